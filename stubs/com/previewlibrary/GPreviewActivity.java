// Stand-in for ZoomPreviewPicture (not served on the reachable registries): pages through the
// images of the intent, each shown through the app's loader (ZoomMediaLoader), starting at
// "position". A subclass may give its own layout, which must hold a ViewPager.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<IThumbViewInfo> imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");
        if (setContentLayout() == 0) {
            mViewPager = new ViewPager(this);
            mViewPager.setBackgroundColor(Color.BLACK);
            setContentView(mViewPager);
        } else {
            setContentView(setContentLayout());
            mViewPager = findViewPager(getWindow().getDecorView());
        }
        // This stub never reads the isDrag, isSingleFling and type extras that GPreviewBuilder
        // puts, so it draws no indicator and ignores drag and fling settings.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView);
                // Each page is a plain ImageView with no pinch zoom. The library shows each image
                // in a zoomable fragment.
                ZoomMediaLoader.getInstance().getLoader()
                        .displayImage(GPreviewActivity.this, imgUrls.get(position).getUrl(), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    public int setContentLayout() {
        return 0;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void transformOut() {
        // This finishes at once. The library first animates the image back toward its thumbnail
        // bounds.
        finish();
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findViewPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
