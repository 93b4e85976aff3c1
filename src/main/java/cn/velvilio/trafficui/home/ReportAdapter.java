/*
 * Lists icon-and-label cells for the third-level entries under one branch of a permission menu
 * tree. The path runs from root item 0 to its child at reportPosition, then to that child's child
 * whose url is "111". getItemCount finds that branch and stores its index in itemPosition.
 * onBindViewHolder walks the same path to read each entry's name and icon path, and loads the icon
 * with Glide from MainActivity.HOST4. Taps are passed to an optional OnItemClickListener along
 * with the adapter position.
 */
package cn.velvilio.trafficui.home;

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

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    private LayoutInflater mInflater = null;
    private Context mContext;
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean;
    /**
     * Index of the second-level menu under root item 0 whose children are shown; set once in the
     * constructor.
     */
    private int reportPosition;
    /**
     * Written only by getItemCount, so it stays 0 until the count has been taken.
     */
    private int itemPosition;

    public ReportAdapter(Context context, List<AuthorityMenuResponseEntity.DataBean> dataBean,int position) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataBean = dataBean;
        reportPosition = position;
    }

    public void clear(){
        notifyDataSetChanged();
    }

    @Override
    public ReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_home, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ViewHolder holder, final int position) {
        // Reads itemPosition, so it relies on getItemCount having run first to point at the "111"
        // branch; the same path is walked again for the icon below.
        holder.dataItem.setText(mDataBean.get(0).getChildMenu().get(reportPosition).getChildMenu().get(itemPosition).getChildMenu().get(position).getName());
        Glide.with(mContext)
                .load(MainActivity.HOST4+mDataBean.get(0).getChildMenu().get(reportPosition).getChildMenu().get(itemPosition).getChildMenu().get(position).getIconClass())
                .asBitmap()
                .dontAnimate()
                .into(holder.dataItemImageView);
        // The listener is checked at bind time, so setting one later affects only rows bound after
        // that point.
        if (mOnItemClickListener!=null){
            holder.dataItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    // Counts the children of the menu entry whose url is "111" and remembers its index
    @Override
    public int getItemCount() {
        int m = 0;
        // When several children have url "111", the last one wins. When none matches, the count is
        // 0 and itemPosition keeps its old value.
        for (int i =0;i<mDataBean.get(0).getChildMenu().get(reportPosition).getChildMenu().size();i++){
            if ("111".equals(mDataBean.get(0).getChildMenu().get(reportPosition).getChildMenu().get(i).getUrl())){
                m = mDataBean.get(0).getChildMenu().get(reportPosition).getChildMenu().get(i).getChildMenu().size();
                itemPosition = i;
            }
        }
        return m;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView dataItem;
        public ImageView dataItemImageView;
        public LinearLayout dataItemLl;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dataItem = itemView.findViewById(R.id.home_item_tv);
            dataItemImageView =itemView.findViewById(R.id.home_item_imageview);
            dataItemLl = itemView.findViewById(R.id.item_home_ll);
            // Each label gets a third of the screen width less the converted 20dp; for example, a
            // 1080 width less 60 gives 1020 / 3 = 340.
            int width = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20)) / 3;
            ViewGroup.LayoutParams layoutParams = dataItem.getLayoutParams();
            layoutParams.width = width;
            dataItem.setLayoutParams(layoutParams);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
