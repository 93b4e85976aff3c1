package cn.velvilio.utils.gbslide;

import android.graphics.drawable.StateListDrawable;

/**
 * Supplies GBSlideBar's steps: how many there are, and for each its label, label colour and
 * stateful drawable.
 */
public interface GBSlideBarAdapter {

    int getCount();

    String getText(int position);

    StateListDrawable getItem(int position);

    int getTextColor(int position);
}
