// Stand-in for the Bluetooth printer SDK (a vendor jar, not published): keeps the connection state
// and the bytes sent; opening reports "connected" (101) to the handler as the SDK does.
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;

public class PrinterInstance {
    private static final int CONNECT_SUCCESS = 101;
    private final BluetoothDevice mDevice;
    private final Handler mHandler;
    private final ByteArrayOutputStream mSent = new ByteArrayOutputStream();
    private boolean mConnected;

    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        mDevice = device;
        mHandler = handler;
    }

    public void openConnection() {
        mConnected = true;
        mHandler.obtainMessage(CONNECT_SUCCESS).sendToTarget();
    }

    public void closeConnection() {
        mConnected = false;
    }

    public void init() {
        sendByteData(new byte[]{0x1B, 0x40});
    }

    public int sendByteData(byte[] data) {
        if (!mConnected || data == null) {
            return -1;
        }
        mSent.write(data, 0, data.length);
        return data.length;
    }
}
