// Stand-in for the vendor's native H.264 decoder (its .so and Java wrapper are not in the tree):
// it keeps the surface, the SPS header and a count of the frames it is fed, and decodes nothing.
package cn.velvilio.ui.activity;

import android.view.Surface;

public class RtspDecoder {
    private Surface mSurface;
    private int mType;
    private byte[] mSps;
    private int mFrameCount;

    public RtspDecoder(Surface surface, int type) {
        mSurface = surface;
        mType = type;
    }

    public void initial(byte[] sps) {
        mSps = sps.clone();
    }

    public void setVideoData(byte[] data) {
        mFrameCount++;
    }
}
