/*
 * Shows the sub-menus of the "案件管理" (case management) entry in a RecyclerView, with a header view
 * at position 0. The sub-menus are the children of the child named "案件管理" under the first
 * DataBean. getItemCount finds that child, returns its child count plus one and stores its index
 * in itemPosition. onBindViewHolder then reads itemPosition, so binding depends on RecyclerView
 * calling getItemCount first. Every non-header row at position p shows child p-1, and a click
 * reports that data index, p-1, to the listener.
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

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<AuthorityMenuResponseEntity.DataBean> mDataBean;
    private OnItemClickListener mOnItemClickListener;
    //"案件管理"菜单在一级子菜单中的位置，由getItemCount()确定
    private int itemPosition;

    /**
     * Rebinds every row from the current mDataBean; the list itself is kept as it is.
     */
    public void clear() {
        notifyDataSetChanged();
    }

    /**
     * 正常布局和头布局两种类型的变量*/
    private int ITEM_TYPE_NORMAL = 0;//正常布局
    private int ITEM_TYPE_HEADER = 1;//头布局
    /**
     * Needs to be set through addHeaderView before rows are created, because position 0 always
     * asks for the header type and ViewHolder tells the header apart by comparing with this view.
     */
    private View mHeaderView;//头布局view

    /**
     * 此方法返回RecyclerView当前索引项的type，此方法用于控制头布局。
     * 索引为0的项是头布局，其余正常加载
     * @param position 当前索引项
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * 核心方法之一：  创建ViewHolder
     *
     * 此方法内首先对 ViewType 进行判断，
     * 若 ViewType 是头布局，则创建头布局的holder返回
     * 若 ViewType 不是，则按原写
     * @param parent 所加载的布局的父布局，即RecyclerView
     * @param viewType item的type   正常为0    头布局为1
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        // Inflated with attachToRoot false so that RecyclerView can add and recycle the row
        // itself.
        View v = mInflater.inflate(R.layout.item_menu_event, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    /**
     * 核心方法之二：绑定数据
     *
     * 此方法内对type进行了首次判断，
     * 若当前item是头布局，则直接return，
     * 否则，按原写
     *
     * @param holder viewholder
     * @param position viewholder对应的的索引
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //如果当前view是头布局，就不执行以下return之后的代码
        if(getItemViewType(position) == ITEM_TYPE_HEADER){
            return;
        }


        // Subtracts one for the header, so position 3 shows the third child (index 2) of the
        // case-management menu.
        holder.dataItem.setText(mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(
                position-1
        ).getName());

        // The icon URL is MainActivity.HOST4 followed by the child's iconClass; Glide loads it as
        // a bitmap with no fade.
        Glide.with(mContext).load(MainActivity.HOST4+mDataBean.get(0).getChildMenu().get(itemPosition).getChildMenu().get(
                position - 1
        ).getIconClass()).asBitmap()
                .dontAnimate()
                .into(holder.dataItemImageView);
        // The click handler is attached only if a listener was set before this row was bound.
        if (mOnItemClickListener !=null ){
            //减去头布局占用的位置，得到数据索引
            holder.dataItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time, turned into a data index; for
                    // example, row 1 reports 0.
                    mOnItemClickListener.onClick(position - 1);
                }
            });
        }
    }

    /**
     * 返回"案件管理"子菜单的数量加上头布局，同时记录其位置
     */
    @Override
    public int getItemCount() {
        //数据为空时没有头布局
        if(mDataBean.size()>0){
            //需要满足头布局的显示，所以条目总数需要+1

            int num = 0;
            // Scans the first DataBean's children for the one named "案件管理". If more than one
            // matches, the last one wins. If none matches, num stays 0, so not even the header is
            // shown. For example, a match with 5 children returns 6.
            for (int k = 0; k < mDataBean.get(0).getChildMenu().size(); k++) {
                if ("案件管理".equals(mDataBean.get(0).getChildMenu().get(k).getName())) {
                    num =  mDataBean.get(0).getChildMenu().get(k).getChildMenu().size()+1;
                    itemPosition=k;
                }
            }
            return num;
        }
        return 0;
    }

    /**
     * 提供外部调用的添加头布局的方法
     * 这里直接插在索引为0这个位置，并且更新数据
     */
    public void addHeaderView(View v){
        mHeaderView = v;
        // Tells RecyclerView that a row now exists at index 0, so the header appears without a
        // full refresh.
        notifyItemInserted(0);
    }

    /**
     * 返回当前索引项是否为头布局
     * @param position
     */
    public boolean isHeaderView(int position) {
        return getItemViewType(position) == ITEM_TYPE_HEADER;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes show up after a notify
     * call.
     */
    public EventAdapter(Context context, List<AuthorityMenuResponseEntity.DataBean> DataBean) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataBean = DataBean;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dataItem;
        public TextView dataItemHeader;
        public ImageView dataItemImageView;
        public LinearLayout dataItemLl;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            //若当前holder内的view是头布局，则进行头布局的文本绑定
            if (itemView == mHeaderView){
                dataItemHeader = (TextView) itemView.findViewById(R.id.item_header_tv);
                dataItemHeader.setText("案件管理");
            }else{
                dataItem = (TextView) itemView.findViewById(R.id.home_item_tv);
                dataItemImageView =  (ImageView) itemView.findViewById(R.id.home_item_imageview);
                dataItemLl = (LinearLayout) itemView.findViewById(R.id.item_home_ll);
                // Each label gets one third of the screen width minus 20dp, rounded down by
                // integer division; for example, a 1080px screen at 3x density gives (1080 - 60) /
                // 3 = 340px.
                int a = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxInt(20))/3;
                ViewGroup.LayoutParams layoutParams = dataItem.getLayoutParams();
                layoutParams.width = a;
                dataItem.setLayoutParams(layoutParams);
            }

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Must be called before rows are bound, because onBindViewHolder reads the listener only at
     * bind time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
