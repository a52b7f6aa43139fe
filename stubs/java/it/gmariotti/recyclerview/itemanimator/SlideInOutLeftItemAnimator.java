// Stand-in for gmariotti's RecyclerView item animators: the default item animator under the name the app uses.
package it.gmariotti.recyclerview.itemanimator;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

public class SlideInOutLeftItemAnimator extends DefaultItemAnimator {

    public SlideInOutLeftItemAnimator(RecyclerView recyclerView) {
    }
}
