/*
 * Displays one remote image in a bound ImageView from the activity_test2 layout. initView hands
 * the application context, the view and a fixed image address to ImageLoaderUtils, while the data,
 * presenter and business hooks do nothing.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;

import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

public class Test2Activity extends BaseActivity {
    @Bind(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test2;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        // The application context is passed rather than the activity itself.
        ImageLoaderUtils.display(AppUtils.getAppContext(), img, "http://media.example/media/2017/11/1/10/013088880000-829acb807b87427c826cd9220224f10a.jpg");

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
