/*
 * Groups one parent category with its child categories, both of type ClassifyBeanNew.DataBean,
 * exposed as public fields and through getters and setters.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class SecondClassifyBeanNew {

    public ClassifyBeanNew.DataBean parent;
    public List<ClassifyBeanNew.DataBean> subs;

    /**
     * Stores the given references as they are, so later changes to the caller's subs list show
     * through here; the no-argument constructor leaves both null.
     */
    public SecondClassifyBeanNew(ClassifyBeanNew.DataBean parent, List<ClassifyBeanNew.DataBean> subs) {
        this.parent = parent;
        this.subs = subs;
    }

    public SecondClassifyBeanNew() {
    }

    public ClassifyBeanNew.DataBean getParent() {
        return parent;
    }

    public void setParent(ClassifyBeanNew.DataBean parent) {
        this.parent = parent;
    }

    public List<ClassifyBeanNew.DataBean> getSubs() {
        return subs;
    }

    public void setSubs(List<ClassifyBeanNew.DataBean> subs) {
        this.subs = subs;
    }
}
