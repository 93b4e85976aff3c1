/*
 * Adapter showing the bitmaps picked for a new case as square cells, where the last cell acts as
 * an add button while fewer than four items exist. Tapping that cell opens a dialog with camera
 * and album choices and hands the choice to the AddImgListener given at construction, passing the
 * cell's measured size for the album case.
 */
package cn.velvilio.trafficui.publishcase.adapter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.toast.Toasts;

/**
 * @description 显示事件上传的图片的rv的适配器
 */

public class PublishCaseRvAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    private AddImgListener addImgListener;

    public PublishCaseRvAdapter(int layoutResId, AddImgListener addImgListener) {
        super(layoutResId);
        this.addImgListener = addImgListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        final ImageView publishCaceIv = helper.getView(R.id.publish_case_iv);

        publishCaceIv.setImageBitmap(item);
        // Deferred with post so the width is measured before being copied to the height, making
        // each cell square; read earlier, getWidth may still be 0.
        publishCaceIv.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) publishCaceIv.getLayoutParams();
                params.height = publishCaceIv.getWidth();
                publishCaceIv.setLayoutParams(params);
            }
        });


        // With 3 items, only position 2 gets the listener; with 4 or more, no cell does.
        if (mData.size() < 4 && helper.getAdapterPosition() == mData.size() - 1) {
            // 是最后一个
            publishCaceIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Size is read at tap time, when the view has already been laid out.
                    final int width = publishCaceIv.getWidth();
                    final int height = publishCaceIv.getHeight();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("上传图片");
                    String[] imgTypes = {"拍照","相册"};
                    builder.setItems(imgTypes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // 拍照
                                    Toasts.showSingleShort("拍照");
                                    addImgListener.cameraStart();
                                    break;
                                case 1:
                                    // 相册
                                    Toasts.showSingleShort("相册");
                                    addImgListener.openAblum(width,height);
                                    break;
                            }
                        }
                    });
                    builder.show();
                }
            });
        } else {
            // Clearing matters because recycled views keep old listeners; a cell that used to be
            // last would otherwise still open the dialog.
            publishCaceIv.setOnClickListener(null);
        }
    }


    public interface AddImgListener {
        void openAblum(int width, int height);

        void cameraStart();
    }

}
