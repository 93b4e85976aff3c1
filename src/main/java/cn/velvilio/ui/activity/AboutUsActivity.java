/*
 * Static about-us screen: it supplies its layout and sets the centre text of the title bar in
 * initView, while its presenter, data and business hooks stay empty.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.utils.TitleUtil;

public class AboutUsActivity extends BaseActivity {
    private TitleUtil mTitleUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("关于我们");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }


}
