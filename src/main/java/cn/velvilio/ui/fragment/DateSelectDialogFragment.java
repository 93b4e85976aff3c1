/*
 * Presents a dialog in which the user picks a start date and an end date; both show today's date
 * when the dialog opens. Each date label opens a DatePickerDialog, and the chosen date is written
 * back to the label and to mStartDate or mEndDate. Confirm checks the pair with
 * DateUtils.isStartEndDate: if the pair passes, it is handed to Callback.setStartEndDate and the
 * dialog closes; if not, a toast asks for new dates and the dialog stays open. Callers must set
 * both the Callback and the DismissListener before showing the dialog, because confirm and
 * onDestroy call them without a null check.
 */
package cn.velvilio.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.velvilio.R;

import com.prinenor.commonlibrary.utils.DateUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;

public class DateSelectDialogFragment extends DialogFragment {
    private TextView tvStartDate, tvEndDate, cancel, sure;
    private Callback callback;
    private DismissListener dismissListener;
    private String mStartDate, mEndDate;//记录开始结束的 开始 结束时间

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void dismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Always uses the tag "ViewDialogFragment", so callers only pass the FragmentManager.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "ViewDialogFragment");
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //自定义布局
        View view = inflater.inflate(R.layout.dialog_date_select, null);
        tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
        cancel = (TextView) view.findViewById(R.id.bt_cancel);
        sure = (TextView) view.findViewById(R.id.bt_sure);
        tvStartDate.setText(DateUtils.getCurDateStr().toString());
        tvEndDate.setText(DateUtils.getCurDateStr().toString());
        // Seeding both fields from the labels means that confirming without opening a picker
        // submits today's date as both the start and the end.
        mStartDate = tvStartDate.getText().toString();
        mEndDate = tvEndDate.getText().toString();
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //日期选择器
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                        // i2 is the picker's zero-based month, so March arrives as 2 and is
                        // written as 3 before DateUtils.stringToDate formats the "year-month-day"
                        // string.
                        tvStartDate.setText(DateUtils.stringToDate(i + "-" + (i2 + 1) + "-" + i3));
                        mStartDate = tvStartDate.getText().toString();
                    }
                }, DateUtils.getCurYear(), DateUtils.getCurMonth() - 1, DateUtils.getCurDay()).show();
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //日期选择器
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                        tvEndDate.setText(DateUtils.stringToDate(i + "-" + (i2 + 1) + "-" + i3));
                        mEndDate = tvEndDate.getText().toString();
                    }
                }, DateUtils.getCurYear(), DateUtils.getCurMonth() - 1, DateUtils.getCurDay()).show();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Dialog", "==>点击了取消按钮");
                DateSelectDialogFragment.this.dismiss();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Dialog", "==>点击了确定按钮");
                // The fields are checked rather than the labels, but both hold the same text
                // because every date change updates them together.
                if (DateUtils.isStartEndDate(mStartDate, mEndDate))
                { // 起始结束日期有效时回传并关闭，否则提示重新选择
                    callback.setStartEndDate(mStartDate, mEndDate);
                    DateSelectDialogFragment.this.dismiss();
                } else {
                    Toasts.showShort("请选择正确的开始结束时间");
                }
            }
        });
        builder.setView(view);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is notified from onDestroy, so it fires when the fragment is destroyed
        // after dismissal, and also when the dialog closes without a confirm.
        dismissListener.setDismissListener();
    }

    public interface Callback {
        void setStartEndDate(String startDate, String endDate);
    }

    public interface DismissListener {
        void setDismissListener();
    }
}
