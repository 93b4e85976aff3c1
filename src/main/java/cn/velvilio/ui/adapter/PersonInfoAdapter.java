/*
 * Fills each row with a SitePerson's fields and stripes the rows by position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.platform.model.SitePerson;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 人员详情的adapter
 */

public class PersonInfoAdapter extends BaseQuickAdapter<SitePerson, BaseViewHolder> {


    public PersonInfoAdapter(int layoutResId, @Nullable List<SitePerson> data) {
        super(layoutResId, data);
    }

    public PersonInfoAdapter(@Nullable List<SitePerson> data) {
        super(data);
    }

    public PersonInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SitePerson item) {
        // The name view takes vehicleNo, and the company and dept views take deptName and
        // companyName respectively.
        helper.setText(R.id.name, item.vehicleNo);//姓名
        helper.setText(R.id.job, item.position);//职业
        helper.setText(R.id.company, item.deptName);//单位
        helper.setText(R.id.dept, item.companyName);//所属单位
        // count is an int, so it is converted to text first.
        helper.setText(R.id.count, Integer.toString(item.count));//进出记录

        int position = helper.getAdapterPosition();

        // Even positions 0, 2, 4 get the color_eef1f7 background and odd ones get white; a row
        // with no adapter position, -1, gives -1 % 2 == -1 and so is white.
        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.layout_bg, mContext.getResources().getColor(R.color.color_eef1f7));
        } else {
            helper.setBackgroundColor(R.id.layout_bg, mContext.getResources().getColor(R.color.white));
        }
    }
}
