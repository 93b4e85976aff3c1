/*
 * Binds each photo-wall entry to a list row: an address, an image count, a time range and up to
 * eight round thumbnails laid out in two rows of four. convert fetches the row's views into the
 * adapter's fields, fills the text views, then calls showImgsBySize. showImgsBySize reads those
 * fields, so they must be assigned first. Because rows are recycled, every branch of
 * showImgsBySize sets the visibility of all eight cells, so no cell keeps a state left over from
 * an earlier bind.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.PhotoWallResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Description: 照片墙列表Adapter
 */

public class PhotoWallListAdapter  extends BaseQuickAdapter<PhotoWallResponseEntity.DataBean, BaseViewHolder> {

    /**
     * The same value, 2, is passed as the last argument to every ImageLoaderUtils.displayCircle
     * call below.
     */
    private int DEFAUTL_DP=2;
    /**
     * These cell fields are shared by the whole adapter and are overwritten on every bind. They
     * only point at the current row's views between the getView calls in convert and the end of
     * showImgsBySize.
     */
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    /**
     * This is the container of the second row of four cells (img5 to img8). It is GONE for totals
     * up to four, so the row takes no height.
     */
    private LinearLayout secondLinear;


    /**
     * The layout passed in must contain the ids used in convert: img_1 to img_8, second_row,
     * address, counts_list and time.
     */
    public PhotoWallListAdapter(@LayoutRes int layoutResId, @Nullable List<PhotoWallResponseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoWallResponseEntity.DataBean dataBean) {
         // The views are looked up again on every bind, because the holder passed in may be a
         // recycled row that is different from the one bound last time.
         img1=holder.getView(R.id.img_1);
         img2=holder.getView(R.id.img_2);
        img3=holder.getView(R.id.img_3);
        img4=holder.getView(R.id.img_4);
         img5=holder.getView(R.id.img_5);
        img6=holder.getView(R.id.img_6);
        img7=holder.getView(R.id.img_7);
        img8=holder.getView(R.id.img_8);
         secondLinear=holder.getView(R.id.second_row);

        holder.setText(R.id.address,dataBean.getAddress());
        // This shows the server's total count, which can be larger than the number of thumbnails
        // actually drawn. For example, a total of 12 shows "共12张" while only seven images load.
        holder.setText(R.id.counts_list,"共"+dataBean.getImageTotal()+"张");
        String startTime = dataBean.getStartTime();
        String endTime = dataBean.getEndTime();
        // Each "T" becomes two spaces, so a "dateTtime" string is shown as date and time separated
        // by a gap. Both strings are joined with " 至 " for the time line.
        startTime = startTime.replace("T", "  ");
        endTime = endTime.replace("T", "  ");
        holder.setText(R.id.time,startTime+" 至 "+endTime);

        // The total, capped at the URLs given, picks the layout and how many URLs are read from
        // getImageUrlsMi().
        showImgsBySize(Math.min(dataBean.getImageTotal(), dataBean.getImageUrlsMi().size()),dataBean);
    }

    // 按图片数量显示缩略图，8张及以上时第8格显示“更多”图标
    private void showImgsBySize(int typeCode,PhotoWallResponseEntity.DataBean dataBean) {
        // Example: a total of 3 with five URLs gives min 3, so case 3 runs. A total of 12 with ten
        // URLs gives 10, so the default branch runs.
        switch (typeCode){
            // No image: both rows stay empty.
            case 0:
                secondLinear.setVisibility(View.GONE);
                // INVISIBLE hides a cell but keeps its space, so the first row keeps its height
                // even with no thumbnails.
                img1.setVisibility(View.INVISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                img5.setVisibility(View.INVISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                break;
            // In cases 1 to 4, the cells after the last shown image are INVISIBLE rather than
            // GONE. The visible thumbnails therefore keep their grid positions instead of
            // stretching across the row.
            case 1:
                //第一行
                secondLinear.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);

                //第二行
                img5.setVisibility(View.INVISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);

                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                break;
            case 2:
                //第一行
                secondLinear.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);

                //第二行
                img5.setVisibility(View.INVISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);

                break;
            case 3:
                //第一行
                secondLinear.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.INVISIBLE);

                //第二行
                img5.setVisibility(View.INVISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);

                break;
            case 4:
                //第一行
                secondLinear.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.INVISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);

                break;
            // From five images on, the second row is made visible. The fifth and later URLs fill
            // img5 onward, and unused cells stay INVISIBLE.
            case 5:
                //第一行
                secondLinear.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.INVISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img5,dataBean.getImageUrlsMi().get(4), DEFAUTL_DP);

                break;
            case 6:
                //第一行
                secondLinear.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.INVISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img5,dataBean.getImageUrlsMi().get(4), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img6,dataBean.getImageUrlsMi().get(5), DEFAUTL_DP);
                break;
            case 7:
                //第一行
                secondLinear.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.VISIBLE);
                img8.setVisibility(View.INVISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img5,dataBean.getImageUrlsMi().get(4), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img6,dataBean.getImageUrlsMi().get(5), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img7,dataBean.getImageUrlsMi().get(6), DEFAUTL_DP);

                break;
            // Exactly eight images still show only seven URLs. The eighth URL is not read, and its
            // cell gets the "more" image instead.
            case 8:
                //第一行
                secondLinear.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.VISIBLE);
                img8.setVisibility(View.VISIBLE);
                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img5,dataBean.getImageUrlsMi().get(4), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img6,dataBean.getImageUrlsMi().get(5), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img7,dataBean.getImageUrlsMi().get(6), DEFAUTL_DP);
                // This call passes a mipmap resource id instead of a URL string, so the eighth
                // cell always shows the same local image.
                ImageLoaderUtils.displayCircle(mContext, img8,R.mipmap.photowall_list_morephoto, DEFAUTL_DP);

                break;
            // Any total above eight lands here with the eight-image layout, reading seven URLs.
            default:
                //第一行
                secondLinear.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                //第二行
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.VISIBLE);
                img8.setVisibility(View.VISIBLE);

                //TODO 加载图片
                ImageLoaderUtils.displayCircle(mContext, img1,dataBean.getImageUrlsMi().get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2,dataBean.getImageUrlsMi().get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3,dataBean.getImageUrlsMi().get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4,dataBean.getImageUrlsMi().get(3), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img5,dataBean.getImageUrlsMi().get(4), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img6,dataBean.getImageUrlsMi().get(5), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img7,dataBean.getImageUrlsMi().get(6), DEFAUTL_DP);
                // This is the same as case 8. For nine or more images, only indexes 0 to 6 of
                // getImageUrlsMi() are read.
                ImageLoaderUtils.displayCircle(mContext, img8,R.mipmap.photowall_list_morephoto, DEFAUTL_DP);

                break;
        }
    }
}
