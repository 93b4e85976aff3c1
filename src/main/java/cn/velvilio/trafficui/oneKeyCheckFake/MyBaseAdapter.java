/*
 * A generic list adapter base that inflates one layout per row and reuses rows through a holder
 * kept in each row view's tag. getView inflates only when no recycled view is passed in, then
 * hands the holder, the item and its position to the subclass's bindView. The holder caches child
 * views by id in a SparseArray, so binding a recycled row again skips the findViewById search.
 * Subclasses supply only bindView, and the list reference is stored as given, so items the caller
 * adds to it appear after notifyDataSetChanged.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private List<T> mList;

    private Context mContext;

    private int mLayoutRes;

    private int mListItemType;

    private static final int NO_IMG_ITEM = 0;

    private static final int HAS_IMG_ITEM = 1;

    public MyBaseAdapter(Context context, int layoutRes, List<T> list) {

        mList = list;
        mContext = context;
        mListItemType = NO_IMG_ITEM;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {

        // A null list reports zero rows, so the adapter can be created before any data exists.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public T getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ContentViewHolder holder;
        // A null convertView means no row is free for reuse; the new holder is stored as the tag
        // so the else branch can recover it on later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
            holder = new ContentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentViewHolder) convertView.getTag();
        }

        bindView(holder, getItem(position), position);

        return convertView;
    }

    public static class ContentViewHolder {

        private View mConvertView;

        private SparseArray<View> mChildViews;

        private Context context;

        public ContentViewHolder(View convertView) {

            mChildViews = new SparseArray<>();

            mConvertView = convertView;
        }

        public View getItemView() {

            return mConvertView;
        }

        public <T extends View> T getChildView(int iResId) {

            T child;

            // indexOfKey tells a missing key apart from an id cached as null, so an id absent from
            // the row is searched once and afterwards returned as null from the cache.
            if (mChildViews.indexOfKey(iResId) < 0) {
                child = (T) mConvertView.findViewById(iResId);
                mChildViews.put(iResId, child);
            } else {
                child = (T) mChildViews.get(iResId);
            }
            return child;
        }

    }

    /**
     * Called on every getView, for new and recycled rows alike, so it must set every view state it
     * depends on rather than assume defaults.
     */
    public abstract void bindView(ContentViewHolder holder, T data, int position);
}
