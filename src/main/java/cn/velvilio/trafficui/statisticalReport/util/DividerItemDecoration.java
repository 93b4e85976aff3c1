/*
 * Draws the theme's list divider drawable after each visible RecyclerView child and reserves space
 * for it. The constructor reads android:listDivider from the context theme and validates the
 * orientation. onDraw paints a divider below each child in vertical mode or to its right in
 * horizontal mode. getItemOffsets adds the divider's intrinsic height or width to every item's
 * bottom or right edge, so the painted dividers fall into that space instead of over the next
 * item.
 */
package cn.velvilio.trafficui.statisticalReport.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Index 0 of the styled attributes returned for this array is the list divider drawable.
	 */
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

	public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;

	public static final int VERTICAL_LIST = LinearLayout.VERTICAL;

	private Drawable mDivider;

	private int mOrientation;

	/**
	 * Default divider will be used
	 */
	public DividerItemDecoration(Context context, int orientation) {
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		mDivider = a.getDrawable(0);
		// The TypedArray is recycled once the drawable has been read from it.
		a.recycle();
		setOrientation(orientation);
	}

	public void setOrientation(int orientation) {
		// Only the two LinearLayout constants are accepted; any other value throws before
		// mOrientation changes.
		if(orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
			throw new IllegalArgumentException("invalid orientation");
		}
		mOrientation = orientation;
	}

	/**
	 * This older overload is called by the library's default three-argument onDraw, so it still
	 * runs on each draw pass.
	 */
	@Override
	public void onDraw(Canvas c, RecyclerView parent) {
		if(mOrientation == VERTICAL_LIST) {
			drawVertical(c, parent);
		}
		else {
			drawHorizontal(c, parent);
		}
	}

	public void drawVertical(Canvas c, RecyclerView parent) {
		// Vertical dividers span the parent's width minus its horizontal padding.
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for(int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView v = new RecyclerView(parent.getContext());
			final android.support.v7.widget.RecyclerView.LayoutParams params = (android.support.v7.widget.RecyclerView.LayoutParams) child.getLayoutParams();
			// Starts below the child's bottom margin. For example, a child bottom of 200, a margin
			// of 8 and a divider height of 2 give a divider from 208 to 210.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		// Horizontal dividers span the parent's height minus its vertical padding.
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for(int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final android.support.v7.widget.RecyclerView.LayoutParams params = (android.support.v7.widget.RecyclerView.LayoutParams) child
					.getLayoutParams();
			// Starts after the child's right margin and is as wide as the divider's intrinsic
			// width.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + mDivider.getIntrinsicWidth();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
	}

	/**
	 * Every item, including the last, gets the offset, so space is reserved after the final child
	 * too.
	 */
	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		if (mOrientation == VERTICAL_LIST) {
			outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
		}else{
			outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
		}
	}
}
