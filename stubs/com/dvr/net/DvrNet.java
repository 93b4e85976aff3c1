// Stand-in for the DVR network SDK (a vendor library, not served on the reachable registries):
// keeps the device and stream state; no stream arrives, so nothing is decoded.
package com.dvr.net;

import com.dvr.avstream.AVStream;

public class DvrNet {
    private String mDeviceId;
    private boolean mOpen;
    private final AVStream[] mStreams = new AVStream[32];
    private final boolean[] mRealAv = new boolean[32];

    public int GetDeviceHandle(String ip, int port, String videoIp, int videoPort, int type,
                               String deviceId, String user, String password) {
        mDeviceId = deviceId;
        mOpen = true;
        return 0;
    }

    public void SetAVStream(int channel, AVStream stream) {
        mStreams[channel] = stream;
    }

    public int StartRealAv(int channel, int streamType) {
        mRealAv[channel] = mOpen;
        return mOpen ? 0 : -1;
    }

    public void StopRealAv(int channel) {
        mRealAv[channel] = false;
    }

    public void CloseDeviceHandle() {
        mOpen = false;
    }
}
