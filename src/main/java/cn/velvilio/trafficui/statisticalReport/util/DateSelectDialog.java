/*
 * Shows a bottom sheet for picking a start date and an end date and reports them through
 * DateDialogListener. showDialog builds the sheet. Tapping either date text opens a
 * DatePickerDialog, and its result is stored as a year/month/day string in date1 or date2 and
 * flagged if it lies after the current time. Confirm requires both dates to be set and neither
 * flagged, then calls onConfirm and dismisses; cancel dismisses and calls onCancel. The dates and
 * flags are instance fields, so they persist across repeated showDialog calls on the same object.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.velvilio.R;

import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.text.DateFormat;
import java.util.Calendar;

public class DateSelectDialog {

    private Context mContext;
    /**
     * True while the picked start or end date is not later than the current time.
     */
    private boolean sFlag = true;
    private boolean eFlag = true;
    /**
     * Formatted as year/month/day with a one-based month and no zero padding; null until a date is
     * picked.
     */
    private String date1,date2;
    private DateDialogListener dateDialogListener;

    public DateSelectDialog(Context context) {
        this.mContext = context;
    }

    public void setDateDialogListener(DateDialogListener dateDialogListener) {
        this.dateDialogListener = dateDialogListener;
    }

    public void showDialog(){

        // Both pickers share this Calendar, so the end picker opens on the date last chosen for
        // the start, and vice versa.
        Calendar calendar = Calendar.getInstance();
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException.
        View view = ((Activity)mContext).getLayoutInflater().inflate(R.layout.custom_select_time,null);
        TextView cancelTv = (TextView)view.findViewById(R.id.cancel_tv);
        TextView okTv = (TextView)view.findViewById(R.id.ok_tv);
        final TextView startTv = (TextView)view.findViewById(R.id.start_tv);
        final TextView endTv = (TextView)view.findViewById(R.id.end_tv);

        mBottomSheetDialog.setContentView(view);
        // Only the cancel and confirm texts close the sheet.
        mBottomSheetDialog.setCanceledOnTouchOutside(false);

        startTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String strDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());

                        // The Calendar keeps the time of day from when showDialog ran, so picking
                        // today gives a moment already past and passes this check, while tomorrow
                        // fails it.
                        if (calendar.getTimeInMillis() > System.currentTimeMillis()){
                            sFlag = false;
                        }else {
                            sFlag = true;
                        }

                        // monthOfYear is zero-based, so January, which arrives as 0, is stored as
                        // 1.
                        date1 = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
                        startTv.setText(strDateFormat);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        endTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String strDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());

                        if (calendar.getTimeInMillis() > System.currentTimeMillis()){
                            eFlag = false;
                        }else {
                            eFlag = true;
                        }

                        date2 = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;

                        endTv.setText(strDateFormat);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The missing-date check comes first, so an unpicked date is reported as missing
                // rather than as being in the future.
                if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)){
                    Toasts.showSingleShort("请选择时间");
                }else if( !sFlag || !eFlag ){
                    Toasts.showSingleShort("日期选择不能超过今天");
                }else {
                    if (dateDialogListener != null){
                        // Passes the fixed type value 5 together with both date strings.
                        dateDialogListener.onConfirm(5,date1,date2);
                    }
                    // The sheet dismisses only on valid input; after either toast it stays open
                    // for correction.
                    mBottomSheetDialog.dismiss();
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the sheet already closing.
                mBottomSheetDialog.dismiss();
                if (dateDialogListener != null){
                    dateDialogListener.onCancel();
                }
            }
        });
        mBottomSheetDialog.show();
    }


    public interface DateDialogListener{
        void onConfirm(int type,String strartDate,String endDate);
        void onCancel();
    }
}
