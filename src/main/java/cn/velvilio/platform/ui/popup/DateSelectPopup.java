/*
 * A centered popup that lets the user pick a start and an end date, checks the range, and hands
 * both formatted strings to a callback. onCreate binds the layout, fills in any initial texts and
 * builds one TimePickerView that both select buttons share; the isStartTime flag, set by whichever
 * button was tapped, tells the picker's result callback which text field to write. Confirm parses
 * both texts back with dateFormat, rejects an empty field, a reversed range or a span over
 * maxInterval, then calls the callback and dismisses. setMaxInterval is read only at confirm time,
 * so it can be called any time before that.
 */
package cn.velvilio.platform.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.velvilio.R;
import cn.velvilio.callback.TwoCallback;
import cn.velvilio.databinding.PopupDateSelectBinding;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Calendar;
import java.util.Date;

public class DateSelectPopup extends CenterPopupView {

    private TwoCallback<String, String> callback;
    private PopupDateSelectBinding binding;
    private TimePickerView timePickerView;
    /**
     * Column switches passed to the picker's setType; the default enables the first three of six,
     * matching the yyyy-MM-dd default format.
     */
    private boolean[] timeType;
    private String dateFormat;
    /**
     * Set by the select button that opened the shared picker, and read by the picker callback to
     * decide which field receives the chosen date.
     */
    private boolean isStartTime;
    private String startTime;
    private String endTime;
    private boolean showNow;

    /**
     * Longest allowed span in milliseconds between start and end; null turns the check off.
     */
    private Long maxInterval;
    private String maxIntervalMessage = "";

    public DateSelectPopup(@NonNull Context context, TwoCallback<String, String> callback) {
        // Empty strings fail the isEmpty checks in onCreate, so both date fields keep whatever
        // text the layout gives them.
        this(context, "", "", callback);
    }

    public DateSelectPopup(@NonNull Context context, String startTime, String endTime, TwoCallback<String, String> callback) {
        this(context, startTime, endTime, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", callback);
    }

    public DateSelectPopup(@NonNull Context context, String startTime, String endTime, boolean[] timeType, String dateFormat, TwoCallback<String, String> callback) {
        this(context, startTime, endTime, timeType, dateFormat, false, callback);
    }

    public DateSelectPopup(@NonNull Context context, String startTime, String endTime, boolean[] timeType, String dateFormat, boolean showNow, TwoCallback<String, String> callback) {
        super(context);
        this.callback = callback;
        this.timeType = timeType;
        this.dateFormat = dateFormat;
        this.startTime = startTime;
        this.endTime = endTime;
        this.showNow = showNow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (!TextUtils.isEmpty(startTime)) {
            binding.startDate.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            binding.endDate.setText(endTime);
        }

        if (showNow) {
            binding.nowLayout.setVisibility(VISIBLE);
        }

        // One picker serves both fields; its callback formats the chosen date with dateFormat and
        // writes it to the start or end field according to isStartTime.
        timePickerView = new TimePickerView.Builder(getContext(), (date, v) -> {
            if (isStartTime) {
                binding.startDate.setText(DateUtils.format(dateFormat, date));
            } else {
                binding.endDate.setText(DateUtils.format(dateFormat, date));
            }
        }).setType(timeType)
                .isDialog(true)
                .build();

        binding.startDateSelect.setOnClickListener(v -> {
            isStartTime = true;
            // The field text is parsed back with the same format so the picker opens on the value
            // currently shown.
            String timeStr = binding.startDate.getText().toString();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.formatDate(timeStr, dateFormat));
            timePickerView.setDate(calendar);
            timePickerView.showDialog();
        });

        binding.endDateSelect.setOnClickListener(v -> {
            isStartTime = false;
            String timeStr = binding.endDate.getText().toString();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.formatDate(timeStr, dateFormat));
            timePickerView.setDate(calendar);
            timePickerView.showDialog();
        });

        binding.now.setOnClickListener(v -> {
            // Only the end field is filled with the current moment; the start field is left as it
            // is.
            binding.endDate.setText(DateUtils.format(dateFormat, new Date()));
        });

        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            String startDate = binding.startDate.getText().toString();
            String endDate = binding.endDate.getText().toString();
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }

            // Both strings are parsed with the same format, so the comparisons below only see the
            // precision that format keeps.
            Date d1 = DateUtils.formatDate(startDate, dateFormat);
            Date d2 = DateUtils.formatDate(endDate, dateFormat);

            // Equal dates pass because after() is false when both are the same instant, so a
            // single-day range is accepted.
            if (d1.after(d2)) {
                ToastUtils.showShort("结束时间不能小于开始时间");
                return;
            }

            // Example: a limit of 7 days is 604,800,000 ms; a start and end 8 days apart differ by
            // 691,200,000 ms, so the message is shown and the popup stays open.
            if (maxInterval != null && d2.getTime() - d1.getTime() > maxInterval) {
                ToastUtils.showShort(maxIntervalMessage);
                return;
            }

            // The callback receives the texts exactly as displayed, not parsed dates, and runs
            // before the popup is dismissed.
            if (callback != null) {
                callback.onCall(startDate, endDate);
            }
            dismiss();
        });
    }

    public void setMaxInterval(Long maxInterval, String maxIntervalMessage) {
        this.maxInterval = maxInterval;
        this.maxIntervalMessage = maxIntervalMessage;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_select;
    }
}
