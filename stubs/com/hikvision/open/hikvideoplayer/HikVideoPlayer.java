// Stand-in for the HIK video player SDK (a vendor library, not served on the reachable registries):
// a plain player that keeps its state; a play request reports its status at once, nothing is decoded.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;

public class HikVideoPlayer {
    private SurfaceTexture mSurfaceTexture;
    private String mUrl;
    private boolean mPlaying;
    private boolean mPaused;

    HikVideoPlayer() {
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;
    }

    public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
        return play(url, callback);
    }

    public boolean startPlayback(String url, String startTime, String endTime, HikVideoPlayerCallback callback) {
        return play(url, callback);
    }

    private boolean play(String url, HikVideoPlayerCallback callback) {
        mUrl = url;
        mPlaying = !TextUtils.isEmpty(url);
        mPaused = false;
        callback.onPlayerStatus(mPlaying ? HikVideoPlayerCallback.Status.SUCCESS
                : HikVideoPlayerCallback.Status.FAILED, mPlaying ? 0 : -1);
        return mPlaying;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void stopPlay() {
        mPlaying = false;
    }

    public void stopRecord() {
    }
}
