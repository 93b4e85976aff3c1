/*
 * Sends one request that marks messages as read: setMessageIsRead passes its msgIds string
 * unchanged to updateMsgRead on the getCcApis1 service and hands the built call to doHttpDeal.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class MessageUpdateApi extends PrinenorCcBaseApi{
    public MessageUpdateApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void setMessageIsRead(String msgIds) {
        // The cache flag is cleared before doHttpDeal so that setting is in place when the request
        // is dealt with.
        setCache(false);
        doHttpDeal(RetrofitHelper.getCcApis1().updateMsgRead(msgIds));
    }
}
