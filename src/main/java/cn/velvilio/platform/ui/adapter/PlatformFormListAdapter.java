/*
 * Renders a data-entry form in which each FormItem becomes one row, with the kind of row chosen by
 * formType: read-only text, a text field, an option picker, a date-time picker, a two-choice radio
 * group or a map with a pin. Row widgets write user input straight back into their FormItem, so
 * getData() holds the current answers. formValidate then checks the required items, and formData
 * turns the items into a JSON object. The hosting screen sets the scroll view before map rows bind
 * and calls onDestroy to release the last bound map view.
 */
package cn.velvilio.platform.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.ui.view.MapRelativelayout;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.List;

public class PlatformFormListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {

    /**
     * Handed to every map row's layout on bind; it stays null until setMapScrollView is called.
     */
    private ScrollView mapScrollView;
    /**
     * The map view of the most recently bound map row, overwritten on each such bind; only this
     * one is released by onDestroy.
     */
    private MapView mapView;

    public PlatformFormListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormItem item) {
        helper.setText(R.id.title, item.title + "：");
        TextView parentTitle = helper.getView(R.id.parentTitle);
        ImageView icon = helper.getView(R.id.icon);
        RelativeLayout picker = helper.getView(R.id.picker);
        TextView text = helper.getView(R.id.text);
        TextView pickerText = helper.getView(R.id.pickerText);
        EditText edit = helper.getView(R.id.edit);
        RadioGroup radioGroup = helper.getView(R.id.radioGroup);
        MapRelativelayout mapViewLayout = helper.getView(R.id.mapViewLayout);

        // Rows are recycled, so every optional view is hidden first and only the ones this item's
        // type needs are shown again below.
        parentTitle.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        picker.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
        pickerText.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        radioGroup.setVisibility(View.GONE);
        mapViewLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.parentTitle)) {
            parentTitle.setVisibility(View.VISIBLE);
            parentTitle.setText(item.parentTitle);
        }

        if (item.icon > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.icon);
        }

        // formType: 0-文本 1-输入框 2-选择器 3-时间选择 4-单选 5-地图
        switch (item.formType) {
            case 0:
                text.setVisibility(View.VISIBLE);
                text.setText(item.text);
                break;
            case 1:
                edit.setVisibility(View.VISIBLE);
                edit.setHint(item.hint);
                // A recycled row drops the watcher of the item it showed before, then shows this
                // item's saved text with the cursor at its end.
                if (edit.getTag() instanceof TextWatcher) {
                    edit.removeTextChangedListener((TextWatcher) edit.getTag());
                }
                // The previous watcher is already detached at this point, so this setText cannot
                // copy this item's text into the item the row showed before.
                edit.setText(item.text);
                edit.setSelection(edit.length());
                // Titles containing these substrings accept only the digits 0–9. Any other field
                // gets a plain text key listener, which also replaces a digits listener left
                // behind by a recycled row.
                if (item.title.contains("作业情况") || item.title.contains("人员配置")) {
                    edit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else if (item.title.contains("罚款金额")) {
                    edit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edit.setKeyListener(TextKeyListener.getInstance());
                }
                // Copies each change into item.text as it happens, so the model holds the typed
                // value with no save step. The watcher is kept in the view's tag so the next bind
                // of this row can detach it.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        item.text = s.toString();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                edit.addTextChangedListener(watcher);
                edit.setTag(watcher);
                break;
            case 2:
                picker.setVisibility(View.VISIBLE);
                pickerText.setVisibility(View.VISIBLE);
                // The hint is only replaced when non-empty, so an empty hint leaves whatever hint
                // the view already had.
                if (!TextUtils.isEmpty(item.hint)) {
                    pickerText.setHint(item.hint);
                }
                if (!TextUtils.isEmpty(item.text)) {
                    pickerText.setText(item.text);
                } else {
                    pickerText.setText("");
                }
                if (item.optionList != null) {
                    // The callback's first index points into optionList. The picker shows the
                    // chosen key and stores its value, which is what formValidate and formData
                    // read for this type.
                    OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) ->
                    {
                        KeyValue kv = item.optionList.get(options1);
                        pickerText.setText(kv.key);
                        item.value = kv.value;
                    }).build();
                    pickerView.setPicker(item.optionList);
                    // Preselects the option whose value equals item.value, falling back to index 0
                    // when none matches. For example, a value equal to the second option's value
                    // preselects index 1.
                    if (item.value != null) {
                        int index = 0;
                        for (int i = 0; i < item.optionList.size(); i++) {
                            if (item.value.equals(item.optionList.get(i).value)) {
                                index = i;
                                break;
                            }
                        }
                        pickerView.setSelectOptions(index);
                    }
                    picker.setOnClickListener(v -> {
                        pickerView.show();
                    });
                } else {
                    // Clears a listener left from a recycled row, so tapping does not open another
                    // item's picker.
                    picker.setOnClickListener(null);
                }
                break;
            case 3:
                picker.setVisibility(View.VISIBLE);
                pickerText.setVisibility(View.VISIBLE);

                // A new time picker is built on every tap. The chosen date is formatted by
                // DateUtils.formatDateTime, then both shown and saved to item.text.
                picker.setOnClickListener(v -> {
                    TimePickerView pickerView = new TimePickerView.Builder(mContext, (date, v1) ->
                    {
                        String timeText = DateUtils.formatDateTime(date);
                        pickerText.setText(timeText);
                        item.text = timeText;
                    }).build();
                    pickerView.show();
                });

                if (!TextUtils.isEmpty(item.text)) {
                    pickerText.setText(item.text);
                } else {
                    pickerText.setText("");
                }
                break;
            case 4:
                radioGroup.setVisibility(View.VISIBLE);
                RadioButton warning = helper.getView(R.id.warning); // 警告
                RadioButton fine = helper.getView(R.id.fine); // 罚款

                warning.setEnabled(item.editable);
                fine.setEnabled(item.editable);
                // The listener is detached before setChecked, so restoring the saved choice does
                // not fire it and rewrite item.text.
                radioGroup.setOnCheckedChangeListener(null);

                // item.text must be non-null here: "0" checks warning, and any other value checks
                // fine.
                if (item.text.equals("0")) {
                    warning.setChecked(true);
                    warning.setTextColor(mContext.getResources().getColor(R.color.white));
                    fine.setTextColor(mContext.getResources().getColor(R.color.black2));
                } else {
                    fine.setChecked(true);
                    warning.setTextColor(mContext.getResources().getColor(R.color.black2));
                    fine.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    warning.setTextColor(mContext.getResources().getColor(checkedId == R.id.warning ?
                            R.color.white : R.color.black2));
                    fine.setTextColor(mContext.getResources().getColor(checkedId == R.id.fine ?
                            R.color.white : R.color.black2));
                    // Stores "0" for warning and "1" for fine, the same codes read above when the
                    // row is bound again.
                    item.text = checkedId == R.id.warning ? "0" : "1";
                });
                break;
            case 5:
                mapViewLayout.setVisibility(View.VISIBLE);
                mapViewLayout.setScrollView(mapScrollView);
                text.setVisibility(View.VISIBLE);
                text.setText(item.text);
                mapView = helper.getView(R.id.mapView);
                // Runs onCreate with no saved state on every bind, before the map is used.
                mapView.onCreate(null);
                mapView.getMap().getUiSettings().setLogoBottomMargin(-100);
                mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(item.latLng, 15));
                // 图钉图标
                ImageView marker = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.map_marker_50, mapView, false);
                marker.setImageResource(R.drawable.map_law_location);
                // Clearing removes markers from an earlier bind, so the map shows only this item's
                // pin at zoom level 15.
                mapView.getMap().clear();
                mapView.getMap().addMarker(new MarkerOptions().position(item.latLng).icon(BitmapDescriptorFactory.fromView(marker)));

                break;
        }
    }

    public void setMapScrollView(ScrollView scrollView) {
        this.mapScrollView = scrollView;
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * 表单验证
     */
    public boolean formValidate(boolean toast) {
        // Returns false at the first required item that has no value, showing a prompt with its
        // title when toast is true. Pickers (type 2) need a non-null value, while text fields and
        // time pickers (types 1 and 3) need non-empty text. Other types are never checked.
        List<FormItem> data = getData();
        for (FormItem item : data) {
            if (!item.required) {
                continue;
            }
            if (item.formType == 2) {
                if (item.value == null) {
                    if (toast) {
                        ToastUtils.showShort("请选择" + item.title);
                    }
                    return false;
                }
            } else if (item.formType == 1) {
                if (TextUtils.isEmpty(item.text)) {
                    if (toast) {
                        ToastUtils.showShort("请输入" + item.title);
                    }
                    return false;
                }
            } else if (item.formType == 3) {
                if (TextUtils.isEmpty(item.text)) {
                    if (toast) {
                        ToastUtils.showShort("请选择" + item.title);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public JSONObject formData() {
        // Keys each entry by the item's key and skips items with no key. Pickers add their value
        // and every other type adds its text; when items share a key, the later item's entry
        // remains.
        JSONObject data = new JSONObject();
        for (FormItem item : getData()) {
            if (TextUtils.isEmpty(item.key)) {
                continue;
            }
            if (item.formType == 2) {
                data.put(item.key, item.value);
            } else {
                data.put(item.key, item.text);
            }
        }
        return data;
    }

    public void onDestroy() {
        // Does nothing when no map row has been bound yet.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
