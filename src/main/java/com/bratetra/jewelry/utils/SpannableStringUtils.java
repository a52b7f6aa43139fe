/*
 * Builds SpannableString values for TextViews by attaching color, relative-size and image spans to
 * caller-given character ranges. Each method wraps content in a new SpannableString and returns
 * it; ranges are [start, end) indices into content.
 */
package com.bratetra.jewelry.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.bratetra.jewelry.widget.span.CenterAlignImageSpan;

/**
 * 富文本字符串工具类
 */

public class SpannableStringUtils {

    /**
     * 设置某段文字颜色
     */
    public static SpannableString setColorText(String content,int color,int start,int end){
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // With INCLUSIVE_EXCLUSIVE, text typed at start joins the colored run and text typed at
        // end does not. For example, content "Total 99" with start 6 and end 8 colors "99". A
        // range outside content, or with end before start, makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 设置某段文字颜色
     */
    public static SpannableString setLineColorText(String content,int color,int color2,int start,int end,int start2,int end2){
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
        spannableString.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2,start2,end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 首字符设置图片，并设置两段文字颜色
     */
    public static SpannableString setLineImageAndText(Drawable drawable,String content,int color,int color2,int start,int end,int start2,int end2){
        SpannableString spannableString = new SpannableString(content);
        CenterAlignImageSpan colorSpan0 = new CenterAlignImageSpan(drawable);
        // A drawable starts with empty bounds, so without this the image span would draw at zero
        // size; using the intrinsic size keeps the drawable's natural dimensions.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());//要设置这句
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
        // The image covers index 0 to 1 and stands in for the first character of content, so
        // content needs a placeholder character ahead of the visible text.
        spannableString.setSpan(colorSpan0,0,1, 1);
        spannableString.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2,start2,end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 设置某段文字颜色 和字体倍数
     */
    public static SpannableString setColorAndSizeText(String content,int color,int start,int end,float proportion){
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // proportion scales the text size of the same range; for example, 1.5f renders 14sp text
        // at 21sp.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);
        spannableString.setSpan(relativeSizeSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
