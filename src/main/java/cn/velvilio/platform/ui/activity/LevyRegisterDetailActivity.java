/*
 * Shows one levy record as a fixed list of form rows, plus a photo and, in registration mode
 * (pageType 1), a submit button and a link to the dishonesty screen. initData reads the mode and
 * the Levy from the intent. initView builds eight rows with ids 0 to 7, binds them to the adapter
 * and wires up the pickers and buttons. The month and time pickers write their choice into rows 5
 * and 6. Submitting reads rows 5 to 7 from their on-screen EditTexts, posts them with the record's
 * ids, then returns the record id as the result and closes.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLevyRegisterDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.utils.CommonUtils;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LevyRegisterDetailActivity extends BaseActivity2<ActivityLevyRegisterDetailBinding> {

    /**
     * 1 means registration, where month, time and fee are filled in; any other value shows the
     * stored record read-only.
     */
    private int pageType;
    private Levy levy;
    private OptionsPickerView<String> monthPicker;
    private TimePickerView timePicker;

    @Override
    protected String title() {
        return pageType == 1 ? "征费登记" : "征费记录";
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing extra defaults to registration mode.
        pageType = getIntent().getIntExtra("pageType", 1);
        levy = (Levy) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the first photo is shown, and the view is left untouched when the list is null or
        // empty.
        if (levy.photographer != null && levy.photographer.size() > 0) {
            Glide.with(this)
                    .load(CommonUtils.getPhotoPath(levy.photographer.get(0).path))
                    .into(binding.photo);
        }

        // Row ids are fixed positions (0 to 7) that the pickers, the submit handler and the
        // adapter's click switch all address by index, so inserting or reordering rows shifts
        // those lookups.
        List<FormItem> rows = new ArrayList<>();
        rows.add(new FormItem(0, "名称：", levy.archivesName));
        // The district label comes from the levy area in registration mode and from the department
        // otherwise.
        rows.add(new FormItem(1, "城区：", pageType == 1 ? levy.levyAreaName : levy.deptName));
        rows.add(new FormItem(2, "地址：", levy.location, R.drawable.list_icon_location, false));
        rows.add(new FormItem(3, "类型：", levy.levyTypeName));
        rows.add(new FormItem(4, "编号：", levy.archivesNo));
        if (pageType == 1) {
            rows.add(new FormItem(5, "月份：", ""));
            rows.add(new FormItem(6, "时间：", ""));
            // The fee row is the only one built with true as its final argument, which the adapter
            // treats as editable.
            rows.add(new FormItem(7, "费用：", "", 0, true));
        } else {
            rows.add(new FormItem(5, "月份：", String.valueOf(levy.levyMonth)));
            rows.add(new FormItem(6, "时间：", levy.payTime));
            rows.add(new FormItem(7, "费用：", String.valueOf(levy.actualMoney)));
        }
        ListAdapter adapter = new ListAdapter(R.layout.list_item_form_one_row);
        // Rows are set only at the end of initView, after the pickers and listeners that refer to
        // them exist.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, adapter, true);

        if (pageType == 1) {
            binding.levy.setVisibility(View.VISIBLE);
            binding.dishonest.setVisibility(View.VISIBLE);
        }

        // Builds the month labels "1" to "12".
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            months.add(String.valueOf(i + 1));
        }
        // options1 is the zero-based wheel index, so index 2 stores "3" into row 5;
        // notifyItemChanged rebinds the row so its text shows the choice.
        monthPicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            adapter.getItem(5).text = months.get(options1);
            adapter.notifyItemChanged(5);
        }).build();
        monthPicker.setPicker(months);

        // The chosen date is stored in row 6 in DateUtils' date-time format, which is the string
        // later sent as payTime.
        timePicker = new TimePickerView.Builder(context, (date, v) -> {
            adapter.getItem(6).text = DateUtils.formatDateTime(date);
            adapter.notifyItemChanged(6);
        }).build();

        binding.levy.setOnClickListener(view -> {
            // Values are read from the bound EditTexts rather than from the FormItems, so text
            // typed into the fee row is picked up.
            String month = ((EditText) adapter.getViewByPosition(5, R.id.text)).getText().toString();
            String time = ((EditText) adapter.getViewByPosition(6, R.id.text)).getText().toString();
            String fee = ((EditText) adapter.getViewByPosition(7, R.id.text)).getText().toString();
            // Checks run in month, time, fee order and stop at the first empty field with a
            // prompt.
            if (TextUtils.isEmpty(month)) {
                ToastUtils.showShort("请选择月份");
                return;
            }
            if (TextUtils.isEmpty(time)) {
                ToastUtils.showShort("请选择时间");
                return;
            }
            if (TextUtils.isEmpty(fee)) {
                ToastUtils.showShort("请输入费用");
                return;
            }
            submitLevy(month, time, fee);
        });

        binding.dishonest.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", levy);
            toActivity(LevyDishonestActivity.class, bundle);
        });

        adapter.setNewData(rows);
    }

    private void submitLevy(String month, String time, String fee) {
        JSONObject object = new JSONObject();
        // levyType and deptId are sent as Integers, while month, time and fee go as the raw
        // strings from the form.
        object.put("archivesId", levy.id);
        object.put("levyType", Integer.valueOf(levy.levyType));
        object.put("deptId", Integer.valueOf(levy.deptId));
        object.put("levyMonth", month);
        object.put("payTime", time);
        object.put("actualMoney", fee);
        NetworkApi.getLevyApiService().levySubmit(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("操作成功");
                        // Passes the record id back to the caller before closing.
                        setResult(RESULT_OK, bundleIntent("id", levy.id));
                        finish();
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_levy_register_detail;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    /**
     * Binds a FormItem to the one-row layout and decides whether its text field is editable or a
     * tap target.
     */
    private class ListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormItem item) {
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.text, item.text);
            // Shows the icon only for rows given a positive drawable id, which here is the address
            // row.
            if (item.icon > 0) {
                ImageView icon = helper.getView(R.id.icon);
                icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.icon).into(icon);
            }
            EditText text = helper.getView(R.id.text);
            if (item.editable) {
                text.setFocusable(true);
                text.setFocusableInTouchMode(true);
                // Puts the cursor after any existing text in the editable fee row.
                text.setSelection(item.text.length());
            } else if (pageType == 1 || item.id == 2) {
                text.setOnClickListener(v -> {
                    switch (item.id) {
                        case 5:
                            monthPicker.show();
                            break;
                        case 6:
                            timePicker.show();
                            break;
                        case 2:
                            // Passes the current mode and record on so the map screen shows the
                            // same title and district label.
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageType", pageType);
                            bundle.putSerializable("data", levy);
                            toActivity(LevyRegisterDetailMapActivity.class, bundle);
                            break;
                    }
                });
            }
        }
    }

}
