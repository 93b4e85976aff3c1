/*
 * Wraps a standard title bar found by resource ids, exposing visibility toggles, texts, an image
 * and click handlers for its back area, center text and right-side controls. Either constructor
 * binds the child views once and installs the default back behavior, which closes the activity.
 * Every setter then acts on those cached views. Helpers ignore a null view, but the right-text
 * background and click setters and the back listener assume their views were found.
 */
package cn.velvilio.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class TitleUtil {


    public TitleUtil(Activity activity) {
        mTitleLayout = activity.findViewById(R.id.standard_title);

        // The back area is a RelativeLayout, not an ImageView, so it is only clickable and
        // hideable, not given an image.
        mLeftIv = (RelativeLayout) activity.findViewById(R.id.title_back_iv);
        mCenterTv = (TextView) activity.findViewById(R.id.title_center_text);
        mRightTv = (TextView) activity.findViewById(R.id.title_right_text);

        // Runs before mActivity is set, which is fine because the default listener reads mActivity
        // only when clicked.
        setLeftIvClickListener(null);

        this.mActivity = activity;


    }

    public TitleUtil(Activity activity, View view) {
        // Looks inside the given view (for example a fragment's root) instead of the activity
        // content, and starts with the right text hidden.
        mTitleLayout = view.findViewById(R.id.standard_title);
        mLeftIv = (RelativeLayout) mTitleLayout.findViewById(R.id.title_back_iv);
        mCenterTv = (TextView) mTitleLayout.findViewById(R.id.title_center_text);
        mRightTv = (TextView) mTitleLayout.findViewById(R.id.title_right_text);
        mRightTv.setVisibility(View.GONE);
        // mRightIv is never bound to a view
        if (mRightIv != null) {
            mRightIv.setVisibility(View.GONE);
        }
        setLeftIvClickListener(null);
        this.mActivity = activity;
    }

    private Activity mActivity;
    private RelativeLayout mTitleLayout;
    private TextView mCenterTv;
    private RelativeLayout mLeftIv;
    private TextView mRightTv;
    private ImageView mRightIv;

    /**
     * Hides with GONE, so the bar's space is released in the layout rather than kept blank.
     */
    public void showTitle(boolean isVisible) {
        if (isVisible) {
            mTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null view, such as an unbound mRightIv, makes the show/hide call do nothing.
     */
    private void showTitleChildView(View view, boolean isVisible) {
        if (view == null) {
            return;
        }
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void showLeftImage(boolean isVisible) {
        showTitleChildView(mLeftIv, isVisible);
    }

    public void showCenterText(boolean isVisible) {
        showTitleChildView(mCenterTv, isVisible);
    }

    public void showRightText(boolean isVisible) {
        showTitleChildView(mRightTv, isVisible);
    }

    public void showRightImage(boolean isVisible) {
        showTitleChildView(mRightIv, isVisible);
    }

    private void setTitleIvSrc(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        // Resolves the drawable through the activity's resources, so it depends on mActivity
        // having been set by the constructor.
        Drawable drawable = mActivity.getResources().getDrawable(resId);
        imageView.setImageDrawable(drawable);
    }

    public void setRightIvImage(int resId) {
        setTitleIvSrc(mRightIv, resId);
    }

    private void setTitleTvString(TextView textView, String str) {
        if (textView == null) {
            return;
        }
        textView.setText(str);
    }

    public void setCenterTvText(String str) {
        setTitleTvString(mCenterTv, str);
    }

    public void setRightTvText(String str) {
        setTitleTvString(mRightTv, str);
    }

    public void setRightTvBg(int BGResId) {
        // No null check: needs title_right_text to exist in the bound layout.
        mRightTv.setBackgroundResource(BGResId);
    }

    /**
     * Passing null restores the default handler, which finishes mActivity.
     */
    public void setLeftIvClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mLeftIv.setOnClickListener(listener);
        } else {
            mLeftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When ButtonClickUtil.isFastDoubleClick() returns true, the click is ignored,
                    // so a rapid second tap cannot finish the activity twice.
                    if (ButtonClickUtil.isFastDoubleClick()) return;
                    mActivity.finish();
                }
            });
        }
    }

    public void setRightIvClickListener(View.OnClickListener listener) {
        // A null listener leaves any existing listener in place instead of clearing it, as does a
        // null mRightIv.
        if (listener != null && mRightIv != null) {
            mRightIv.setOnClickListener(listener);
        } else {
            return;
        }
    }

    public void setRightTvClickListener(View.OnClickListener listener) {
        // A null listener leaves the current one unchanged, so there is no way to remove it
        // through this method.
        if (listener != null) {
            mRightTv.setOnClickListener(listener);
        } else {
            return;
        }
    }


}
