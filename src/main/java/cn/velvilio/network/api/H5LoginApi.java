/*
 * Only forwards its listener and activity to the base class and adds no request of its own.
 */
package cn.velvilio.network.api;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class H5LoginApi extends PrinenorCcBaseApi {

    public H5LoginApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }
}
