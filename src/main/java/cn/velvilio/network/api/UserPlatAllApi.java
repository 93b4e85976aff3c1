/*
 * Fetches the full platform list with a no-argument getAllPlat call on the getRenCheApis service,
 * switching off both caching and the progress display before handing the call to doHttpDeal.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UserPlatAllApi extends PrinenorCcBaseApi{

    public UserPlatAllApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }


    public void getUserPlatAll() {
        setCache(false);
        setShowProgress(false);
        doHttpDeal(RetrofitHelper.getRenCheApis().getAllPlat());
    }
}
