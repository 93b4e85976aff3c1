/*
 * Runs the printer-choosing screen. onCreate wires the list and subscribes to PrintfManager for
 * name changes and a connect-success callback. It then scans at once, or first asks the user to
 * turn Bluetooth on, in which case onActivityResult starts the scan on consent. The devices list
 * is shared by searchDevices, foundReceiver and DeviceAdapter, and each change to it is followed
 * by notifyDataSetChanged. onDestroy undoes both PrintfManager subscriptions and, when an adapter
 * exists, stops discovery and unregisters the receiver.
 */
package cn.velvilio.utils.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvilio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择蓝牙打印机: lists the paired devices and those found by a scan; tapping one connects
 * PrintfManager to it, and the screen closes once the printer reports connected.
 */
public class PrintfBlueListActivity extends AppCompatActivity {

    private static final int REQUEST_ENABLE_BT = 1;

    private TextView currentPrinter;
    private BluetoothAdapter bluetoothAdapter;
    private PrintfManager printfManager;
    /**
     * Bonded devices come first and scan finds are appended after them; ListView positions index
     * straight into this list.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private DeviceAdapter deviceAdapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PrintfBlueListActivity.class));
    }

    /**
     * Shows the name PrintfManager reports; the address argument is not used here.
     */
    private final PrintfManager.BluetoothChangLister bluetoothChangLister = new PrintfManager.BluetoothChangLister() {
        @Override
        public void chang(String name, String address) {
            currentPrinter.setText("当前打印机：" + name);
        }
    };

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Skips devices already listed, such as a bonded printer the scan finds again;
            // BluetoothDevice equality is by address.
            if (device != null && !devices.contains(device)) {
                devices.add(device);
                deviceAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printf_blue_list);
        findViewById(R.id.printf_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        currentPrinter = (TextView) findViewById(R.id.printf_current);
        ListView listView = (ListView) findViewById(R.id.printf_device_list);
        deviceAdapter = new DeviceAdapter();
        listView.setAdapter(deviceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An ongoing scan is stopped before connecting so it does not slow the connection.
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                currentPrinter.setText("正在连接...");
                printfManager.openPrinter(devices.get(position));
            }
        });

        printfManager = PrintfManager.getInstance(this);
        printfManager.addBluetoothChangLister(bluetoothChangLister);
        // Closing on success returns to the calling screen. onDestroy sets this back to null so
        // the manager stops referring to this activity.
        printfManager.setConnectSuccess(new PrintfManager.ConnectSuccess() {
            @Override
            public void success() {
                finish();
            }
        });
        String name = SharedPreferencesManager.getBluetoothName(this);
        // The saved name shows only while PrintfManager reports a connection; otherwise the
        // not-connected text is used, even if a name is stored.
        currentPrinter.setText(printfManager.isConnect() && name != null ? "当前打印机：" + name : "当前打印机：蓝牙未连接");

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the screen stays open with an empty list, and the receiver is never
        // registered.
        if (bluetoothAdapter == null) {
            Util.ToastText(this, "该设备不支持蓝牙");
            return;
        }
        registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        if (bluetoothAdapter.isEnabled()) {
            searchDevices();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    /**
     * Clearing first lets a repeat call start fresh instead of duplicating bonded devices;
     * discovery results then arrive through foundReceiver.
     */
    private void searchDevices() {
        devices.clear();
        devices.addAll(bluetoothAdapter.getBondedDevices());
        deviceAdapter.notifyDataSetChanged();
        bluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                searchDevices();
            } else {
                // Declined: the list stays empty and no scan runs.
                Util.ToastText(this, "蓝牙未打开");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        printfManager.removeBluetoothChangLister(bluetoothChangLister);
        printfManager.setConnectSuccess(null);
        // Guarded because the receiver exists only when onCreate got past the null-adapter return;
        // unregistering a receiver that was never registered throws.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
            unregisterReceiver(foundReceiver);
        }
    }

    private class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public BluetoothDevice getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated only when there is no recycled row; both texts are overwritten below
                // either way.
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            BluetoothDevice device = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(device.getName() == null ? "未知设备" : device.getName());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(device.getAddress());
            return convertView;
        }
    }
}
