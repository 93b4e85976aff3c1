/*
 * Shows one camera icon per row, choosing an open-state drawable from the camera number carried as
 * a numeric string. A clean type passed to the layout-and-type constructor alters only camera 3's
 * icon.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderPersonDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private static String[] iconStr = {"前", "后", "左", "右", "上"};
    private static int[] iconOffRes = {R.drawable.amap_persondetail_cameraone_close_icon, R.drawable.amap_persondetail_cameratwo_close_icon,
            R.drawable.amap_persondetail_camerathree_close_icon, R.drawable.amap_persondetail_camerafour_close_icon, R.drawable.amap_persondetail_camerafive_close_icon};
    /**
     * Stays zero unless the third constructor set it, so the other constructors always give camera
     * 3 its own icon.
     */
    private int mCleanType;


    public LeaderPersonDetailAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public LeaderPersonDetailAdapter(@Nullable List<String> data) {
        super(data);
    }

    public LeaderPersonDetailAdapter(@LayoutRes int layoutResId,int cleanType) {
        super(layoutResId);
        mCleanType=cleanType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text. Numbers
        // outside 1 to 5 match no case, so the recycled image view keeps whatever it last showed.
        switch (Integer.valueOf(item)) {
            case 1:
                helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_cameraone_open_icon);
                break;
            case 2:
                helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_cameratwo_open_icon);
                break;
            case 3:
                // The range is inclusive. Clean type 12 with item "3" shows the camera-four icon,
                // while 9 or 16 shows camera three.
                if (10 <= mCleanType && mCleanType <= 15) {
                    helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_camerafour_open_icon);
                } else {
                    helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_camerathree_open_icon);
                }
                break;
            case 4:
                helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_camerafour_open_icon);
                break;
            case 5:
                helper.setImageResource(R.id.iv_video, R.drawable.amap_persondetail_camerafive_open_icon);
                break;
        }
    }
}
