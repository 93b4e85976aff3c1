/*
 * Binds case-list items into rows. Each row gets an optional round thumbnail of the first image,
 * the case's text fields, and eight action text views that are hidden on every bind and registered
 * for child clicks. The view fields hold the views of the row most recently passed to convert.
 * clearBtns, showBtns and showImgsBySize act on that row, so they depend on convert having
 * assigned those fields first.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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

public class MineCaseListAdapter extends BaseQuickAdapter<GetCaseListRepEntity.DataBean.DataItemsBean, BaseViewHolder> {
    /**
     * This value is passed as the last argument to every ImageLoaderUtils.displayCircle call.
     */
    private int DEFAUTL_DP = 2;
    private List<CaseListResponseEntity.DataBean.DataItemsBean.BtnsBean> btnsBean;
    private ImageView img;
    /**
     * These fields are overwritten in each convert call, so they hold no per-row state.
     */
    private TextView text1,text2,text3,text4,text5,text6,text7,text8;

    public MineCaseListAdapter(@LayoutRes int layoutResId, @Nullable List<GetCaseListRepEntity.DataBean.DataItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseListRepEntity.DataBean.DataItemsBean item) {
        img = helper.getView(R.id.img);
        // getImages() must be non-null. An empty list hides the thumbnail with GONE, so it takes
        // no space.
        int imgCount = item.getImages().size();
        if (imgCount == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            // Only the first image is shown, loaded from MainActivity.HOST_PIC followed by the
            // image path.
            ImageLoaderUtils.displayCircle(mContext, img, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
        }
        helper.setText(R.id.true_name_tv, item.getLastTaskUserName());
        helper.setText(R.id.receive_user_tag_tv, item.getTagName());
        helper.setText(R.id.case_last_time_tv, item.getLimitTimeText());
        helper.setText(R.id.processing_case_title_tv, item.getEventTypeName());
        helper.setText(R.id.processing_case_number_tv, item.getEventNo());
        helper.setText(R.id.case_from_tv, item.getEventFromName());
        // Every "T" in the time string is replaced, so a value shaped like "dateTtime" is shown as
        // "date time".
        helper.setText(R.id.case_publish_time_tv, item.getEventTime().replace("T", " "));
        helper.setText(R.id.case_detail_tv, item.getEventDesc());
        helper.setText(R.id.case_location_tv, item.getEventAddress());
        helper.setText(R.id.case_status_tv,item.getEventStatusName());
        text1 = helper.getView(R.id.text1_tv);
        text2 = helper.getView(R.id.text2_tv);
        text3 = helper.getView(R.id.text3_tv);
        text4 = helper.getView(R.id.text4_tv);
        text5 = helper.getView(R.id.text5_tv);
        text6 = helper.getView(R.id.text6_tv);
        text7 = helper.getView(R.id.text7_tv);
        text8 = helper.getView(R.id.text8_tv);
        int layoutPosition = helper.getLayoutPosition();
        if (text1.getVisibility()==View.VISIBLE){
        }
        //先清空按钮
        clearBtns();
        // Just above, all eight action views were set to GONE, because holders are recycled and a
        // row would otherwise show buttons left over from another case. Each id registered here is
        // reported to the adapter's child-click listener, which tells the views apart by id.
        helper.addOnClickListener(R.id.first_row);
        helper.addOnClickListener(R.id.title_tv);
        helper.addOnClickListener(R.id.case_location_tv);
        helper.addOnClickListener(R.id.text1_tv);
        helper.addOnClickListener(R.id.text2_tv);
        helper.addOnClickListener(R.id.text3_tv);
        helper.addOnClickListener(R.id.text4_tv);
        helper.addOnClickListener(R.id.text5_tv);
        helper.addOnClickListener(R.id.text6_tv);
        helper.addOnClickListener(R.id.text7_tv);
        helper.addOnClickListener(R.id.text8_tv);
    }

    /**
     * Must run after convert has assigned text1 to text8 for the current row.
     */
    private void clearBtns() {

        text1.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        text3.setVisibility(View.GONE);
        text4.setVisibility(View.GONE);
        text5.setVisibility(View.GONE);
        text6.setVisibility(View.GONE);
        text7.setVisibility(View.GONE);
        text8.setVisibility(View.GONE);

    }

    /**
     * Walks the first size entries of btns and makes the view for each known key visible: 14
     * text1, 3 text2, 2 text3, 5 text4, 9 text5, 1 text6, 0 text7 and 11 text8. Other keys are
     * skipped, and repeated keys do no harm. It only reveals views and never hides them, and size
     * must not exceed btns.size(). For example, keys [0, 14] reveal text7 and text1.
     */
    private void showBtns(List<CaseListResponseEntity.DataBean.DataItemsBean.BtnsBean> btns, int size){
        for (int i = 0;i<size;i++){
            if (btns.get(i).getKey()==3){//核查
               if (text2.getVisibility()==View.GONE){
                   text2.setVisibility(View.VISIBLE);
               }
            }
            if (btns.get(i).getKey()==2){//上报
                if (text3.getVisibility()==View.GONE){
                    text3.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==5){//撤回
                if (text4.getVisibility()==View.GONE) {
                    text4.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==14){//查看详情
                if (text1.getVisibility()==View.GONE) {
                    text1.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==9){//注销
                if (text5.getVisibility()==View.GONE) {
                    text5.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==1){//分发
                if (text6.getVisibility()==View.GONE) {
                    text6.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==0){//接收
                if (text7.getVisibility()==View.GONE) {
                    text7.setVisibility(View.VISIBLE);
                }
            }
            if (btns.get(i).getKey()==11){//电子监管任务
                if (text8.getVisibility()==View.GONE) {
                    text8.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 根据所获得图片的数目，展示效果不同的图片
     * @param imgCount 图片的数目
     * @param item
     */
    private void showImgsBySize(int imgCount, CaseListResponseEntity.DataBean.DataItemsBean item) {
        // Every count of one or more behaves the same: the thumbnail shows the first image. Only
        // zero hides it, which matches the inline logic in convert.
        switch (imgCount){
            case 0:
                img.setVisibility(View.GONE);
                break;
            case 1:
                img.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                break;
            default:
                img.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img, MainActivity.HOST_PIC+item.getImages().get(0), DEFAUTL_DP);
                break;
        }
    }

}
