/*
 * Shows each string of a list as a centered black text page in a ViewPager. The created TextView
 * itself serves as the page key, and after a data change each page is matched back to its new
 * index so ViewPager can keep, move or drop it.
 */
package cn.velvilio.trafficui.lawCase.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter{
    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> dataList){
        mDataList =  dataList;
    }
    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        // The size is in scaled pixels, the unit TextView.setTextSize(float) uses.
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        String content = ((TextView)object).getText().toString();
        // Pages are matched by text, so with duplicate titles indexOf returns the first match. If
        // [A,B,C] becomes [B,C], page B reports 0 and page A gets POSITION_NONE, so it is
        // destroyed on notifyDataSetChanged.
        int index = mDataList.indexOf(content);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view it added.
        return view == object;
    }

}
