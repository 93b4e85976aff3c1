/*
 * Binds each home-site entry to a list row showing the site name, an icon for its start state and
 * its address. BaseQuickAdapter calls convert for each row it shows and reuses row views. For that
 * reason both the icon and the address are written on every path, so no value is left over from an
 * earlier row. The constructors only forward to the base adapter.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetHomeSiteResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkSiteListAdapter extends BaseQuickAdapter<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean, BaseViewHolder>
{
    public WorkSiteListAdapter(@LayoutRes int layoutResId, @Nullable List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> data)
    {
        super(layoutResId, data);
    }

    public WorkSiteListAdapter(@Nullable List<GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean> data)
    {
        super(data);
    }

    public WorkSiteListAdapter(@LayoutRes int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHomeSiteResponseEntity.DataBean.HomeSiteDataModelBean item)
    {
        TextView workSiteTv = helper.getView(R.id.site_name_tv);
        // The row title comes from the cloud name field, not from the address.
        workSiteTv.setText(item.getCloudName());
        ImageView workStateImg = helper.getView(R.id.color_site_iv);

        // The state is a plain int, so it needs no null check; only -1 is treated as "no state".
        int state = item.getStartRoadState();
        // A state of -1 shows no state icon, so the image view is cleared.
        if (state != -1)
        {
            // States 0 to 4 each map to their own icon; any other value, such as 7, falls through
            // to the last icon in the chain.
            int imgId = state == 0 ? R.mipmap.chagongdi_weikaigong_big :
                    state == 1 ? R.mipmap.chagongdi_kaigong_big :
                            state == 2 ? R.mipmap.chagongdi_wangong_big :
                                    state == 3 ? R.mipmap.chagongdi_yitinggong_big :
                                            state == 4 ? R.mipmap.chagongdi_yijiaofu_big :
                                                    R.mipmap.sousuochache_chaozai;
            workStateImg.setImageResource(imgId);
        }
        else
        {
            workStateImg.setImageDrawable(null);
        }
        // A null address clears the location text.
        if (item.getSiteAddress() != null)
        {
            helper.setText(R.id.site_location_tv, item.getSiteAddress());
        }
        else
        {
            // An empty string is written instead of skipping the call, so a recycled row does not
            // keep the previous site's address.
            helper.setText(R.id.site_location_tv, "");
        }
    }
}
