/*
 * Reads the message list page by page and marks messages read, both on the user-center host.
 */
package cn.velvilio.network.api;

import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class MessageApi extends PrinenorCcBaseApi {

    public MessageApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * The token goes in a request header, while paging uses the pageSize and pageNo query
     * parameters.
     */
    public void getMessageList(int pageSize, int pageNo, String token) {
        doHttpDeal(RetrofitHelper.getCcApis().getMessageList(pageSize, pageNo, token));
    }

    /**
     * The ids string is sent unchanged as a single form field.
     */
    public void setMessageIsRead(String ids) {
        doHttpDeal(RetrofitHelper.getCcApis().updateMsgRead(ids));
    }
}
