/*
 * Supplies images for HTML shown in a TextView and caches downloads as files on external storage.
 * Each image source maps to a file named by its hash code and extension. A cached file that
 * decodes is returned at once. Otherwise a placeholder showing the default drawable is returned
 * while an AsyncTask downloads, saves and decodes the image, then swaps it into the placeholder
 * and resets the TextView's text so the new image is drawn.
 */
package com.bratetra.jewelry.utils;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.InputStream;

public class HtmlImageGetter implements Html.ImageGetter {

    private TextView _htmlText;
    private String _imgPath = "";
    private Drawable _defaultDrawable;

    private String TAG = "HtmlImageGetter";


    public HtmlImageGetter(TextView text, String imgPath, Drawable defaultDrawable) {
        _htmlText = text;
        _imgPath = imgPath;
        _defaultDrawable = defaultDrawable;
    }

    public Drawable getDrawable(String source) {
        // hashCode can be negative, so file names such as "-1234.png" are possible.
        String key = "" + source.hashCode();

        String path = Environment.getExternalStorageDirectory() + _imgPath;
        FileUtil.createPath(path);
        // The extension is whatever follows the last dot: "a/b.png" gives "png", and "pic.jpg?x=1"
        // gives "jpg?x=1".
        String[] temp = source.split("\\.");
        String fullname = path + "/" + key + "." + temp[temp.length - 1];

        // 如果已存在，则返回硬盘数据
        if (FileUtil.exists(fullname)) {

            Drawable drawable = FileUtil.getImageDrawable(fullname);

            if (drawable != null) {
                // Bounds at the intrinsic size let the text layout reserve the image's real width
                // and height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            } else {
                // A cached file that fails to decode falls through to a new download, which saves
                // over the same file name.
                Log.v(TAG, "load img:" + fullname + ":null");
            }
        }

        // The placeholder starts at the default drawable's size until the download replaces it.
        URLDrawable urlDrawable = new URLDrawable(_defaultDrawable);
        AsyncThread async = new AsyncThread(urlDrawable);
        // The parameter order, target file then source, matches how doInBackground reads params.
        async.execute(fullname, source);
        return urlDrawable;
    }


    @SuppressWarnings("deprecation")
    public class URLDrawable extends BitmapDrawable {
        private Drawable drawable;

        public URLDrawable(Drawable d) {
            setDrawable(d);
        }

        private void setDrawable(Drawable d) {
            drawable = d;
            // Both the inner drawable and this wrapper take the new intrinsic size, so a swap to
            // the downloaded image also changes the measured size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }

    private class AsyncThread extends AsyncTask<String, Integer, Drawable> {
        private URLDrawable _drawable;
        private String imgKey;

        public AsyncThread(URLDrawable drawable) {
            _drawable = drawable;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            imgKey = params[0];

            InputStream is = NetWork.getInputStream(params[1]);

            if (is == null) {
                // Returning the placeholder itself signals failure; onPostExecute checks for it
                // and keeps the default image.
                return _drawable;
            } else {
                FileUtil.saveFile(imgKey, is);
                // Decodes from the saved file and may return null, which onPostExecute also treats
                // as failure.
                return Drawable.createFromPath(imgKey);
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // 下载失败时保留默认图片
            if (result == null || result == _drawable) {
                return;
            }
            _drawable.setDrawable(result);
            // Setting the same text again makes the TextView lay out its image spans again and
            // pick up the new bounds.
            _htmlText.setText(_htmlText.getText());// 必须把更改后的drawable放入到TextView中
        }
    }
}
