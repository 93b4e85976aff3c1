// Stand-in for the Tencent SuperPlayer demo module (neither it nor the LiteAV SDK is served on the
// reachable registries): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
    public String title;
}
