// Stand-in for the DVR stream SDK (a vendor library, not served on the reachable registries):
// receives decoded RGB frames.
package com.dvr.avstream;

public interface RealPlayInterface {

    void RealPlayRGBFrame(int lFrameType, byte[] pDataBuf, int lWidth, int lHeight);
}
