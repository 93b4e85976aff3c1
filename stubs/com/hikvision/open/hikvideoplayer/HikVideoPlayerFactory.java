// Stand-in for the HIK video player SDK (a vendor library, not served on the reachable registries):
// hands out plain player stand-ins.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {
    private static boolean sInited;

    public static void initLib(String appKey, boolean printLog) {
        sInited = true;
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer();
    }
}
