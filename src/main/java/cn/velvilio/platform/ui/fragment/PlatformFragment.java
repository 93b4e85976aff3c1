/*
 * Home screen of the sanitation platform: a fixed banner above a three-column grid of menu entries
 * taken from the bundle's "menuData" list. Tapping an entry opens a web page for the public portal
 * entry, or a child-menu screen that receives the entry's id, name and sub-entries. The grid
 * adapter and the click handler both read the same list, so list positions map straight onto grid
 * positions.
 */
package cn.velvilio.platform.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.velvilio.App;
import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.databinding.FragmentPlatformBinding;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.model.BannerItem;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.platform.ui.activity.NoticeActivity;
import cn.velvilio.platform.ui.activity.PlatformChildMenuActivity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class PlatformFragment extends BaseFragment {
    private FragmentPlatformBinding binding;
    /**
     * Filled by initData. It is both the adapter's data and the lookup table for clicks, so a
     * clicked position always indexes this list.
     */
    private ArrayList<GetLeaderMenuResEntity.Data.Children> childMenuBeanList;

    @Override
    public void initData(Bundle bundle) {
        childMenuBeanList = bundle.getParcelableArrayList("menuData");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = DataBindingUtil.bind(view);
        binding.header.title.setText("智慧环卫");

        List<BannerItem> dataList = new ArrayList<>();
        // Three copies of the same local drawable fill the banner, so every page shows the same
        // image.
        dataList.add(new BannerItem(R.drawable.platform_banner));
        dataList.add(new BannerItem(R.drawable.platform_banner));
        dataList.add(new BannerItem(R.drawable.platform_banner));
        binding.banner.setBannerData(dataList);
        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View itemView, int position) {
                // Disk caching is turned off, so each banner image is decoded again rather than
                // read from Glide's disk cache.
                Glide.with(mActivity).load(((BannerItem) model).getXBannerUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into((ImageView) itemView);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        ListAdapter adapter = new ListAdapter(R.layout.list_item_menu);
        // Chooses the target screen from the entry's classDO perms value rather than from its name
        // or id.
        adapter.setOnItemClickListener((a, v, i) -> {
            String className;
            Intent intent;
            String id = childMenuBeanList.get(i).getId();
            String title = childMenuBeanList.get(i).getName();
            String url = childMenuBeanList.get(i).getIndex();
            className = childMenuBeanList.get(i).getClassDO().getPerms();
            // Entries without a perms value do nothing when tapped.
            if (TextUtils.isEmpty(className)) return;
            if (className.equals("publicPortal")) { // 公用门户
                intent = new Intent(getActivity(), NoticeActivity.class);
                // The stored access token is added as a query parameter; if none is stored, the
                // URL ends with an empty "token=".
                intent.putExtra("url", url + "?token=" + App.mPref.get("access_token", ""));
            } else {
                intent = new Intent(getActivity(), PlatformChildMenuActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("id", id);
                // The children are copied into an ArrayList only when present, so the child screen
                // may receive no "menuData" extra at all.
                if (childMenuBeanList.get(i).getChildren() != null)
                    intent.putExtra("menuData", new ArrayList<>(childMenuBeanList.get(i).getChildren()));
            }
            startActivity(intent);
        });
        // Data is set after the recycler is initialised, and straight from the bundle list, so the
        // grid shows the entries in their received order.
        RecyclerViewUtil.init(layoutManager, binding.recyclerView, adapter, false);
        adapter.setNewData(childMenuBeanList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_platform;
    }

    /**
     * Both BaseFragment hooks are left empty, because this screen has no presenter or later
     * loading.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private class ListAdapter extends BaseQuickAdapter<GetLeaderMenuResEntity.Data.Children, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetLeaderMenuResEntity.Data.Children item) {
            helper.setText(R.id.title, item.getName());

            // The icon URL is the photo base address plus the entry's icon path, with a default
            // icon shown until it loads.
            Glide.with(mContext)
                    .load(ApiUrl.getApiPhoto() + item.getClassDO().getIcon())
                    .placeholder(R.drawable.default_icon)
                    .into((ImageView) helper.getView(R.id.icon));
        }
    }
}
