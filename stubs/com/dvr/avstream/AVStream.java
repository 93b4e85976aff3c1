// Stand-in for the DVR stream SDK (a vendor library, not served on the reachable registries):
// keeps the decoder state and its frame callbacks; nothing is decoded.
package com.dvr.avstream;

public class AVStream {
    private int mChannel = -1;
    private RealPlayInterface mVideoInterface;
    private AudioTrackInterface mAudioInterface;
    private boolean mPlaying;

    public int GetHandle(int channel) {
        mChannel = channel;
        return 0;
    }

    public void SetVideoInterface(RealPlayInterface videoInterface) {
        mVideoInterface = videoInterface;
    }

    public void SetAudioInterface(AudioTrackInterface audioInterface) {
        mAudioInterface = audioInterface;
    }

    public void StartPlay() {
        mPlaying = true;
    }

    public void StopPlay() {
        mPlaying = false;
    }

    public void CloseHandle() {
        mChannel = -1;
    }
}
