/*
 * Fills each unload-point row in a BaseQuickAdapter list with the point's name, a type icon, an
 * optional distance and its address. The constructors only forward the layout and data list to the
 * base class, which calls convert once per bound row. Rows are recycled, so every field is written
 * on each call, even when the value is missing.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.adpter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetConsumptivePointListResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsumptivePointListAdapter extends BaseQuickAdapter<GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean, BaseViewHolder> {
    public ConsumptivePointListAdapter(@LayoutRes int layoutResId, @Nullable List<GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean> data) {
        super(layoutResId, data);
    }

    public ConsumptivePointListAdapter(@Nullable List<GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean> data) {
        super(data);
    }

    public ConsumptivePointListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConsumptivePointListResponseEntity.DataBean.UnLoadModelBean item) {
        helper.<TextView>getView(R.id.consumptive_point_name_tv).setText(item.getUnLoadName());
        // Each switch branch sets the icon, including clearing it for -1, so a recycled row never
        // shows the previous point's icon; types other than -1, 2 and 3 fall back to the type-1
        // icon.
        ImageView Iv = helper.<ImageView>getView(R.id.color_consumptive_point_iv);
        //消纳点类型，-1 时不显示图标，未知类型按核准消纳显示
        switch (item.getType()){
            case -1:
                Iv.setImageDrawable(null);
                break;
            case 1:
                Iv.setImageResource(R.mipmap.chaxiaonadian_hezhunxiaona_small);
                break;
            case 2:
                Iv.setImageResource(R.mipmap.chaxiaonadian_kaigongxiaona_small);
                break;
            case 3:
                Iv.setImageResource(R.mipmap.chaxiaonadian_huitianliyong_small);
                break;
            default:
                Iv.setImageResource(R.mipmap.chaxiaonadian_hezhunxiaona_small);
                break;
        }
        //距离
        int distance = (int) item.getDistance();
        if (distance != -1){
            helper.setText(R.id.distance, "距离"+distance+"米");
        } else {
            helper.setText(R.id.distance, "");
        }
        //消纳点地址
        if (item.getAddress() != null ){
            helper.setText(R.id.consumptive_point_location_tv, item.getAddress());
        } else {
            helper.setText(R.id.consumptive_point_location_tv, "");
        }
    }
}
