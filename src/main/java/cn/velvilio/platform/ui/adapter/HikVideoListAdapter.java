/*
 * Shows a list of recorded video time ranges, each as one begin–end line. The line's colour, play
 * or pause icon and outlined background depend on the item's checked flag. convert reads the flag
 * on every bind, so changing it and refreshing the row switches the highlight. parseTime trims
 * each timestamp into the displayed form.
 */
package cn.velvilio.platform.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.platform.model.HikVideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HikVideoListAdapter extends BaseQuickAdapter<HikVideoModel.Data, BaseViewHolder> {

    public HikVideoListAdapter(@LayoutRes int layoutResId, @Nullable List<HikVideoModel.Data> data) {
        super(layoutResId, data);
    }

    public HikVideoListAdapter(@Nullable List<HikVideoModel.Data> data) {
        super(data);
    }

    public HikVideoListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HikVideoModel.Data item) {
        TextView time = helper.getView(R.id.time);
        LinearLayout timeLayout = helper.getView(R.id.timeLayout);
        ImageView play = helper.getView(R.id.play);
        time.setText(parseTime(item.beginTime) + " - " + parseTime(item.endTime));
        // Both branches set all three views, so a recycled row never keeps the previous item's
        // highlight.
        if (item.checked) {
            time.setTextColor(mContext.getResources().getColor(R.color.color_1363FF));
            play.setImageResource(R.drawable.hik_video_pause);
            timeLayout.setBackgroundResource(R.drawable.draw_radius5_bd_688eee);
        } else {
            time.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            play.setImageResource(R.drawable.hik_video_play);
            timeLayout.setBackgroundResource(R.drawable.draw_empty);
        }
    }

    /**
     * Keeps characters 0–9 and 11–18 with a space between them, so a value shaped like
     * YYYY-MM-DDThh:mm:ss.sss becomes YYYY-MM-DD hh:mm:ss. A null value, or one under 19
     * characters, gives an empty string.
     */
    private String parseTime(String time) {
        if (TextUtils.isEmpty(time) || time.length() < 19) {
            return "";
        }
        return time.substring(0,10) + " " + time.substring(11,19);
    }
}
