/*
 * Points entry screen: two single-level option pickers fill the type and quality fields. The
 * submit button only shows a "card number cannot be empty" toast, without reading any field or
 * sending a request. The overridden hooks hand BaseActivity2 the header binding, layout,
 * back-button flag and title.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityCardAddPointsBinding;
import cn.velvilio.databinding.CommonHeaderBinding;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CardAddPointsActivity extends BaseActivity2<ActivityCardAddPointsBinding> {

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_card_add_points;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "新增积分";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> types = new ArrayList<>();
        types.add("玻璃");
        types.add("纸盒");
        // options1 is the chosen row index in types, so picking the second row writes "纸盒" into
        // the type field. options2 and options3 are unused because only one level is set with
        // setPicker.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> binding.type.setText(types.get(options1))).build();
        pickerView.setPicker(types);
        binding.type.setOnClickListener(v -> pickerView.show());

        List<String> quality = new ArrayList<>();
        quality.add("优");
        quality.add("良");
        // Same single-level pattern as above: choosing row 0 writes "优" into the quality field.
        OptionsPickerView qualityPicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> binding.quality.setText(quality.get(options1))).build();
        qualityPicker.setPicker(quality);
        binding.quality.setOnClickListener(v -> qualityPicker.show());

        binding.submit.setOnClickListener(v -> ToastUtils.showShort("卡号不能为空！"));
    }
}
