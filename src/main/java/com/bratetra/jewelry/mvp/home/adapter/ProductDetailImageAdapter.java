/*
 * Shows a goods detail page as rows of three kinds chosen by each GoodsFileBean's type: 1 an
 * image, 2 a video player, and any other value a text block with price, title, number, sale button
 * and HTML details. getItemViewType returns that type, onCreateViewHolder inflates the matching
 * layout, and ViewHelder looks up only that layout's views. onBindViewHolder therefore branches on
 * the same values; otherwise it would reach null fields. The HTML in param_text is parsed on a new
 * thread for each bind, with imageGetter downloading embedded images, and the result is posted
 * back to the text view.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.CustomMedia.JZMediaIjk;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.GoodsDetailBean;
import com.bratetra.jewelry.utils.LogUtils;

import java.net.URL;
import java.util.List;

public class ProductDetailImageAdapter extends RecyclerView.Adapter<ProductDetailImageAdapter.ViewHelder> {

    /**
     * Backing list; when null, getItemCount reports 0 and no row is bound.
     */
    private List<GoodsDetailBean.DataBean.GoodsFileBean> mlist;
    private Context _context;
    /**
     * HTML detail text set once here and parsed again on every bind of a detail row.
     */
    private String param_text;

    public ProductDetailImageAdapter(List<GoodsDetailBean.DataBean.GoodsFileBean> mlist, Context context,String param_text) {
        this.mlist = mlist;
        this._context = context;
        this.param_text = param_text;
        // Builds imageGetter in the constructor, so it exists before any bind hands it to a parse
        // thread.
        initImageGetter();
    }

    /**
     * Html.fromHtml calls this for each img tag. It runs on the parse thread started in
     * onBindViewHolder.
     */
    private Html.ImageGetter imageGetter ;
    public void initImageGetter(){
        imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                URL url = null;
                Drawable drawable;
                try {
                    Log.i("RG", "source---?>>>" + source);
                    url = new URL(source);
                    Log.i("RG", "url---?>>>" + url);
                    // Opens the URL and decodes the whole stream synchronously, blocking the
                    // calling thread until the image arrives.
                    drawable = Drawable.createFromStream(url.openStream(), "");
                }  catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // A new Drawable has empty bounds; giving it its intrinsic size lets the text
                // layout reserve room for it and draw it.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                Log.i("RG", "url---?>>>" + url);
                return drawable;
            }
        };
    }

    @Override
    public ViewHelder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the item's type from getItemViewType: 1 inflates the image layout, 2 the
        // video layout and any other value the detail layout.
        if (1 == viewType) {
            view = LayoutInflater.from(_context).inflate(R.layout.adapter_image_layout, parent, false);

        } else if (2 == viewType) {
            view = LayoutInflater.from(_context).inflate(R.layout.adapter_video_layout, parent, false);

        } else {
            view = LayoutInflater.from(_context).inflate(R.layout.item_product_detail_layout, parent, false);

        }
        // Passes viewType so the holder looks up only the views its layout contains.
        return new ViewHelder(view, viewType);
    }

    /**
     * Stores the given list reference and redraws every row, since no changed range is known.
     */
    public void setMlist(List<GoodsDetailBean.DataBean.GoodsFileBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHelder helder, int position) {
        GoodsDetailBean.DataBean.GoodsFileBean item = mlist.get(position);
        if (1 == item.type) {
            Glide.with(_context).load(item.file_image).into(helder.iv_image);
        } else if (2 == item.type) {
            //video
            LogUtils.e("onBindViewHolder video","set video path:"+item.file_video);
            // FIT_XY stretches the thumbnail to fill the player regardless of its aspect ratio.
            helder.customVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // This is a static call on JzvdStd, so it is not tied to this row's player.
            JzvdStd.setVideoImageDisplayType(1);
            // file_video is the stream played through the IJK media class; file_path supplies the
            // thumbnail below.
            helder.customVideoPlayer.setUp(
                    item.file_video, "", 1, JZMediaIjk.class);
            Glide.with(_context).load(item.file_path).into(helder.customVideoPlayer.thumbImageView);
            // Playback starts as soon as the row is bound, without a tap.
            helder.customVideoPlayer.startVideo();

        } else {
            // Detail rows reuse fields: file_image holds the price, file_path the title and
            // file_video the goods number. item.obj must be an Integer, or the cast throws
            // ClassCastException. With sale 0 the price is blank and the sale button shows; any
            // other value shows the price and hides the button.
            int sale = (int) item.obj;
            helder.tv_goods_price.setText(sale==0? "" : item.file_image);
            helder.tv_product_title.setText(item.file_path);
            helder.tv_goods_number.setText(item.file_video);
            helder.saleState.setVisibility(sale==0? View.VISIBLE : View.GONE);
            // The image getter reads from the network, which the main thread may not do.
            new Thread(() -> {
                Spanned detail = Html.fromHtml(param_text, imageGetter, null);
                // post runs setText on the UI thread, where views may be changed.
                helder.tv_goodId_info.post(() -> helder.tv_goodId_info.setText(detail));
            }).start();
        }

    }

    /**
     * Returns null for a null or empty list; otherwise an out-of-range position throws from
     * List.get.
     */
    public Object getItem(int postion) {
        if (mlist == null || mlist.size() <= 0) {
            return null;
        }
        return mlist.get(postion);
    }


    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this only while getItemCount is positive, so mlist is non-null here.
        return mlist.get(position).type;
    }


    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    /**
     * Holds the views of one row kind; the fields of the other kinds stay null.
     */
    public class ViewHelder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private JzvdStd customVideoPlayer;
        private TextView tv_product_title;
        private TextView tv_goods_price;
        private TextView tv_goods_number;
        private Button saleState;
        private TextView tv_goodId_info;

        public ViewHelder(View itemView, int viewType) {
            super(itemView);
            if (1 == viewType) {
                iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            } else if (2 == viewType) {
                customVideoPlayer = (JzvdStd) itemView.findViewById(R.id.video_player);
            } else {
                tv_product_title = (TextView) itemView.findViewById(R.id.tv_product_title);
                tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
                tv_goods_number = (TextView) itemView.findViewById(R.id.tv_goods_number);
                saleState = (Button) itemView.findViewById(R.id.btn_sale);
                tv_goodId_info = (TextView) itemView.findViewById(R.id.tv_goodId_info);
            }
        }
    }

}
