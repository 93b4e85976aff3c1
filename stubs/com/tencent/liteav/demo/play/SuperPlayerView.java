// Stand-in for the Tencent SuperPlayer demo view (neither it nor the LiteAV SDK is served on the
// reachable registries): a plain FrameLayout that keeps the player state; nothing is decoded.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    // play states and modes as the callers compare them: state 1 playing; mode 1 window, 3 float
    private static final int PLAYSTATE_NONE = 0;
    private static final int PLAYSTATE_PLAY = 1;
    private static final int PLAYMODE_WINDOW = 1;

    private SuperPlayerModel mModel;
    private int mPlayState = PLAYSTATE_NONE;
    private int mPlayMode = PLAYMODE_WINDOW;
    private boolean mPaused;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playWithModel(SuperPlayerModel model) {
        mModel = model;
        mPlayState = PLAYSTATE_PLAY;
        mPaused = false;
    }

    public void onResume() {
        mPaused = false;
    }

    public void onPause() {
        mPaused = true;
    }

    public void resetPlayer() {
        mModel = null;
        mPlayState = PLAYSTATE_NONE;
        mPaused = false;
    }

    public void release() {
        mPaused = true;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public void requestPlayMode(int playMode) {
        mPlayMode = playMode;
    }

    public int getPlayState() {
        return mPlayState;
    }
}
