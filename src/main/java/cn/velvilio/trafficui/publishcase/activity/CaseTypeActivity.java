/*
 * Presents case types as tabs over a swipeable pager. initData reads a list of first-level types
 * and a map of String keys to type lists from the bundle. initView adds a tab per first-level
 * type, builds the pager adapter from both collections, and then links the tab layout to the
 * pager. Nothing is shown if the first-level list is absent.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.trafficui.publishcase.adapter.CaseTypeVpAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 案件类型
 */
public class CaseTypeActivity extends BaseActivity {

    public static final String KEY_FIRST_DATA = "FIRST_DATA";

    /**
     * Bundle key for a serialized HashMap from String to type lists; initVp passes it to the
     * adapter unchanged.
     */
    public static final String KEY_SECOND_DATA = "SECOND_DATA";
    @Bind(R.id.title_left_text)
    TextView titleLeftText;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.title_bl)
    TabLayout titleBl;
    @Bind(R.id.type_vp)
    ViewPager typeVp;
    private List<CaseTypeResEntity.DataBean> firstDatas;
    private HashMap<String, List<CaseTypeResEntity.DataBean>> hashMap;
    private CaseTypeVpAdapter caseTypeVpAdapter;

    @Override
    protected void initPresenter() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle, both collections stay null and the page shows an empty pager.
        if (savedInstanceState == null) {
            return;
        }
        // The unchecked casts assume the bundle stored exactly these serializable types; any other
        // type throws ClassCastException here.
        firstDatas = (List<CaseTypeResEntity.DataBean>) savedInstanceState.getSerializable(KEY_FIRST_DATA);
        hashMap = (HashMap<String, List<CaseTypeResEntity.DataBean>>) savedInstanceState.getSerializable(KEY_SECOND_DATA);

    }

    @Override
    public void initView() {
        titleCenterText.setText("案件类型");
        addTitle();
        initVp();
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so it must come after
        // initVp has set that adapter.
        titleBl.setupWithViewPager(typeVp);
    }

    private void addTitle() {
        if (firstDatas != null) {
            for (CaseTypeResEntity.DataBean data : firstDatas) {
                titleBl.addTab(titleBl.newTab().setText(data.getEventTypeName()));
            }
        }
    }

    private void initVp() {
        if (firstDatas != null) {
            caseTypeVpAdapter = new CaseTypeVpAdapter(getSupportFragmentManager(), firstDatas, hashMap);
            // A limit equal to the number of types keeps every page alive. With 4 types, up to 4
            // pages stay on each side, so swiping never recreates a fragment. ViewPager raises
            // values below 1 to 1.
            typeVp.setOffscreenPageLimit(firstDatas.size());
            typeVp.setAdapter(caseTypeVpAdapter);
        }
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_type;
    }


    @OnClick(R.id.title_left_text)
    public void onViewClicked() {
        finish();
    }
}
