// Stand-in for the DVR stream SDK (a vendor library, not served on the reachable registries):
// receives decoded audio.
package com.dvr.avstream;

public interface AudioTrackInterface {

    void InputAudioData(int lFrameType, byte[] pDataBuf, int lDataLen);
}
