/*
 * User registration form. The area field is filled from a fixed three-entry picker. The next
 * button checks the name, area, floor, unit and number fields in that order and stops with a toast
 * at the first empty one. Once all five hold text, it opens CardListActivateActivity with pageType
 * 0, its add-user mode. None of the entered values are passed on.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityCardAddUserBinding;
import cn.velvilio.databinding.CommonHeaderBinding;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CardAddUserActivity extends BaseActivity2<ActivityCardAddUserBinding> {
    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_card_add_user;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        return "新增用户";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> areas = new ArrayList<>();
        areas.add("十二中小区");
        areas.add("旱西关南小区");
        areas.add("桃园北路西社区");
        // Selecting row i writes areas.get(i) into the area field. For example, row 2 gives
        // "桃园北路西社区". The area check below passes only once that field holds text.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> binding.area.setText(areas.get(options1))).build();
        pickerView.setPicker(areas);
        binding.area.setOnClickListener(v -> pickerView.show());
        // The checks return at the first empty field, so an empty name is reported even when every
        // other field is empty too. TextUtils.isEmpty counts only null or zero-length text as
        // empty, so a value of spaces passes.
        binding.next.setOnClickListener(v -> {
            String name = binding.name.getText().toString();
            String area = binding.area.getText().toString();
            String floor = binding.floor.getText().toString();
            String unit = binding.unit.getText().toString();
            String no = binding.no.getText().toString();
            String tel = binding.tel.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("姓名不能为空！");
                return;
            }
            if (TextUtils.isEmpty(area)) {
                ToastUtils.showShort("请选择小区！");
                return;
            }
            if (TextUtils.isEmpty(floor)) {
                ToastUtils.showShort("住户编号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(unit)) {
                ToastUtils.showShort("住户编号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(no)) {
                ToastUtils.showShort("住户编号不能为空！");
                return;
            }

            // pageType 0 equals CardListActivateActivity.PAGE_TYPE_ADD_USER. In that mode the
            // target screen shows both step layouts and the next button.
            toActivity(CardListActivateActivity.class, singleBundle("pageType", 0), true);
        });
    }
}
