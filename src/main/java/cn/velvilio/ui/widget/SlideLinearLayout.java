/*
 * Shows a list of image URLs one per page in a swipeable pager, with an "n/total" label and a
 * download icon, all inflated from one layout. Only the two-argument constructor inflates that
 * layout and finds the views, and setImgUrls relies on them. setImgUrls builds the inner adapter,
 * which creates or reuses ImageViews and hands each one to a caller-supplied listener for loading
 * and taps. onPageSelected keeps the label and currentPosition in step, and the download icon
 * reports the URL at currentPosition.
 */
package cn.velvilio.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

import com.prinenor.commonlibrary.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideLinearLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ImageView downLoad;
    private TextView page;
    private List<String> mUrls;
    private int size = 0;
    private int currentPosition = 0;

    /**
     * Callbacks supplied by the caller: onShowImg loads a URL into the given view, onImgClick
     * receives the tapped page index, and dnDownLoadImg receives the selected page's URL.
     */
    public interface ImgCycleViewListener {
        void onShowImg(ImageView imageView, String url);

        void onImgClick(View view, int currentPosition);

        void dnDownLoadImg(String downLoadImgUrl);
    }

    public SlideLinearLayout(Context context) {
        super(context);
    }

    public SlideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.slide_img_cycle, this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        downLoad = (ImageView) findViewById(R.id.down_load);
        page = (TextView) findViewById(R.id.page);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * A null list returns at once and keeps any earlier state. The listener is set on the adapter
     * before setAdapter because instantiateItem calls it as soon as the pager builds pages.
     */
    public void setImgUrls(List<String> imageUrls, ImgCycleViewListener imgCycleViewListener, int currentPosition) {
        if (imageUrls == null) return;
        mUrls = imageUrls;
        size = mUrls.size();
        MySlideAdapter adapter = new MySlideAdapter(getContext(), imageUrls);
        adapter.setImgCycleViewListener(imgCycleViewListener);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, false);
        this.currentPosition = currentPosition;
        // The + operators run left to right, so the integer sum comes before concatenation:
        // position 2 with 5 URLs gives "3/5".
        page.setText(currentPosition+1 + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Numbering is 1-based, so page 0 of 4 reads "1/4". Updating currentPosition here makes
        // the download icon report the newly selected page.
        page.setText((position+1) + "/" + size);
        viewPager.setCurrentItem(position, false);
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class MySlideAdapter extends PagerAdapter {
        private List<String> mUrlList;
        private Context mContext;
        // Image views removed from the pager, reused for new pages
        private List<ImageView> imgCaches;
        private ImgCycleViewListener mImgCycleViewListener;

        public void setImgCycleViewListener(ImgCycleViewListener imgCycleViewListener) {
            mImgCycleViewListener = imgCycleViewListener;
        }

        public MySlideAdapter(Context mContext, List<String> mUrlList) {
            this.mContext = mContext;
            this.mUrlList = mUrlList;
            this.imgCaches = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView;
            // A view from the cache is reused when one exists; otherwise a new one fills the width
            // and keeps its aspect ratio through adjusted bounds.
            if (imgCaches.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
            } else {
                imageView = imgCaches.remove(0);
            }
            // The click listener is replaced on every instantiation so a reused view reports its
            // new position instead of the one it had before.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImgCycleViewListener.onImgClick(v, position);
                }
            });
            // The shared download icon reads currentPosition at click time rather than this page's
            // position, because the pager also instantiates neighbouring pages that are not
            // selected.
            downLoad.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImgCycleViewListener.dnDownLoadImg(mUrlList.get(currentPosition));
                }
            });

            LogUtils.e("size:" + imgCaches.size() + "instantiateItem" + imageView.toString());
            container.addView(imageView);
            mImgCycleViewListener.onShowImg(imageView, mUrlList.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView imageView = (ImageView) object;
            LogUtils.e("size:" + imgCaches.size() + "destroyItem" + imageView.toString());
            // Each destroyed view goes into the cache, so the cache grows by one per destroy and
            // shrinks by one per reuse in instantiateItem.
            viewPager.removeView(imageView);
            imgCaches.add(imageView);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The ImageView itself serves as the page key returned by instantiateItem.
            return view == o;
        }
    }
}
