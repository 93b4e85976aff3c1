/*
 * Opens PrintfBlueListActivity from the Mine tab's Bluetooth entry and checks, using Robolectric's
 * Bluetooth adapter shadow, how it lists paired and newly found printers and stores the one
 * chosen. PrintfManager is reset through reflection before each test because its holder keeps a
 * single instance for the process, so a connection made in one test would otherwise carry into the
 * next. The second test checks the request to turn Bluetooth on and what a cancelled answer
 * leaves.
 */
package cn.velvilio.utils.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import java.util.Collections;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Choose the Bluetooth printer from the Mine tab; Robolectric's adapter plays the host. */
@RunWith(RobolectricTestRunner.class)
public class PrintfBlueListTest {

    @Before
    public void startAsANewProcess() throws Exception {
        freshPrinterManager();
    }

    /** The printer manager is a process-wide singleton; each test starts with a new one, as a new process would. */
    public static void freshPrinterManager() throws Exception {
        java.lang.reflect.Constructor<PrintfManager> create = PrintfManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        java.lang.reflect.Field instance = PrintfManager.PrintfManagerHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, create.newInstance());
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static BluetoothDevice device(String name, String address) {
        // Robolectric creates the device from its address alone, and the name is set through the
        // shadow so the list has something to show.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    /**
     * Returns the Intent the Mine tab started rather than an activity, so each test builds
     * PrintfBlueListActivity itself after preparing the adapter.
     */
    private static Intent openFromMine() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.bluetooth).performClick();
        Intent open = Backend.started(main, PrintfBlueListActivity.class);
        assertNotNull(open);
        return open;
    }

    @Test
    public void listsPairedAndFoundDevicesAndKeepsTheChoice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and given one bonded device before the activity is built, so the
        // activity lists the device and starts discovery on creation.
        adapter.enable();
        shadowOf(adapter).setBondedDevices(Collections.singleton(device("票据打印机", "00:11:22:33:44:55")));
        PrintfBlueListActivity list = Robolectric.buildActivity(PrintfBlueListActivity.class, openFromMine()).setup().get();
        ListView devices = list.findViewById(R.id.printf_device_list);
        assertEquals(1, devices.getAdapter().getCount());
        assertTrue(adapter.isDiscovering());

        BluetoothDevice found = device("便携打印机", "66:77:88:99:AA:BB");
        // The found device arrives as an ACTION_FOUND broadcast; idling the looper delivers it to
        // the activity's receiver.
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        ShadowLooper.idleMainLooper();
        assertEquals(2, devices.getAdapter().getCount());
        // populateItems makes the ListView create its item views, which texts needs in order to
        // read the name.
        shadowOf(devices).populateItems();
        assertTrue(Backend.texts(devices).contains("便携打印机"));

        // Position 1 is the found printer; the paired one stays at 0.
        shadowOf(devices).performItemClick(1);
        // The activity finishes itself once a device is chosen, and the name and address are then
        // checked in the saved settings.
        assertTrue(Backend.await(list::isFinishing));
        assertEquals("便携打印机", SharedPreferencesManager.getBluetoothName(list));
        assertEquals("66:77:88:99:AA:BB", SharedPreferencesManager.getBluetoothAddress(list));
        assertEquals("蓝牙连接成功", ShadowToast.getTextOfLatestToast());
        // The fresh PrintfManager reports connected after the choice, which the success toast
        // above confirms.
        assertTrue(PrintfManager.getInstance(list).isConnect());
    }

    @Test
    public void bluetoothOffAsksToTurnItOn() {
        // Bluetooth is off before the activity is built, so creating it asks to enable Bluetooth.
        BluetoothAdapter.getDefaultAdapter().disable();
        PrintfBlueListActivity list = Robolectric.buildActivity(PrintfBlueListActivity.class, openFromMine()).setup().get();
        ShadowActivity.IntentForResult ask;
        // Other activities started for a result are skipped until the enable request; ask is null
        // if none was made.
        do {
            ask = shadowOf(list).getNextStartedActivityForResult();
        } while (ask != null && !BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(ask.intent.getAction()));
        assertNotNull(ask);
        // A cancelled answer gives the not-opened toast and leaves the device list empty.
        shadowOf(list).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals("蓝牙未打开", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) list.findViewById(R.id.printf_device_list)).getAdapter().getCount());
    }
}
