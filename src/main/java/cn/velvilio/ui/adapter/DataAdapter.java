/*
 * Shows the children of the "数据应用" submenu as a grid of icon-and-name rows under a header view.
 * getItemCount searches the first DataBean's child menus for the entry named "数据应用". It returns
 * that entry's child count plus one and stores its index in itemPosition, which onBindViewHolder
 * reads, so a count must be taken before binding. Position 0 is always the header, so data rows
 * are offset by one. Clicks report the child index, that is, position minus one.
 */
package cn.velvilio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

/**
 * des:数据应用
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    private Context mContext;
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean;
    /**
     * Index of the "数据应用" child menu; written only by getItemCount.
     */
    private int itemPosition;
    private LayoutInflater mInflater = null;
    //子项类型
    private int ITEM_TYPE_NORMAL = 0;
    //头部类型
    private int ITEM_TYPE_HEADER = 1;

    //头部View
    private View mHeaderView;

    public DataAdapter(Context mContext, List<AuthorityMenuResponseEntity.DataBean> mDataBean) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mDataBean=mDataBean;
    }
    /**
     * Only triggers a full rebind; the menu list itself is left unchanged.
     */
    public void clear() {
        notifyDataSetChanged();
    }
    //判断当前item是否是HeadView
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whether or not addHeaderView was called, so the header view
        // must be set before the first layout.
        if (position==0){
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        View v = mInflater.inflate(R.layout.item_menu, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 绑定表项数据
        if (getItemViewType(position) == ITEM_TYPE_HEADER) return;

        // Position 1 maps to child 0: the path is first DataBean, child menu at itemPosition, then
        // its child at position minus one.
        holder.dataItem.setText(mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(position-1).getName());
        // The icon URL is MainActivity.HOST4 followed by the child's iconClass, loaded as a bitmap
        // without the fade animation.
        Glide.with(mContext).load(MainActivity.HOST4+ mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(position-1).getIconClass())
                .asBitmap()
                .dontAnimate()
                .into(holder.dataItemImageView);
        // 添加点击监听
        if (mOnItemClickListener != null) {
            holder.dataItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, and the listener receives the child index
                    // rather than the adapter position.
                    mOnItemClickListener.onClick(position - 1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (mDataBean.size()>0){
            int count = 0;
            // If several children share the name, the last one wins; if none matches, count stays
            // 0 and not even the header is shown.
            for (int i = 0; i <  mDataBean.get(0).getChildMenu().size(); i++) {
                if ("数据应用".equals(mDataBean.get(0).getChildMenu().get(i).getName())){
                    count = mDataBean.get(0).getChildMenu().get(i).getChildMenu().size() + 1;
                    itemPosition=i;
                }
            }
            return count;
        }

        return 0;
    }

    //设置头部view
    public void addHeaderView(View headerView) {
        // Announces the header as a new row at position 0.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public boolean isHeaderView(int position) {
        return getItemViewType(position) == ITEM_TYPE_HEADER;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView dataItem;
        public ImageView dataItemImageView;
        public TextView dataItemHeader;
        public LinearLayout dataItemLl;
        public ViewHolder(View v) {
            super(v);
            itemView = v;
            // Identity check against the stored header view: the header only gets its text view,
            // while other rows get the item views and a fixed width.
            if (v==mHeaderView){
                dataItemHeader = ((TextView) v.findViewById(R.id.item_header_tv));
            }else {
                dataItem = ((TextView) v.findViewById(R.id.home_item_tv));
                dataItemImageView = ((ImageView) v.findViewById(R.id.home_item_imageview));
                dataItemLl = ((LinearLayout) v.findViewById(R.id.item_home_ll));
                // Three columns: screen width minus 20dp, divided by 3, e.g. a 1080px screen at 3x
                // density gives (1080 - 60) / 3 = 340px.
                int width = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20)) / 3;
                ViewGroup.LayoutParams params = dataItem.getLayoutParams();
                params.width = width;
                dataItem.setLayoutParams(params);
            }

        }
    }


    private DataAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
