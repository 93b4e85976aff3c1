package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.utils.bluetooth.PrintfBlueListActivity;
import cn.velvilio.utils.bluetooth.PrintfManager;
import cn.velvilio.utils.bluetooth.SharedPreferencesManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Print a penalty ticket from a law-enforcement order on the Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class TicketPrintTest {

    /**
     * Resets the shared printer manager through another test class's helper, so a connection or
     * saved state does not carry over between tests.
     */
    @Before
    public void freshPrinterManager() throws Exception {
        cn.velvilio.utils.bluetooth.PrintfBlueListTest.freshPrinterManager();
    }

    @Test
    public void ticketPreviewComposesTheTicketForThePrinter() {
        PlatformListActivity list = Platform.open("执法管理", "执法工单", PlatformListActivity.class);
        // Waits until all five orders have loaded before opening one.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 5));
        LawOrderDetailActivity detail = LawOrderTest.order(list, "违规晾晒整治");
        TextView print = detail.findViewById(R.id.action);
        assertEquals("打印", print.getText().toString());
        print.performClick();
        // The same preview intent is used for both preview screens below.
        Intent preview = shadowOf(detail).getNextStartedActivity();

        // No printer connected yet: printing opens the Bluetooth device list.
        PrintfManager printer = PrintfManager.getInstance(detail);
        // The manager is shared, so it is disconnected and awaited first to begin unconnected.
        printer.disConnect("蓝牙断开连接");
        assertTrue(Backend.await(() -> !printer.isConnect()));
        SharedPreferencesManager.saveBluetoothAddress(detail, null);
        TicketPreviewActivity ticket = Robolectric.buildActivity(TicketPreviewActivity.class, preview).setup().get();
        assertEquals("GD2026004", ((TextView) ticket.findViewById(R.id.no)).getText().toString());
        assertEquals("罚款", ((TextView) ticket.findViewById(R.id.punishMethod)).getText().toString());
        // With no connection and no saved address, printing opens the Bluetooth device list.
        ticket.findViewById(R.id.print).performClick();
        assertEquals(PrintfBlueListActivity.class.getName(), shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());

        // The host's part: a bonded printer whose address was saved; the preview connects to it.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // A bonded device whose address is saved lets the second preview connect on start.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        SharedPreferencesManager.saveBluetoothAddress(detail, device.getAddress());
        TicketPreviewActivity connected = Robolectric.buildActivity(TicketPreviewActivity.class, preview).setup().get();
        assertTrue(Backend.await(printer::isConnect));
        connected.findViewById(R.id.print).performClick();

        // Reads the bytes the printer received through the private fields mPrinter and mSent, a
        // ByteArrayOutputStream that keeps everything sent.
        byte[] sent = ((ByteArrayOutputStream) Backend.field(Backend.field(printer, "mPrinter"), "mSent")).toByteArray();
        Charset gbk = Charset.forName("GBK");
        byte[] title = "太原市环卫执法处罚单\n\n".getBytes(gbk);
        ByteArrayOutputStream first = new ByteArrayOutputStream();
        // Expected start: a fixed control sequence, the GBK-encoded title with two newlines, then
        // another fixed sequence; only that many leading bytes are compared.
        first.write(new byte[]{0x1B, 0x61, 1, 0x1B, 0x21, 0x30}, 0, 6);
        first.write(title, 0, title.length);
        first.write(new byte[]{0x1B, 0x21, 0, 0x1B, 0x40}, 0, 5);
        assertArrayEquals(first.toByteArray(), Arrays.copyOf(sent, first.size()));
        // The rest is decoded as GBK; each field line must be followed by a blank line.
        String text = new String(sent, gbk);
        for (String line : new String[]{"单号：GD2026004", "被处罚对象：家乐便利店", "执法类型：简易执法", "执法编号：91140100004",
                "处罚方式：罚款", "执法地点：并州路21号", "时间：2026-11-20 08:30:00", "执法人：张伟", "太原市市容卫生环境管理局"}) {
            assertTrue(line, text.contains(line + "\n\n"));
        }
        // The ticket ends with three lines that each hold a space.
        assertTrue(text.endsWith(" \n \n \n"));
    }
}
