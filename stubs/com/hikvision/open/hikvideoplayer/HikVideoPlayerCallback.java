// Stand-in for the HIK video player SDK (a vendor library, not served on the reachable registries):
// the status callback of a play request.
package com.hikvision.open.hikvideoplayer;

import android.support.annotation.NonNull;

public interface HikVideoPlayerCallback {

    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }

    void onPlayerStatus(@NonNull Status status, int errorCode);
}
