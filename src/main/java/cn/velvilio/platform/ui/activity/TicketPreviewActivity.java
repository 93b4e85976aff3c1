/*
 * Shows a read-only preview of a law-enforcement order passed in the intent and prints it as a
 * ticket on a Bluetooth printer. initData reads the LawOrder and, if needed, asks the printer
 * manager for its default connection; initView, which dereferences that order, fills the labels
 * and wires the two buttons. Printing builds an ordered list of text lines with font sizes and
 * sends it in one call when connected, and otherwise opens the device list screen instead.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityTicketPreviewBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.BlueToothEntity;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.utils.bluetooth.PrintfBlueListActivity;
import cn.velvilio.utils.bluetooth.PrintfManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 罚单预览
 */

public class TicketPreviewActivity extends BaseActivity2<ActivityTicketPreviewBinding> {

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "罚单预览";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_ticket_preview;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }


    private LawOrder lawOrder;
    private PrintfManager printfManager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order arrives as a Serializable under the "data" key; initView reads its fields
        // without a null check, so callers must supply it.
        this.lawOrder = (LawOrder) getIntent().getSerializableExtra("data");
        this.printfManager = PrintfManager.getInstance(this);
        // The default connection is attempted only when none is open, so an existing connection is
        // reused.
        if (!printfManager.isConnect()) {
            printfManager.defaultConnection();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.no.setText(lawOrder.caseOrderCode);
        binding.objectName.setText(lawOrder.objectName);
        // caseType 1, 2 and 3 map to named law types; any other value, including 0, shows 其他.
        String lawType = "其他";
        if (lawOrder.caseType == 1) {
            lawType = "简易执法";
        } else if (lawOrder.caseType == 2) {
            lawType = "环卫清运";
        } else if (lawOrder.caseType == 3) {
            lawType = "渣土清运";
        }
        binding.lawType.setText(lawType);
        binding.lawNo.setText(lawOrder.objectNo);
        // penltyType 0 means a warning; every other value shows a fine.
        binding.punishMethod.setText(lawOrder.penltyType == 0 ? "警告" : "罚款");
        binding.lawLocation.setText(lawOrder.location);
        binding.time.setText(lawOrder.createTime);
        binding.lawUser.setText(lawOrder.orderUserName);
        // Edit only closes this preview.
        binding.edit.setOnClickListener(view -> finish());
        // Copied into an effectively final local because lawType is reassigned above and so cannot
        // be captured by the lambda.
        String type = lawType;
        binding.print.setOnClickListener(view -> {
            // The connection is checked again at tap time because the attempt in initData may not
            // have succeeded.
            if (printfManager.isConnect()) {
                List<BlueToothEntity.DataBean> list = new ArrayList<>();
                // Each entry holds its text, ending in two newlines to space the printed lines, a
                // font size (36 for the header, 30 for body lines, 24 for the footer) and further
                // integer arguments.
                list.add(new BlueToothEntity.DataBean("太原市环卫执法处罚单\n\n", 36, 1));
                list.add(new BlueToothEntity.DataBean("单号：" + lawOrder.caseOrderCode + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("被处罚对象：" + lawOrder.objectName + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("执法类型：" + type + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("执法编号：" + lawOrder.objectNo + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("处罚方式：" + (lawOrder.penltyType == 0 ? "警告" : "罚款") + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("执法地点：" + lawOrder.location + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("时间：" + lawOrder.createTime + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("执法人：" + lawOrder.orderUserName + "\n\n", 30, 0));
                list.add(new BlueToothEntity.DataBean("太原市市容卫生环境管理局\n\n", 24, 2, 5));
                BlueToothEntity blueToothEntity = new BlueToothEntity();
                blueToothEntity.setData(list);
                // All lines go to the printer in one call, in list order.
                printfManager.printf_80(blueToothEntity);
            } else {
                // Without a connection nothing is printed; after picking a device the user must
                // tap print again.
                PrintfBlueListActivity.startActivity(this);
            }
        });
    }
}
