/*
 * Manages one shared Bluetooth receipt printer. openPrinter or defaultConnection builds a
 * PrinterInstance for a device and opens it. The printer reports the outcome as messages to
 * mHandler, which updates the connected flag, notifies the listeners and clears CONNECTING, while
 * disConnect tears the printer down on a pool thread. The print methods stream ESC/POS command
 * bytes and GBK text through mPrinter, so they need a printer to be set first.
 */
package cn.velvilio.utils.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import cn.velvilio.AppBaseApplication;
import cn.velvilio.model.BlueToothEntity;

import com.android.print.sdk.PrinterInstance;
import com.github.promeg.pinyinhelper.Pinyin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrintfManager {

    protected String TAG = "PrintfManager";
    /**
     * Printable line width in dots; getOffset measures right-aligned text against it.
     */
    public final static int WIDTH_PIXEL = 384;
    protected Context context;
    protected PrinterInstance mPrinter;

    protected List<BluetoothChangLister> bluetoothChangListerList = new ArrayList<>();

    /**
     * Set only by a success message, and cleared only by a disConnect that still matches the
     * current printer.
     */
    private boolean isHasPrinter = false;

    public interface BluetoothChangLister {
        void chang(String name, String address);
    }

    public void addBluetoothChangLister(BluetoothChangLister bluetoothChangLister) {
        bluetoothChangListerList.add(bluetoothChangLister);
    }

    public void removeBluetoothChangLister(BluetoothChangLister bluetoothChangLister) {
        if (bluetoothChangLister == null) {
            return;
        }
        if (bluetoothChangListerList.contains(bluetoothChangLister)) {
            bluetoothChangListerList.remove(bluetoothChangLister);
        }
    }

    private PrintfManager() {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization guarantees it is created only once.
     */
    static class PrintfManagerHolder {
        private static PrintfManager instance = new PrintfManager();
    }

    public static PrintfManager getInstance(Context context) {
        // Keeps the application context, which outlives any caller Activity. Only the first
        // context is stored, and later ones are ignored.
        if (PrintfManagerHolder.instance.context == null) {
            PrintfManagerHolder.instance.context = context.getApplicationContext();
        }
        return PrintfManagerHolder.instance;
    }

    public void setPrinter(PrinterInstance printerInstance) {
        this.mPrinter = printerInstance;
    }

    public void connection() {
        if (mPrinter != null) {
            CONNECTING = true;
            mPrinter.openConnection();
        }
    }

    public interface ConnectSuccess {
        void success();
    }

    private ConnectSuccess connectSuccess;

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String bluetoothName = "蓝牙未连接";
            String address = "蓝牙未连接";
            switch (msg.what) {
                case 102:
                    // Failure and loss both go through disConnect, which also shows the given text
                    // as a toast.
                    disConnect("蓝牙连接失败");
                    break;
                case 103:
                    disConnect("蓝牙断开连接");
                    break;
                case 101:
                    isHasPrinter = true;
                    Util.ToastText(context, "蓝牙连接成功");
                    // Name and address come from preferences, which openPrinter saves before it
                    // creates the printer.
                    bluetoothName = SharedPreferencesManager.getBluetoothName(context);
                    address = SharedPreferencesManager.getBluetoothAddress(context);
                    if (connectSuccess != null) {
                        connectSuccess.success();
                    }
                    break;
                default:
                    break;
            }

            // Runs after every message, including unrecognized ones, so listeners receive the "not
            // connected" defaults unless the code was 101.
            for (BluetoothChangLister bluetoothChangLister : bluetoothChangListerList) {
                bluetoothChangLister.chang(bluetoothName, address);
            }
            CONNECTING = false;
        }
    };

    public void openPrinter(final BluetoothDevice mDevice) {
        AppBaseApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferencesManager.saveBluetoothName(context,mDevice.getName());
                SharedPreferencesManager.saveBluetoothAddress(context,mDevice.getAddress());
                // Closing the old printer and installing the new one under the lock keeps them
                // ordered against disConnect's identity check.
                synchronized (PrintfManager.this) {
                    if (mPrinter != null) {
                        mPrinter.closeConnection();
                    }
                    setPrinter(new PrinterInstance(context, mDevice, mHandler));
                }
                // Runs outside the lock and reads mPrinter again, so nothing opens if a disConnect
                // has cleared it in between.
                connection();
            }
        });
    }

    public boolean isConnect() {
        return isHasPrinter;
    }

    public void disConnect(final String text) {
        // Captures the printer current at call time. The pool task closes it only if no newer
        // printer has replaced it, so a late failure message for an old connection leaves a fresh
        // one running.
        final PrinterInstance printer = mPrinter;
        AppBaseApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (PrintfManager.this) {
                    if (mPrinter == printer) {
                        isHasPrinter = false;
                        if (mPrinter != null) {
                            mPrinter.closeConnection();
                            mPrinter = null;
                        }
                    }
                }
                // Posted back to the handler's Looper thread so the toast can be shown; the toast
                // appears even when no teardown happened.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Util.ToastText(context, text);
                    }
                });
            }
        });
    }
    /**
     * volatile because it is set on pool threads and cleared on the handler thread, while
     * isCONNECTING may be read from any thread.
     */
    private volatile boolean CONNECTING = false;

    public boolean isCONNECTING() {
        return CONNECTING;
    }

    public void defaultConnection() {
        String bluetoothAddress = SharedPreferencesManager.getBluetoothAddress(context);
        if (bluetoothAddress == null) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

        // Searches only devices that are already bonded. The first one with the saved address gets
        // a new printer, opened on the calling thread outside the lock and without setting
        // CONNECTING.
        for (BluetoothDevice bondedDevice : bondedDevices) {
            if (bondedDevice.getAddress().equals(bluetoothAddress)) {
                mPrinter = new PrinterInstance(context, bondedDevice, mHandler);
                mPrinter.openConnection();
                return;
            }
        }
    }


    public void printf_bold_size(String text, int i, boolean isBold) {
        try {
            // Bold is chosen with ESC E n (see boldOn and boldOff) before the sized text and three
            // blank lines.
            if (isBold) {
                mPrinter.sendByteData(PrintfManager.boldOn());
            } else {
                mPrinter.sendByteData(PrintfManager.boldOff());
            }
            printLargeText(i, text);
            printfWrap(3);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Util.ToastText(context, "打印失败");
                }
            });
        }
    }

    /**
     * Prints a ticket line by line: each line with its alignment (0 left, 1 centre, 2 right) and a
     * print mode picked from its size (above 30 double width and height, above 24 double height),
     * then its extra blank lines; three blank lines end the ticket.
     */
    public void printf_80(BlueToothEntity entity) {
        try {
            for (BlueToothEntity.DataBean line : entity.getData()) {
                // ESC a n sets justification from the line's align value; it is sent before every
                // line, so each line can differ.
                mPrinter.sendByteData(new byte[]{0x1B, 0x61, (byte) line.getAlign()});
                // Example: size 32 gives 0x30, size 28 gives 0x10, and size 24 gives 0x00, because
                // the tests are strictly greater than.
                int mode = line.getSize() > 30 ? 0x30 : line.getSize() > 24 ? 0x10 : 0x00;
                printLargeText(mode, line.getContent());
                if (line.getWrap() > 0) {
                    printfWrap(line.getWrap());
                }
            }
            printfWrap(3);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Util.ToastText(context, "打印失败");
                }
            });
        }
    }

    /**
     * 获取居中 left值
     *
     * @param screenWidth
     * @param bmp
     * @return
     */
    public static int getCenterLeft(int screenWidth, Bitmap bmp) {
        // Both values count bytes of eight dots. A width of 48 and a 200-pixel bitmap give 24 −
        // 12.5 = 11.5, truncated to 11 bytes of left padding for bitmap2PrinterBytes.
        return (int) ((screenWidth / 2f) - (bmp.getWidth() / 8f) / 2f);
    }

    public static byte[] bitmap2PrinterBytes(Bitmap mbmp, int left) {
        int width = mbmp.getWidth();
        int height = mbmp.getHeight();

        // Integer division drops the last width % 8 pixel columns, so a 203-pixel image prints as
        // 25 bytes, i.e. 200 dots.
        int bytesInOneLine = width / 8;
        int contentWidth = bytesInOneLine + left;

        // Each row is 0x16, a width byte, the left padding, the pixel bytes, then 0x15 and 0x01.
        // That makes contentWidth + 4 bytes per row, so the buffer holds exactly height rows.
        byte[] buffer = new byte[(contentWidth + 4) * height];
        // 单行位图data
        byte[] lineData = new byte[bytesInOneLine];
        // 位图8个像素点转为 1个byte的像素
        int[] nums = new int[8];
        System.out.println("+++++++++++++++ Total Bytes: " + ((bytesInOneLine + 4) * height));
        int i = 0;

        for (int h = 0; h < height; h++) {

            for (int w = 0; w < bytesInOneLine; w++) {
                for (int k = 0; k < 8; k++) {
                    int pixel = mbmp.getPixel(w * 8 + k, h);
                    int red = (pixel & 0x00ff0000) >> 16; // 取高两位
                    int green = (pixel & 0x0000ff00) >> 8; // 取中两位
                    int blue = pixel & 0x000000ff; // 取低两位
                    // Luminance weighting: a gray of 190 or less becomes a printed dot, so white
                    // (255) stays blank and mid gray (128) prints.
                    int gray = (int) (red * 0.299 + green * 0.587 + blue * 0.114);
                    nums[k] = gray <= 190 ? 1 : 0;

                    //其中的RGB的计算公式为：
                    //新的RGB = B * 0.114 + G * 0.587 + R * 0.299 或
                    // Gray = R*0.3+G*0.59+B*0.11
                }
                // The leftmost of the eight pixels goes to the highest bit, e.g. dots at positions
                // 0 and 7 give 128 + 1 = 129.
                int val = nums[0] * 128 + nums[1] * 64 + nums[2] * 32
                        + nums[3] * 16 + nums[4] * 8 + nums[5] * 4 + nums[6]
                        * 2 + nums[7];
                lineData[w] = (byte) val;
            }

            buffer[i++] = 0x16;
            // Only the low eight bits are kept, so contentWidth must stay at or below 255 to be
            // sent as written.
            buffer[i++] = (byte) contentWidth;// 数据宽度
            for (int k = 0; k < left; k++) {
                buffer[i++] = 0x00;
            }

            for (int k = 0; k < bytesInOneLine; k++) {
                buffer[i++] = lineData[k];
            }
            buffer[i++] = 0x15;
            buffer[i++] = 0x01;
        }

        return buffer;
    }

    private void printTabSpace(int count) throws IOException {
        StringBuilder blank = new StringBuilder();
        for (int j = 0; j < count; j++) {
            blank.append(" ");
        }
        mPrinter.sendByteData(blank.toString().getBytes());
    }

    /**
     * 注意：由于系统默认编码问题，此接口生成byte数组时使用了GBK编码
     *
     * @param text1
     * @param text2
     * @throws IOException
     */
    private void printTwoColumn(String text1, String text2) throws IOException {
        // Fixed 100-byte frame: text1, the 4-byte position command and text2 must fit in it
        // together, or arraycopy throws IndexOutOfBoundsException. Any unused trailing zero bytes
        // are sent as well.
        byte[] data = new byte[100];
        // 需要打印的文字,text1,以GBK编码存入data数组
        byte[] text = getGbk(text1);
        System.arraycopy(text, 0, data, 0, text.length);
        int k = text.length;
        // 移动此处，可使排版后打印结果能保证左对齐
        byte[] locationBytes = setLocation(getOffset(text2));
        // 将打印left指令添加到data数组
        System.arraycopy(locationBytes, 0, data, k, locationBytes.length);
        k = k + locationBytes.length;
        text = getGbk(text2);
        System.arraycopy(text, 0, data, k, text.length);
        mPrinter.sendByteData(data);
    }

    /**
     * 注意：由于系统默认编码问题，此接口生成byte数组时使用了GBK编码
     *
     * @param str
     * @return
     * @throws IOException
     */
    private byte[] getGbk(String str) throws IOException {
        return str.getBytes("GBK");
    }

    /**
     * 打印换行
     *
     * @throws IOException
     */
    private void printfWrap() throws IOException {
        printfWrap(1);
    }

    /**
     * Each blank line is a space followed by a newline; a count of 0 or less sends an empty array.
     */
    private void printfWrap(int line) throws IOException {
        StringBuilder blank = new StringBuilder();
        for (int i = 0; i < line; i++) {
            blank.append(" \n");
        }

        mPrinter.sendByteData(blank.toString().getBytes());

    }

    private byte[] setLocation(int pixel) throws IOException {
        // ESC $ takes the dot position as a low and a high byte: 324 gives nL 68 and nH 1, since
        // 68 + 1 × 256 = 324.
        byte nL = (byte) (pixel % 256);
        byte nH = (byte) (pixel / 256);
        byte[] bytes = new byte[]{0x1B, 0x24, nL, nH};
        return bytes;
    }

    /**
     * 由于ESC/POS仅支持Standard Mode 的"Absolute print position"
     * 即ESC $的纵坐标在Page Mode的模式下，移动坐标原点依然是当前基准行的的开头的位置 所以无法做到上下左右的排版。
     *
     * @param text2
     * @return
     */
    private int getOffset(String text2) {
        // Returns where text2 must start so that its last character ends at the right edge, e.g.
        // "12.50" is 60 dots wide, giving 324.
        int pixOffset = WIDTH_PIXEL - getStringPixLength(text2);
        return pixOffset;
    }

    /**
     * 计算打印的总像素
     *
     * @param value
     * @return
     */
    private int getStringPixLength(String value) {
        int pixLen = 0;
        char[] charArr = value.toCharArray();
        for (int i = 0; i < charArr.length; i++) {
            // Width model used for layout: Chinese characters count 24 dots and every other
            // character counts 12, so two Chinese characters plus one digit measure 60.
            if (Pinyin.isChinese(charArr[i])) {
                pixLen += 24;// 1个汉文字24个像素
            } else {
                pixLen += 12;// 1个英文字符12个像素
            }
        }
        return pixLen;
    }

    /**
     * 打印横线
     *
     * @throws IOException
     */
    private void printPlusLine_80() throws IOException {
        printText("- - - - - - - - - - - - - - - - - - - - - - -" + "\n");

    }

    /**
     * 打印横线
     *
     * @throws IOException
     */
    private void printPlusLine_50() throws IOException {
        printText("- - - - - - - - - - - - - - - -" + "\n");

    }

    /**
     * 注意：由于系统默认编码问题，此接口生成byte数组时使用了GBK编码
     *
     * @param type
     * @param text
     * @throws IOException
     */
    public void printLargeText(int type, String text) throws IOException {
        // ESC ! sets the print mode from type (in ESC/POS, 0x10 is double height and 0x20 double
        // width). The same array is resent with 0 afterwards so later text prints normally, and
        // then mPrinter.init() is called.
        byte[] mByte = new byte[3];
        mByte[0] = 0x1B;
        mByte[1] = 0x21;
        mByte[2] = (byte) type;
        mPrinter.sendByteData(mByte);
        printText(text);// 打印文字
        mByte[2] = (byte) 0x00;
        mPrinter.sendByteData(mByte);
        mPrinter.init();
    }

    public static byte[] boldOff() {
        byte[] result = new byte[3];
        result[0] = 27;
        result[1] = 69;
        result[2] = 0;
        return result;
    }

    public static byte[] boldOn() {
        byte[] result = new byte[3];
        result[0] = 27;
        result[1] = 69;
        result[2] = 1;
        return result;
    }

    private void printText(String content) throws IOException {
        mPrinter.sendByteData(getGbk(content));
    }

}
