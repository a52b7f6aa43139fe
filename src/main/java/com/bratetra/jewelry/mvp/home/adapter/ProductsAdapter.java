/*
 * Binds product tiles for several list screens whose backing beans differ in class but carry the
 * same fields. The type code given to the constructor decides, inside convert, which bean class
 * each raw item is cast to. The title, price, cover image, goods id and stock are then copied out
 * and rendered the same way for every type. The price shows as a truncated integer and is hidden
 * at zero stock, where a sale marker appears instead. A tap either hands the footprint bean to a
 * registered callback (type 1 only) or opens the product detail screen with the goods id.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.model.CongenerRecommendBean;
import com.bratetra.jewelry.mvp.model.FootprintBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.model.LookGoodsListBean;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;
import com.bratetra.jewelry.mvp.model.RecommendBean;
import com.bratetra.jewelry.mvp.model.RecommendPageBean;
import com.bratetra.jewelry.mvp.model.SearchBean;
import com.bratetra.jewelry.utils.ImageManager;

/**
 * Raw BaseQuickAdapter, so items arrive as Object and each bind depends on type matching the bean
 * class in the data list; any other class throws ClassCastException at the cast.
 */
public class ProductsAdapter extends BaseQuickAdapter {
    /**
     * Scratch values that convert writes for the item being bound and reads right after; they are
     * shared by all binds rather than kept per row.
     */
    private String goodsImg;
    private String goodsName;
    private String goodsPrice;
    /**
     * Also drives the click branch: only type 1 routes taps to onItemClickedCallBack.
     */
    private int type; // 1->我的足迹,2->足迹列表 5->精品推荐
    private OnItemClickedCallBack onItemClickedCallBack;

    /**
     * The layout must contain every view id convert addresses: tv_goods_name, tv_goods_price,
     * iv_sale, iv_goods_img and ll_goodsDetail.
     */
    public ProductsAdapter(int type) {
        super(R.layout.adapter_products_layout);
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Consulted only when type is 1; with any other type, or while it is null, taps open the
     * detail screen.
     */
    public void setOnItemClickedCallBack(OnItemClickedCallBack onItemClickedCallBack) {
        this.onItemClickedCallBack = onItemClickedCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Object item) {
        int goodsId;
        int stockCount;
        switch (type) {
            case 1:
                MyFootprintBean.DataBean.ListBean myListBean = (MyFootprintBean.DataBean.ListBean) item;
                goodsName = myListBean.title_name;
                goodsPrice = myListBean.goods_price;
                goodsImg = myListBean.cover_img;
                goodsId = myListBean.goods_id;
                stockCount = myListBean.inventory_num;

                break;
            case 2:
                FootprintBean.DataBean.ListBean listBean = (FootprintBean.DataBean.ListBean) item;
                goodsName = listBean.title_name;
                goodsPrice = listBean.goods_price;
                goodsImg = listBean.cover_img;
                goodsId = listBean.goods_id;
                stockCount = listBean.inventory_num;

                break;
            case 3:
                CongenerRecommendBean.DataBean recommendListBean = (CongenerRecommendBean.DataBean) item;
                goodsName = recommendListBean.title_name;
                goodsPrice = recommendListBean.goods_price;
                goodsImg = recommendListBean.cover_img;
                goodsId = recommendListBean.goods_id;
                stockCount = recommendListBean.inventory_num;

                break;
            case 4:
                GoodsListBean.DataBean.ListBean goodsListBean = (GoodsListBean.DataBean.ListBean) item;
                goodsName = goodsListBean.title_name;
                goodsPrice = goodsListBean.goods_price;
                goodsImg = goodsListBean.cover_img;
                goodsId = goodsListBean.goods_id;
                stockCount = goodsListBean.inventory_num;

                break;
            case 5:
                RecommendBean.ListBean listBean5 = (RecommendBean.ListBean) item;
                goodsName = listBean5.title_name;
                goodsPrice = listBean5.goods_price;
                goodsImg = listBean5.cover_img;
                goodsId = listBean5.goods_id;
                stockCount = listBean5.inventory_num;

                break;
            case 6:
                SearchBean.DataBean.ListBean listBean6 = (SearchBean.DataBean.ListBean) item;
                goodsName = listBean6.title_name;
                goodsPrice = listBean6.goods_price;
                goodsImg = listBean6.cover_img;
                goodsId = listBean6.goods_id;
                stockCount = listBean6.inventory_num;

                break;
            case 7:
                RecommendPageBean.DataBean.ListBean listBean7 = (RecommendPageBean.DataBean.ListBean) item;
                goodsName = listBean7.title_name;
                goodsPrice = listBean7.goods_price;
                goodsImg = listBean7.cover_img;
                goodsId = listBean7.goods_id;
                stockCount = listBean7.inventory_num;

                break;
            case 8:
                LookGoodsListBean.DataBean.ListBean listBean8 = (LookGoodsListBean.DataBean.ListBean) item;
                goodsName = listBean8.title_name;
                goodsPrice = listBean8.goods_price;
                goodsImg = listBean8.cover_img;
                goodsId = listBean8.goods_id;
                stockCount = listBean8.inventory_num;

                break;
            default:
                // A stock of 1 keeps the price visible and the sale marker hidden, and goods id 0
                // is what a tap then passes to the detail screen; name, price and image are not
                // reassigned here and keep their previous values.
                stockCount = 1;
                goodsId = 0;
                break;
        }
        // Parses the price text and truncates toward zero, e.g. "199.90" becomes 199.9 and then
        // "199"; text that is not a number makes the Double constructor throw
        // NumberFormatException.
        goodsPrice = "" + new Double(goodsPrice).intValue();
        holder.setText(R.id.tv_goods_name, goodsName);
        // Zero stock clears the price text; any other value, negatives included, shows it with a
        // currency sign, e.g. "￥ 199".
        holder.setText(R.id.tv_goods_price, stockCount != 0 ? "￥ " + goodsPrice : "");
        // Mirror of the price rule: the sale marker is visible exactly when stockCount is 0.
        holder.getView(R.id.iv_sale).setVisibility(stockCount != 0 ? View.GONE : View.VISIBLE);
        // Paths already starting with http load as given; anything else is treated as relative and
        // prefixed with a fixed image host, with icon_product1 as the placeholder.
        if (goodsImg.startsWith("http")) {
            ImageManager.displayCircleProduct(mContext, goodsImg, (ImageView) holder.getView(R.id.iv_goods_img), R.mipmap.icon_product1);
        } else {
            ImageManager.displayCircleProduct(mContext,
                    "http://img.example" + goodsImg, (ImageView) holder.getView(R.id.iv_goods_img), R.mipmap.icon_product1);

        }

        // Copied to a final local because the anonymous listener can only capture effectively
        // final variables, and goodsId is assigned in several branches.
        final int finalGoodsId = goodsId;
        holder.getView(R.id.ll_goodsDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is cast to the footprint bean only when type is 1, the type whose list
                // holds that class.
                if (null != onItemClickedCallBack && 1 == type) {
                    onItemClickedCallBack.onItemClicked((MyFootprintBean.DataBean.ListBean) item);
                } else {
                    NewProductDetailActivity.open(mContext, finalGoodsId);
                }
            }
        });
    }

    /**
     * Receives the clicked footprint item so the host can act on it instead of opening the detail
     * page.
     */
    public interface OnItemClickedCallBack {
        void onItemClicked(MyFootprintBean.DataBean.ListBean clickedData);
    }
}
