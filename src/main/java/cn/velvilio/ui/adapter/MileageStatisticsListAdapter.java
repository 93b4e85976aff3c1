/*
 * Binds one daily mileage record per row in a BaseQuickAdapter list, showing its title as the date
 * and its mileage and fuel figures as text.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.MileageStatisticsResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MileageStatisticsListAdapter extends BaseQuickAdapter<MileageStatisticsResponseEntity.DataBean.DaymilagestatBean,BaseViewHolder> {


    public MileageStatisticsListAdapter(@LayoutRes int layoutResId, @Nullable List<MileageStatisticsResponseEntity.DataBean.DaymilagestatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MileageStatisticsResponseEntity.DataBean.DaymilagestatBean item) {

        String date = item.getTitle();
        TextView date_TV = helper.getView(R.id.date);
        Log.e("日期",date);
        // Each tab, newline or carriage return becomes two spaces, so a title of "03-01\r\nMon"
        // shows on one line as "03-01    Mon".
        date_TV.setText(date.replaceAll("[\\t\\n\\r]","  "));
        // Appending an empty string turns the value into text before it reaches setText.
        helper.<TextView>getView(R.id.mileage).setText(item.getMileage()+"");
        helper.<TextView>getView(R.id.oil).setText(item.getOilcom()+"");

    }
}
