/*
 * Feeds the member list to a RecyclerView with one extra header row at adapter position 0, so
 * every list item sits at its index plus one. addAll replaces the data for a first page and
 * addAllLoad appends a later page. Each row's buttons report taps through ChildClickListener
 * together with the adapter position recorded when the row was last bound, which the activity maps
 * back to the list.
 */
package com.bratetra.jewelry.mvp.forbidden;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ForbiddenBean;

import java.util.ArrayList;
import java.util.List;

public class ForbiddenSpeakAdapter extends RecyclerView.Adapter<ForbiddenSpeakAdapter.ViewHolder> {
    /**
     * Exposed by getList, so the activity reads and updates items in place before asking for a row
     * redraw.
     */
    private List<ForbiddenBean.DataBean> list = new ArrayList<>();
    private Context context;

    public ForbiddenSpeakAdapter(Context context) {
        this.context = context;
    }

    public void addAll(List<ForbiddenBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addAllLoad(List<ForbiddenBean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ForbiddenBean.DataBean> getList(){
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forbidden_1, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ForbiddenSpeakAdapter.ViewHolder holder, int position) {
        // Stored so the holder's click handler can report which row was tapped.
        holder.setPosition(position);
        // position 0 is the header row, list items are shifted by one
        if (position == 0){
            holder.tvAll.setVisibility(View.GONE);
            holder.tvBlock.setVisibility(View.GONE);
            holder.tvForbidden.setVisibility(View.GONE);
            holder.tvName.setText("当前用户");
        }else {
            // The all button is hidden on every row, header and items alike.
            holder.tvAll.setVisibility(View.GONE);
            holder.tvBlock.setVisibility(View.VISIBLE);
            holder.tvForbidden.setVisibility(View.VISIBLE);
            ForbiddenBean.DataBean dataBean = list.get(position-1);
            holder.tvName.setText(dataBean.getNickname());
            // Selected state and label each switch on whether the matching flag equals 1.
            holder.tvBlock.setSelected(dataBean.getIs_pullblack()==1);
            holder.tvForbidden.setSelected(dataBean.getIs_notalk()==1);
            holder.tvBlock.setText(dataBean.getIs_pullblack()==1?"取消拉黑":"拉黑");
            holder.tvForbidden.setText(dataBean.getIs_notalk()==1?"取消禁言":"禁言");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the header; with 5 members the count is 6.
        if (list == null || list.size() == 0) return 0;
        return list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvAll;
        TextView tvBlock;
        TextView tvForbidden;
        /**
         * Adapter position from the last bind; the header row holds 0.
         */
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAll = itemView.findViewById(R.id.tv_all);
            tvBlock = itemView.findViewById(R.id.tv_block);
            tvForbidden = itemView.findViewById(R.id.tv_forbidden);
            tvAll.setOnClickListener(this);
            tvBlock.setOnClickListener(this);
            tvForbidden.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Calls the listener set through setChildClickListener with the clicked view and the
            // stored adapter position.
            childClickListener.onChildClickListener(view, position);
        }
    }

    private ChildClickListener childClickListener;

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface ChildClickListener {
        void onChildClickListener(View v, int position);
    }
}
