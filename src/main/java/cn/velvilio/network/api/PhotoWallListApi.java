/*
 * Requests the photo wall list: getPhotoWall forwards its raw body string to getPhotoWallList on
 * the getRenCheApis service, clearing the cache flag before handing the call to doHttpDeal.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class PhotoWallListApi extends PrinenorCcBaseApi {

    public PhotoWallListApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void getPhotoWall(String body) {
        setCache(false);
        doHttpDeal(RetrofitHelper.getRenCheApis().getPhotoWallList(body));
    }
}
