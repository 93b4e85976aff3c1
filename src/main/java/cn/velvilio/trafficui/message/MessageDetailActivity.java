/*
 * Shows one message. Its id and type come in through the launch bundle, and its body is fetched
 * from the message service in the activity's business step. The result fills the title, time and
 * content views, and then a read-state update is sent for the same id. Views are bound by
 * ButterKnife in onCreate, while initView sets up the title bar itself through findViewById, and
 * both network subscriptions are handed to rxManager.
 */
package cn.velvilio.trafficui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.MessageDetailResponseEntity;
import cn.velvilio.trafficmodel.MessageApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.ui.activity.MainActivity;

import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.message_content_tv)
    TextView messageContentTv;
    /**
     * Id of the message to show, read as a string from the "send_id" extra. It is sent as-is to
     * the detail request and parsed to an int for the read request, so it has to be numeric text.
     */
    private String mSendId;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.img_3)
    ImageView img3;
    @Bind(R.id.img_4)
    ImageView img4;
    @Bind(R.id.first_row)
    LinearLayout firstRow;
    private List<String> mBigImgUrls = new ArrayList<>();
    /**
     * Value passed to ImageLoaderUtils.displayCircle for every thumbnail.
     */
    private int DEFAUTL_DP = 2;
    /**
     * Message category from the "message_type_id" extra, 0 when absent; only 1 and 2 select a
     * fallback title, and NoticeMessageActivity launches this screen with 2.
     */
    private int mMessageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle intent) {
        // A null bundle leaves mSendId null and mMessageType 0, so the detail request is then made
        // with a null id.
        if (intent != null) {
            mSendId = intent.getString("send_id");
            mMessageType = intent.getInt("message_type_id", 0);
        }
    }

    @Override
    public void initView() {
        // The back button only closes this screen; the title bar is reached with findViewById here
        // rather than through the bound fields.
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) (findViewById(R.id.title_center_text))).setText(R.string.message_detail);
    }

    @Override
    public void doBusiness(Context mContext) {
        getMessageDetail();
    }

    private void getMessageDetail() {
        // The loading dialog is dismissed in both onErrorMsg and onNext, so either outcome of the
        // request clears it.
        showDialog(R.string.loading, 1);
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        rxManager.add(messageApiHelper.getMessageDetail(mSendId).subscribe(new BaseObserver<MessageDetailResponseEntity.DataBean>() {
            @Override
            protected void onErrorMsg(String errorMsg) {
                dismissDialog();
            }

            @Override
            public void onNext(MessageDetailResponseEntity.DataBean messageDetail) {
                dismissDialog();
                // A title from the server always wins. Without one, type 1 and type 2 each get a
                // fixed label, and any other type leaves the title view unchanged.
                if (messageDetail.getTitle() != null) {
                    title.setText(messageDetail.getTitle());
                } else if (mMessageType == 1) {
                    title.setText("系统消息");
                } else if (mMessageType == 2) {
                    title.setText("通知消息");
                }

                messageContentTv.setText(messageDetail.getContent());
                time.setText(messageDetail.getReceiveTime());
                // The read update is sent only after the detail has arrived, so a failed fetch
                // sends none. Integer.parseInt turns "12" into 12, but throws
                // NumberFormatException for a null or non-numeric mSendId.
                getMessageRead(Integer.parseInt(mSendId), 1);
            }
        }));
    }

    private void showImageBySize(int size, List<String> mAttachments) {
        switch (size) {
            case 0:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                break;
            case 1:
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(0));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + mAttachments.get(0), DEFAUTL_DP);
                break;
            case 2:
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(1));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + mAttachments.get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + mAttachments.get(1), DEFAUTL_DP);
                break;
            case 3:
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(2));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.INVISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + mAttachments.get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + mAttachments.get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + mAttachments.get(2), DEFAUTL_DP);
                break;
            case 4:
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(2));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(3));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + mAttachments.get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + mAttachments.get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + mAttachments.get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC + mAttachments.get(3), DEFAUTL_DP);
                break;
            default:
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(0));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(1));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(2));
                mBigImgUrls.add(MainActivity.HOST_PIC + mAttachments.get(3));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayCircle(mContext, img1, MainActivity.HOST_PIC + mAttachments.get(0), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img2, MainActivity.HOST_PIC + mAttachments.get(1), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img3, MainActivity.HOST_PIC + mAttachments.get(2), DEFAUTL_DP);
                ImageLoaderUtils.displayCircle(mContext, img4, MainActivity.HOST_PIC + mAttachments.get(3), DEFAUTL_DP);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @Bind fields from this activity's views, so the fields are only
        // usable after this call and after the content layout is in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_1:
                break;
            case R.id.img_2:
                break;
            case R.id.img_3:
                break;
            case R.id.img_4:
                break;
        }
    }

    /**
     * Sends state 1 for the given id; typeId here receives the parsed send id from
     * getMessageDetail. Both the response body and any error message are ignored, and no loading
     * dialog is shown for this call.
     */
    private void getMessageRead(int typeId, int state) {
        MessageApiHelper messageApiHelper = new MessageApiHelper();
        rxManager.add(messageApiHelper.getMessageRead(typeId, state).subscribe(new BaseObserver<AvaterUploadResponseEntity>() {
            @Override
            protected void onErrorMsg(String errorMsg) {

            }

            @Override
            public void onNext(AvaterUploadResponseEntity avaterchange) {
            }
        }));
    }
}
