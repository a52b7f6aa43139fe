// Stand-in for RichText (zzhoujay): renders HTML into a TextView with android.text.Html; images show as placeholders, none are fetched.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {

    private static final Map<Object, List<TextView>> BOUND = new HashMap<>();
    // No image is fetched, so there is nothing to cache.
    public static void initCacheDir(Context context) {
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Forgets the TextViews rendered under this tag and empties them. */
    public static void clear(Object tag) {
        List<TextView> views = BOUND.remove(tag);
        if (views != null) {
            for (TextView view : views) {
                view.setText(null);
            }
        }
    }

    static void bind(Object tag, TextView textView) {
        if (tag != null) {
            List<TextView> views = BOUND.get(tag);
            if (views == null) {
                views = new ArrayList<>();
                BOUND.put(tag, views);
            }
            views.add(textView);
        }
    }

    static CharSequence render(String source) {
        return source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
