/*
 * Keeps one shared instance that renders HTML into a TextView through the RichText library,
 * tagging the work with a bind object so it can be cleared later. Each getInstance call replaces
 * the bind object for every holder of the instance. The library cache directory is set up only
 * when the instance is first created.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 *    us     : 单例模式
 *    des    : 富文本显示工具
 */
public class Richtext {

    private Object object;
    private static Richtext richtext;
    private static  Context mContext;

    public static Richtext getInstance(Context context, Object bindObject) {
        // Must be set before the constructor runs, because the constructor reads this static field
        // to set up the cache.
        mContext = new WeakReference<>(context).get();
        if(null == richtext)richtext = new Richtext();
        Objects.requireNonNull(bindObject,"bind object is null");
        richtext.setObject(bindObject);
        return richtext;
    }


    private Richtext() {
        initCacheDir(mContext);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void initCacheDir(Context mContext) {
        RichText.initCacheDir(mContext);
    }


    public void setRichText(String htmlStr, TextView tv_content) {
        RichText.fromHtml(htmlStr)
                .bind(object)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(tv_content);
    }

    /**
     * Clears what RichText holds for the current bind object, which is the one from the latest
     * getInstance call.
     */
    public void destory(){
        RichText.clear(object);
    }
}
