/*
 * Wraps one MyFootprintBean.DataBean.ListBean in a public field; the reference is stored as given,
 * not copied.
 */
package com.bratetra.jewelry.event;

import com.bratetra.jewelry.mvp.model.MyFootprintBean;

public class FootprintItemEvent {
    public MyFootprintBean.DataBean.ListBean data;

    public FootprintItemEvent(MyFootprintBean.DataBean.ListBean data) {

        this.data = data;
    }
}
