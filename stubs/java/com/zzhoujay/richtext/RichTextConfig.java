// Stand-in for RichText (zzhoujay): the chained settings of one fromHtml(...) call.
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;
        private Object tag;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        // Border and image size only apply to images, which are shown as placeholders.
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        public void into(TextView textView) {
            RichText.bind(tag, textView);
            textView.setText(RichText.render(source));
        }
    }
}
