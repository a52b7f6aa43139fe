// Stand-in for the app's IjkPlayer media class for JiaoZiVideoPlayer: plays through android.media.MediaPlayer by way of the library's JZMediaSystem.
package cn.jzvd.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
