package com.bratetra.jewelry.widget.dialog;

import android.content.Context;

import com.bratetra.jewelry.mvp.model.LiveInfoBean;

/**
 * The anchor card offered as a prompt to follow the room; it closes once follow is tapped.
 */
public class FollowLiverDialog extends AnchorInfoDialog {

    public FollowLiverDialog(Context context) {
        super(context);
    }

    @Override
    public FollowLiverDialog setLiveInfo(LiveInfoBean.DataBean liveInfo) {
        super.setLiveInfo(liveInfo);
        return this;
    }

    @Override
    public FollowLiverDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        super.setOnItemClickedListener(roomId -> {
            dismiss();
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(roomId);
            }
        });
        return this;
    }
}
