/*
 * Shows the wallet's balance-change records as a paged list that grows downward. On start, only
 * load-more is enabled and the presenter is asked for the first page. Each page comes back through
 * initList, which either builds a fresh adapter around the page or appends it to the shared
 * mDataList. The page number lives in the presenter: the load-more listener advances it, and
 * initList reads it to decide between replacing and appending. Each row prefixes and colours the
 * amount according to the record's btype.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.model.WalletDetailListBean;
import com.bratetra.jewelry.mvp.wallet.contract.WalletDetailListContract;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailListPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class WalletDetailListActivity extends BaseActivity<WalletDetailListPresenter> implements WalletDetailListContract.View{

    @BindView(R.id.bargin_rv)
    RecyclerView bargin_rv;

    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;

    /**
     * All rows loaded so far. It is replaced by the first page's list object and later pages are
     * appended into it, and the adapter holds this same reference.
     */
    private List<WalletDetailListBean.DataBean.ListBean> mDataList = new ArrayList<>();

    /**
     * Stays null until the first non-empty page arrives, which is what lets initList tell a first
     * load from a later one.
     */
    private MyAdapter brandListAdapter;



    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_detail_list;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void open(Context context){
        Intent intent = new Intent(context, WalletDetailListActivity.class);
        IntentUtil.startActivity(context,intent);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called by the presenter with one page of records. A null or empty list leaves the rows
     * already shown untouched.
     */
    @Override
    public void initList(WalletDetailListBean.DataBean data) {
        // The footer is stopped before anything else so the spinner ends even when the page has no
        // rows.
        srf_Layout.finishLoadMore();
        if(data.list != null && data.list.size() > 0){
            // Appending needs both an existing adapter and a page index other than 1. For example,
            // page 1 with 10 rows builds the adapter, and page 2 with 10 rows grows mDataList to
            // 20.
            if(null != brandListAdapter && mPresenter.getPageIndex() != 1){
                mDataList.addAll(data.list);
                // Reassigning mDatas keeps the adapter pointing at the list that was just appended
                // to.
                brandListAdapter.mDatas = mDataList;
                brandListAdapter.notifyDataSetChanged();
            }else{
                // A first page, or any page while no adapter exists, rebuilds the list view from
                // scratch around this page's list.
                mDataList = data.list;
                brandListAdapter = new MyAdapter(WalletDetailListActivity.this,mDataList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                bargin_rv.setLayoutManager(manager);
                bargin_rv.setAdapter(brandListAdapter);
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // The load-more listener is installed before the first request is made.
        initView();
        mPresenter.getList();
    }

    private void initView(){
        // Pull-to-refresh is switched off, so paging only ever moves forward through load-more.
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When setPageIndex rejects the next index, no request is sent and initList will
                // not run, so the footer has to be stopped here instead.
                if(mPresenter.setPageIndex(mPresenter.getPageIndex()+1)){
                    mPresenter.getList();
                }else{
                    srf_Layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Reads rows straight from the list it is given, so changes to that list show up after a
     * notify call.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

        private Context mContext;
        private List<WalletDetailListBean.DataBean.ListBean> mDatas;

        public MyAdapter(Context context,List<WalletDetailListBean.DataBean.ListBean> data){
            this.mContext = context;
            this.mDatas = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_detail_list_item_layout, parent, false));
            return holder;

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bindData(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        private WalletDetailListBean.DataBean.ListBean mItemInfo;


        private TextView type_tv,change_tv,date_tv,balance_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            type_tv = itemView.findViewById(R.id.type_tv);
            change_tv = itemView.findViewById(R.id.change_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            balance_tv = itemView.findViewById(R.id.balance_tv);
        }

        /**
         * btype 0 and 2 are shown with a "+" and one colour, 1 and 3 with a "-" and another. For
         * example, btype 1 with bprice 50 shows "-50". Any other btype leaves the amount text and
         * colour from the row this holder last showed, because holders are recycled.
         */
        public void bindData(WalletDetailListBean.DataBean.ListBean itemInfo){
            mItemInfo = itemInfo;
            // Concatenating with an empty string turns a non-text field into text, and turns a
            // null into the text "null".
            type_tv.setText(""+itemInfo.btype_name);
            switch (itemInfo.btype){
                case 0:
                case 2:
                    change_tv.setText("+" + itemInfo.bprice);
                    change_tv.setTextColor(mContext.getResources().getColor(R.color.money_select_text_color));
                    break;
                case 1:
                case 3:
                    change_tv.setText("-" + itemInfo.bprice);
                    change_tv.setTextColor(mContext.getResources().getColor(R.color.color_2A));
                    break;
            }
            date_tv.setText(""+itemInfo.btime);
            balance_tv.setText("余额 " + itemInfo.balance);
        }

        public WalletDetailListBean.DataBean.ListBean getBean(){
            return mItemInfo;
        }

    }

    private class InfoClick implements View.OnClickListener{

        private WalletDetailListBean.DataBean.ListBean itemInfo;
        public InfoClick(WalletDetailListBean.DataBean.ListBean data){
            itemInfo = data;
        }
        @Override
        public void onClick(View v) {

        }
    }

}
