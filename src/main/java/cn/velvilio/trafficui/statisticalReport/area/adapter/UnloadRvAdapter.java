/*
 * Lists unloading records in rank order, showing each one's earth volume, department and site
 * name, with an icon for the first three rows chosen by ReportDataUtil for the page type and a
 * rank number for the rest.
 */
package cn.velvilio.trafficui.statisticalReport.area.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.trafficui.statisticalReport.util.ReportDataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnloadRvAdapter extends BaseQuickAdapter<UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean, BaseViewHolder> {
    public UnloadRvAdapter(@LayoutRes int layoutResId, @Nullable List<UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean> data) {
        super(layoutResId, data);
    }

    public UnloadRvAdapter(@Nullable List<UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean> data) {
        super(data);
    }


    public UnloadRvAdapter(@LayoutRes int layoutResId, int pageType) {
        super(layoutResId);
        this.pageType = pageType;
    }

    /**
     * Set only by the constructor that takes a page type and used to pick the top-three icon set;
     * with the other constructors it stays 0.
     */
    private int pageType;


    @Override
    protected void convert(BaseViewHolder helper, final UnloadResponseEntity.DataBean.UnearthedDetailRankModelBean item) {
        helper.setText(R.id.unload_nums_tv, "" + item.getUnearthed());
        helper.setText(R.id.item_area_name_tv, item.getDeptmentName());
        helper.setText(R.id.item_site_tv, item.getSiteName());
        final TextView tv = helper.getView(R.id.item_rank_tv);
        final ImageView imageView = helper.getView(R.id.item_img);
        // The rank comes from the holder's adapter position, so the list must already be sorted in
        // rank order.
        int adapterPosition = helper.getAdapterPosition();
        // The returned array is read at indexes 0 to 2, so it needs at least three entries.
        int[] imgArray = ReportDataUtil.getTheFirstThreeIcon(pageType);

        // the first three ranks show an icon, the rest show the rank number
        if (adapterPosition > 2) {
            imageView.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            // The displayed rank is one-based: position 3 shows 4.
            tv.setText(((helper.getAdapterPosition() + 1)) + "");

        } else {
            imageView.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            // Each case shows the icon matching its position; a position below 0 matches no case
            // and leaves the image as it was.
            switch (adapterPosition) {
                case 0:
                    imageView.setImageResource(imgArray[0]);

                    break;
                case 1:
                    imageView.setImageResource(imgArray[1]);

                    break;
                case 2:
                    imageView.setImageResource(imgArray[2]);

                    break;


            }


        }
    }


}
