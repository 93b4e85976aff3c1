/*
 * Lists the children of the menu entry named "实时监控" as tiles under one header row at position 0.
 * getItemCount finds that entry among the first top-level menu's children, stores its index in
 * itemPosition and returns its child count plus one. onBindViewHolder reads the child at position
 * minus one under that index and loads its icon with Glide.
 */
package cn.velvilio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.AuthorityMenuResponseEntity;
import cn.velvilio.ui.activity.MainActivity;

import com.bumptech.glide.Glide;
import com.prinenor.commonlibrary.utils.DimenUtils;

import java.util.List;

public class MonitoringAdapter extends RecyclerView.Adapter<MonitoringAdapter.ViewHolder> {
    private Context mContext;
    private View mHeaderView;
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private LayoutInflater mInflater = null;
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean;
    /**
     * Index of the "实时监控" entry inside the first menu's children; it is written only by
     * getItemCount and read in onBindViewHolder.
     */
    private int itemPosition;

    /**
     * Only asks the list to rebind every row; the backing list is left as it is.
     */
    public void clear() {
        notifyDataSetChanged();
    }

    public MonitoringAdapter(Context context, List<AuthorityMenuResponseEntity.DataBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataBean = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so data row n appears at adapter position n + 1.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public MonitoringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // The header row reuses the one view passed to addHeaderView, so that method has to
            // run before position 0 is created.
            return new ViewHolder(mHeaderView);
        }
        View view = mInflater.inflate(R.layout.item_menu_monitoring, parent, false);
        MonitoringAdapter.ViewHolder vh = new MonitoringAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MonitoringAdapter.ViewHolder holder, final int position) {

        if (getItemViewType(position) == ITEM_TYPE_HEADER) {
            return;
        }
        // With the header at 0, adapter position 3 reads child index 2 of the monitoring entry.
        holder.dataItem.setText(mDataBean.get(0).getChildMenu()
                .get(itemPosition).getChildMenu().get(position - 1).getName());
        // The icon URL is MainActivity.HOST4 followed by the child's iconClass value.
        Glide.with(mContext)
                .load(MainActivity.HOST4 + mDataBean.get(0)
                                                    .getChildMenu()
                                                    .get(itemPosition)
                                                    .getChildMenu()
                                                    .get(position - 1).getIconClass())
                .asBitmap().dontAnimate().into(holder.dataItemImageView);
        Log.e("视频监控==>", MainActivity.HOST4 + mDataBean.get(0)
                                                     .getChildMenu()
                                                     .get(itemPosition)
                                                     .getChildMenu()
                                                     .get(position - 1).getIconClass());
        // The click handler is attached only if a listener was set before this bind, and it
        // reports the child index rather than the adapter position.
        if (mOnItemClickListener != null) {
            holder.dataItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position - 1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With an empty menu list, or no child named "实时监控", the count is 0; if the name occurs
        // more than once, the last match wins. Four children under the match give a count of 5.
        if (mDataBean.size() > 0) {
            int childCount = 0;
            for (int i = 0; i < mDataBean.get(0).getChildMenu().size(); i++) {
                if ("实时监控".equals(mDataBean.get(0).getChildMenu().get(i).getName())) {
                    childCount = mDataBean.get(0).getChildMenu().get(i).getChildMenu().size() + 1;
                    itemPosition = i;
                }
            }
            return childCount;
        } else {
            return 0;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView dataItem, dataItemHeader;
        public ImageView dataItemImageView;
        public LinearLayout dataItemLl;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            // The header is told apart by identity with mHeaderView and gets the fixed label
            // instead of the tile views.
            if (view == mHeaderView) {
                dataItemHeader = (TextView) view.findViewById(R.id.item_header_tv);
                dataItemHeader.setText("实时监控");
            } else {
                dataItem = (TextView) view.findViewById(R.id.home_item_tv);
                dataItemImageView = (ImageView) view.findViewById(R.id.home_item_imageview);
                dataItemLl = (LinearLayout) view.findViewById(R.id.item_home_ll);
                // Each tile's text width is a third of the screen width less 20dp; on a 1080px
                // screen where 20dp is 60px, that is 340px.
                int height = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20)) / 3;
                ViewGroup.LayoutParams layoutParams = dataItem.getLayoutParams();
                layoutParams.width = height;
                dataItem.setLayoutParams(layoutParams);
            }
//  平均分布
        }
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public boolean isHeaderView(int position) {
        return getItemViewType(position) == ITEM_TYPE_HEADER;
    }

    //    添加点击事件
    //  自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onClick(int position);

    }

    private OnItemClickListener mOnItemClickListener;

    //  提供set方法
    public void setOnItemClickListener(MonitoringAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
