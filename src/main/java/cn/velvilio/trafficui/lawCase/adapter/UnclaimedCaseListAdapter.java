/*
 * Binds unclaimed-case items into rows with up to four round image thumbnails, the case's text
 * fields, and receive, distribution and cancel action views. Clicks on those views and on several
 * text areas reach the base adapter's child-click listener. convert assigns the view fields for
 * the row being bound. showImgsBySize, clearBtns and showBtns work on whatever those fields hold,
 * so they only make sense after convert has set them.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CaseListResponseEntity;
import cn.velvilio.entity.responseEntity.GetCaseListRepEntity;
import cn.velvilio.ui.activity.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

import java.util.List;

public class UnclaimedCaseListAdapter extends BaseQuickAdapter<GetCaseListRepEntity.DataBean.DataItemsBean, BaseViewHolder> {
    /**
     * This value is passed as the last argument to every ImageLoaderUtils.displayCircle call.
     */
    private int DEFAUTL_DP = 2;
    /**
     * These fields refer to the views of the most recently bound row, not to any fixed row.
     */
    private ImageView img1,img2,img3,img4;
    private TextView receiveTv,distributiongTv,cancelTv;

    public UnclaimedCaseListAdapter(@LayoutRes int layoutResId, @Nullable List<GetCaseListRepEntity.DataBean.DataItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseListRepEntity.DataBean.DataItemsBean item) {
        img1 = (ImageView) helper.getView(R.id.img_1);
        img2 = (ImageView) helper.getView(R.id.img_2);
        img3 = (ImageView) helper.getView(R.id.img_3);
        img4 = (ImageView) helper.getView(R.id.img_4);
        // getImages() must be non-null, and its size picks the thumbnail layout.
        int imgCount = item.getImages().size();
        showImgsBySize(imgCount,item);

        helper.setText(R.id.unclaimed_case_title_tv, item.getEventTypeName());
        helper.setText(R.id.unclaimed_case_number_tv, item.getEventNo());
        helper.setText(R.id.case_from_tv, item.getEventFromName());
        // Every "T" becomes a space, so a value shaped like "dateTtime" shows as "date time".
        helper.setText(R.id.case_publish_time_tv, item.getEventTime().replace("T", " "));
        helper.setText(R.id.case_last_time_tv, item.getLimitTimeText());
        helper.setText(R.id.case_detail_tv, item.getEventDesc());
        helper.setText(R.id.case_location_tv, item.getEventAddress());
        helper.setText(R.id.grid_name_tv,item.getGridName());
        // These views are kept in fields so clearBtns and showBtns can change their visibility.
        // convert itself does not set their visibility, so a recycled row keeps whatever state the
        // view already had.
        receiveTv = (TextView) helper.getView(R.id.receive_tv);
        distributiongTv = (TextView) helper.getView(R.id.distribution_tv);
        cancelTv = (TextView) helper.getView(R.id.cancel_tv);
        // Each id here, including the detail area and the label views, is delivered to the
        // adapter's child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.receive_tv);
        helper.addOnClickListener(R.id.distribution_tv);
        helper.addOnClickListener(R.id.cancel_tv);
        helper.addOnClickListener(R.id.to_case_detail_rl);
        helper.addOnClickListener(R.id.first_row);
        helper.addOnClickListener(R.id.title_tv);
        helper.addOnClickListener(R.id.from_tv);
        helper.addOnClickListener(R.id.case_location_tv);
        helper.addOnClickListener(R.id.score_grid_tv);

    }

    /**
     * Sets receiveTv and distributiongTv to GONE, using the fields that convert assigned.
     */
    private void clearBtns() {

        receiveTv.setVisibility(View.GONE);
        distributiongTv.setVisibility(View.GONE);
        distributiongTv.setVisibility(View.GONE);
    }

    /**
     * Checks the first size entries of btns: key 0 shows receiveTv, 1 shows distributiongTv, 9
     * shows cancelTv, and any other key is ignored. A view is only switched from GONE to VISIBLE
     * and never hidden here, so hiding is left to clearBtns. size must not exceed btns.size(). For
     * example, keys [1, 9] show the distribution and cancel views.
     */
    private void showBtns(List<CaseListResponseEntity.DataBean.DataItemsBean.BtnsBean> btns, int size){
        for (int i = 0;i<size;i++){
            if (btns.get(i).getKey()==0){//接收
                if (receiveTv.getVisibility()==View.GONE) {
                    receiveTv.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==1){//分发
                if (distributiongTv.getVisibility()==View.GONE) {
                    distributiongTv.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==9){//注销
                if (cancelTv.getVisibility()==View.GONE) {
                    cancelTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 根据所获得图片的数目，展示效果不同的图片
     * @param imgCount 图片的数目
     * @param item
     */
    private void showImgsBySize(int imgCount, GetCaseListRepEntity.DataBean.DataItemsBean item) {
        // Zero images set all four views to GONE, so the image row collapses. One to three images
        // show that many and make the rest INVISIBLE, which keeps their space so the shown images
        // stay in place. For example, two images load indices 0 and 1 into img1 and img2 and leave
        // img3 and img4 invisible.
        switch (imgCount){
            case 0:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                break;
            case 1:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                // Each URL is MainActivity.HOST_PIC with the image path appended.
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                // Logs only the first image's full URL, whatever the count.
                Log.e("UnclaimedCaseAdapter", "==>"+MainActivity.HOST_PIC+item.getImages().get(0));
                break;
            case 2:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC+item.getImages().get(1), DEFAUTL_DP);
                Log.e("UnclaimedCaseAdapter", "==>"+MainActivity.HOST_PIC+item.getImages().get(0));
                break;
            case 3:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC+item.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC+item.getImages().get(2), DEFAUTL_DP);
                Log.e("UnclaimedCaseAdapter", "==>"+MainActivity.HOST_PIC+item.getImages().get(0));
                break;
            case 4:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC+item.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC+item.getImages().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC+item.getImages().get(3), DEFAUTL_DP);
                Log.e("UnclaimedCaseAdapter", "==>"+MainActivity.HOST_PIC+item.getImages().get(0));
                break;
            // Above four, images from index 4 onward are not shown, and the first four fill all
            // slots.
            default:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC+item.getImages().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC+item.getImages().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC+item.getImages().get(3), DEFAUTL_DP);
                Log.e("UnclaimedCaseAdapter", "==>"+MainActivity.HOST_PIC+item.getImages().get(0));
                break;
        }
    }

}
