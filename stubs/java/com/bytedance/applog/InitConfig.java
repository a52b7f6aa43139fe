// Stand-in for Bytedance AppLog (analytics): init settings, unused here.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int config) {
    }

    public void setEnablePlay(boolean enable) {
    }
}
