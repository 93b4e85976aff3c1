/*
 * Lets the user choose a platform from a list. It shows the current choice at the top, marks the
 * chosen row through the adapter, and stays open until the back title is tapped. On each tap it
 * sets the chosen entity and its index as the RESULT_OK result for the caller. The list arrives as
 * a Serializable under ALL_PLATFORM_INFO in the Bundle given to initData. The current choice is
 * read from the "plat_name" and "select_position" preferences, which this class only reads.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.AllPlatEntity;
import cn.velvilio.ui.adapter.PlatListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.LightBarMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;

import java.util.List;

public class PlatformActivity extends BaseActivity {
    /**
     * This is the input Bundle key; SELECT_PLAT_KEY and SELECT_POSITION are the extras of the
     * result Intent.
     */
    public static final String ALL_PLATFORM_INFO = "all_platform_info";
    public static final String SELECT_PLAT_KEY = "select_plat";
    public static final String SELECT_POSITION = "select_position";
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.current_plat)
    TextView currentPlat;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The index of the marked row, loaded from preferences in initView; 0 means the first row.
     */
    private int selectPosition = 0;
    private List<AllPlatEntity.DataBean> platList;
    private PlatListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This runs before the Bundle check, so the bar mode is applied even when no list is
        // passed.
        LightBarMode.setWhiteBar(this, true);
        if (null == savedInstanceState) return;
        platList = (List<AllPlatEntity.DataBean>) savedInstanceState.getSerializable(ALL_PLATFORM_INFO);
    }

    @Override
    public void initView() {
        titleCenterText.setText("平台");
        String plat_name = BaseApplication.mPref.get("plat_name", "");
        // When no name is saved, the label falls back to the first platform's name; for example,
        // an empty "plat_name" shows platList.get(0).
        if (!TextUtils.isEmpty(plat_name)) {
            currentPlat.setText("当前已选择\"" + plat_name + "\"");
        } else {
            currentPlat.setText("当前已选择\"" + platList.get(0).getName() + "\"");
        }
        selectPosition = BaseApplication.mPref.getInt("select_position", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dpToPxInt = DimenUtils.dpToPxInt(5);
        recyclerView.addItemDecoration(new OffsetDecoration(dpToPxInt));
        // Taps do not change the list's size, so RecyclerView can skip resizing itself on updates.
        recyclerView.setHasFixedSize(true);
        mAdapter = new PlatListAdapter(R.layout.item_plat_rv, platList);
        mAdapter.setPosition(selectPosition);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new row is recorded in the adapter, and notifyDataSetChanged below redraws
                // the list so the mark moves.
                mAdapter.setPosition(position);
                AllPlatEntity.DataBean item = (AllPlatEntity.DataBean) adapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra(SELECT_PLAT_KEY, item);
                intent.putExtra(SELECT_POSITION, position);
                // Every tap overwrites the result, so the caller receives the last choice made
                // before the activity finishes.
                setResult(RESULT_OK, intent);
                currentPlat.setText("当前已选择\"" + item.getName() + "\"");
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setStatusBar() {
        // Replaces the base status bar setup with a white-colored bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
