/*
 * Shows one user's bargain campaign, in which friends help cut a product's price, to a visitor,
 * lets the visitor help cut it or go start their own, and lists other bargain products page by
 * page. initEventAndData reads bargain_id and bar_code from the intent that open builds and asks
 * the presenter for the campaign and the first product page. Replies come back through
 * initBarginInfo and initBraginList. initBarginInfo keeps the campaign in myResultBean and sets
 * the invite button's text. onViewClicked later reads both of these, so the button strings in the
 * two methods must stay identical.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.bargin.contract.JoinBarginContract;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginJoinPresenter;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginProductListBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.NoScrollListView;
import com.bratetra.jewelry.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.math.BigDecimal;
import java.util.List;

public class JoinBarginActivity extends BaseActivity<BarginJoinPresenter> implements JoinBarginContract.View {


    /**
     * These view fields are set by JoinBarginActivity_ViewBinding from the activity_join_bargin
     * layout and set back to null by its unbind.
     */
    NoScrollListView bargin_rv;
    SmartRefreshLayout srf_Layout;
    TextView bargin_tip_tv;
    ImageView product_iv;
    TextView product_name_tv;
    TextView bagin_now_price_tv;
    TextView invite_tv;
    ImageView bargin_send_user_iv;
    TextView nickname_tv;

    LinearLayout not_bargin_ll;
    LinearLayout bargin_success_ll;
    TextView bargin_succss_cut_money_tv;
    /**
     * Holds every loaded product row. From the first page on it is the same list object the
     * adapter reads, so rows appended here show up after notifyDataSetChanged.
     */
    private List<BarginProductListBean.DataBean.ListBean> mDataList=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_join_bargin;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
        // A missing extra gives bargain_id 0 and bar_code null, and these are passed on to the
        // presenter unchanged.
        bargain_id = getIntent().getIntExtra("bargain_id",0);
        bar_code = getIntent().getStringExtra("bar_code");
        mPresenter.getBarginInfo(bargain_id,bar_code);
        mPresenter.getBarginList();
    }

    private void initView() {

    }

    /**
     * Puts the two extras under the same keys that initEventAndData reads back.
     */
    public static void open(Context mContext,int bargain_id,String bar_code) {
        Intent intent = new Intent(mContext, JoinBarginActivity.class);
        intent.putExtra("bargain_id",bargain_id);
        intent.putExtra("bar_code",bar_code);
        IntentUtil.startActivity(mContext,intent);
    }
    private int bargain_id;
    private String bar_code;
    /**
     * Stays null until initBarginInfo runs; the invite button handler reads the campaign's ids
     * from it.
     */
    private BarginInfoResultBean.DataBean myResultBean = null;
    /**
     * One instance is made for each bound row, so a click opens the detail page of that row's own
     * product_id.
     */
    private class InfoClick implements View.OnClickListener{
        private BarginProductListBean.DataBean.ListBean itemInfo;
        public InfoClick(BarginProductListBean.DataBean.ListBean info) {
            this.itemInfo=info;
        }

        @Override
        public void onClick(View v) {
            NewProductDetailActivity.open(mContext, itemInfo.product_id);
        }
    }


    BarginProductAdapter brandListAdapter;
    /**
     * Rows reuse convertView through a ViewHolder kept in the view's tag. mList is public because
     * initBraginList reassigns it when pages are appended.
     */
    public class BarginProductAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater mInflater;
        // 定义整体布局
        public List<BarginProductListBean.DataBean.ListBean> mList ;


        public BarginProductAdapter(Context context, List<BarginProductListBean.DataBean.ListBean> list){
            this.context=context;
            this.mInflater = LayoutInflater.from(context);
            // A null list becomes an empty one, so getCount and getItem always have a list to
            // read.
            if (list != null) {
                mList = list;
            }else {
                mList= new ArrayList<BarginProductListBean.DataBean.ListBean>();
            }
        }

        // 获取数据集数量
        @Override
        public int getCount() {
            return mList.size();
        }
        // 获取指定位置的数据
        @Override
        public Object getItem(int arg0) {
            return mList.get(arg0);
        }
        // 获取view在数组中的位置
        @Override
        public long getItemId(int arg0) {
            return arg0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity.BarginProductAdapter.ViewHolder holder;
            if(getCount()==0){
                return null;
            }
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.bargin_product_list_item_layout, null);

                holder = new com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity.BarginProductAdapter.ViewHolder();
                holder.iv_pic=convertView.findViewById(R.id.iv_pic);
                holder.name_start_tv=convertView.findViewById(R.id.name_start_tv);
                holder.product_ll=convertView.findViewById(R.id.product_ll);
                holder.tv_title=convertView.findViewById(R.id.tv_title);
                // The tag keeps the holder, so a recycled row skips the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder = (com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity.BarginProductAdapter.ViewHolder)
                        convertView.getTag();
            }
            BarginProductListBean.DataBean.ListBean item = mList.get(position);
            // Concatenating with an empty string turns a null field into the text "null" instead
            // of throwing; the same holds for the title below.
            ImageManager.displayCircleConrner5(mContext,
                    "" + item.goods_img, holder.iv_pic);
            holder.tv_title.setText(""+item.product_name);
            holder.name_start_tv.setText("¥"+item.total_bargain_money);
            // The listener is set on every bind because a recycled row may still carry the
            // previous item's listener.
            holder.product_ll.setOnClickListener(new InfoClick(item));
            return convertView;
        }

        public class ViewHolder {
            private BarginProductListBean.DataBean.ListBean mItemInfo;
            private ImageView iv_pic;
            private TextView name_start_tv;
            private LinearLayout product_ll;
            private TextView tv_title;
        }
    }



    /**
     * Bound to iv_back and invite_tv. For invite_tv the action is chosen from the button text that
     * initBarginInfo set: the "join too" text opens the campaign's goods_id, and the "help them
     * cut" text asks the presenter to cut with b_id, goods_id and bar_code. Any other text does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.invite_tv:
                if(invite_tv.getText().toString().equals("我也要参与砍价")){
                    NewProductDetailActivity.open(mContext,myResultBean.bargain_info.goods_id);
                }else if(invite_tv.getText().toString().equals("帮TA砍价")){
                    mPresenter.beginBargin(myResultBean.bargain_info.b_id,myResultBean.bargain_info.goods_id,myResultBean.bargain_info.bar_code);
                }
                break;
        }
    }
    @Override
    public void initBraginList(BarginProductListBean.DataBean result) {
        // A null or empty page, such as the one after the last page, only stops the load-more
        // spinner and keeps the rows already shown.
        if(result.list==null||result.list.size()<=0){
            srf_Layout.finishLoadMore();
            return;
        }
        // A page-1 reply, or the first reply of any kind, replaces the data with a new adapter and
        // installs the load-more listener. Pull-to-refresh stays off.
        if(brandListAdapter == null ||mPresenter.getPageIndex()==1){
            mDataList = result.list;
            brandListAdapter = new BarginProductAdapter(this, mDataList);
            bargin_rv.setAdapter(brandListAdapter);
            srf_Layout.setEnableRefresh(false);//是否启用下拉刷新功能
            srf_Layout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
            srf_Layout.setOnLoadMoreListener(refreshLayout -> {
                // Moves to the next page, for example from 2 to 3, only if the presenter accepts
                // the new index. If it refuses, the spinner is simply stopped.
                int index=mPresenter.getPageIndex()+1;
                if (mPresenter.setPageIndex(index)) {
                    mPresenter.getBarginList();
                }else{
                    srf_Layout.finishLoadMore();
                }
            });
        }else{
            // Later pages are appended in place. Because the adapter already shares this list,
            // reassigning mList only keeps the reference in step.
            mDataList.addAll(result.list);
            brandListAdapter.mList=mDataList;
            brandListAdapter.notifyDataSetChanged();
            srf_Layout.finishLoadMore();
        }
    }
    @Override
    public void initBarginInfo(BarginInfoResultBean.DataBean result) {
        myResultBean = result;
        String bargin_money="";
        boolean is_bargin=false;
        // Looks for the logged-in user among the helpers by comparing the user_id saved under
        // login_data with each helper's user_id as text, so a stored "42" matches a numeric 42. If
        // several helpers match, the last one's amount wins.
        if(myResultBean.assistor_list!=null&&myResultBean.assistor_list.size()>0){
            for(int i=0;i<myResultBean.assistor_list.size();i++){
                BarginInfoResultBean.BarginUserBean bean = myResultBean.assistor_list.get(i);
                if(SPUtils.getInstance("login_data").getString("user_id").equals(""+bean.user_id)){
                    bargin_money=bean.bargain_money;
                    is_bargin=true;
                }
            }
        }
        // cut_status picks the tip and the button. Status 1 shows the helper count and cut total
        // with a "help them cut" button. Status 0 says the event has expired, 2 or 3 thanks
        // friends for a finished cut, and any other value says bargaining is over. Every status
        // except 1 offers "join too".
        if(result.bargain_info.cut_status==1){
            bargin_tip_tv.setText("已有"+result.bargain_info.total_cut_count+"人帮他砍掉¥"+result.bargain_info.total_cut_money+"元");
            invite_tv.setText("帮TA砍价");
        }else if(result.bargain_info.cut_status==0){
            bargin_tip_tv.setText("老铁你怎么才来，活动都已经过期了！");
            invite_tv.setText("我也要参与砍价");
            not_bargin_ll.setVisibility(View.VISIBLE);
            bargin_success_ll.setVisibility(View.GONE);
        }else if(result.bargain_info.cut_status==2||result.bargain_info.cut_status==3){
            bargin_tip_tv.setText("我已砍价成功，感谢老铁助力！");
            invite_tv.setText("我也要参与砍价");
        }else{
            bargin_tip_tv.setText("砍价结束！");
            invite_tv.setText("我也要参与砍价");
        }
        // A visitor who has already helped sees the success panel with their own amount for any
        // status except 0. This replaces the tip and button set above, so an active campaign they
        // already helped shows "join too" instead of "help".
        if(is_bargin&&result.bargain_info.cut_status!=0){
            not_bargin_ll.setVisibility(View.GONE);
            bargin_success_ll.setVisibility(View.VISIBLE);
            bargin_tip_tv.setText("已有"+result.bargain_info.total_cut_count+"人帮他砍掉¥"+result.bargain_info.total_cut_money+"元");
            invite_tv.setText("我也要参与砍价");
            bargin_succss_cut_money_tv.setText("成功帮好友砍价 ¥"+bargin_money);
        }else{
            not_bargin_ll.setVisibility(View.VISIBLE);
            bargin_success_ll.setVisibility(View.GONE);
        }

        ImageManager.displayCircleConrner5(mContext,myResultBean.bargain_info.cover_img,product_iv);
        ImageManager.displayCircleImage(mContext,myResultBean.bargain_info.head_pic,bargin_send_user_iv,R.drawable.default_avatar);
        product_name_tv.setText(""+myResultBean.bargain_info.product_name);
        nickname_tv.setText(""+myResultBean.bargain_info.nickname);
        // Current price is goods_price minus total_cut_money, computed in BigDecimal. For example,
        // 199 minus 20.5 shows ¥178.5, and toPlainString keeps the result out of exponent
        // notation.
        bagin_now_price_tv.setText("¥"+new BigDecimal(result.bargain_info.goods_price).subtract(new BigDecimal(result.bargain_info.total_cut_money)).toPlainString());
    }
}
