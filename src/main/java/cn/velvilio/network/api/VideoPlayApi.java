/*
 * Wraps the video endpoints: each method passes its argument unchanged to one call on the
 * getRenCheApis service and hands the result to doHttpDeal, except videoPlay, which builds its
 * call on a CcApiService created through Retrofits. No method here sets the cache or progress
 * flags, so whatever the base class holds applies.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.CutMediaRequestEntity;
import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.entity.requestEntity.VideoPlayReqEntity;
import cn.velvilio.network.CcApiService;
import cn.velvilio.network.RetrofitHelper;
import cn.velvilio.trafficnetwork.Retrofits;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class VideoPlayApi extends PrinenorCcBaseApi{

    public VideoPlayApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void videoTimeControl(String params) {
        // The params string goes through as given; any encoding or formatting is up to the caller.
        doHttpDeal(RetrofitHelper.getRenCheApis().videoTimeControl(params));
    }

    public void videoPlayControl(String params) {
        doHttpDeal(RetrofitHelper.getRenCheApis().videoPlayControl(params));
    }

    public void getVideoVehicleList(String params) {
        doHttpDeal(RetrofitHelper.getRenCheApis().getVideoVehicleList(params));
    }

    public void isVideoTimeFinish() {
        doHttpDeal(RetrofitHelper.getRenCheApis().isVideoTimeFinish());
    }

    public void connectWebsocket(PlayVideoReqEntity reqEntity) {
        doHttpDeal(RetrofitHelper.getRenCheApis().connectWebsocket(reqEntity));
    }

    public void cutWebsocket(CutMediaRequestEntity cutMediaRequestEntity) {
        doHttpDeal(RetrofitHelper.getRenCheApis().cutWebsocket(cutMediaRequestEntity));
    }

    public void videoPlay(VideoPlayReqEntity reqEntity) {
        // videoPlay unpacks phoneNum and chanel from the entity and sends them as two separate
        // arguments instead of passing the entity itself.
        String phoneNum = reqEntity.getPhoneNum();
        int chanel = reqEntity.getChanel();
        // This service comes from Retrofits.createTRencheService rather than RetrofitHelper, so it
        // is created on each call.
        doHttpDeal(Retrofits.createTRencheService(CcApiService.class).videoPlay(phoneNum,chanel));
    }

}
