/*
 * Wraps two calls on the ApiService client as rx Observables: one posts a location and one sends a
 * black-box command. Each method creates a new ApiService through Retrofits on every call and ends
 * its chain with RxSchedulers.io_main(). Nothing is sent until the caller subscribes.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.CheckBlackReqEntity;
import cn.velvilio.entity.requestEntity.SendPositionReqEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import rx.Observable;

public class SendPositionApiHelper {

    /**发送定位信息*/
    public rx.Observable<PlayVideoResEntity> sendPosition(SendPositionReqEntity sendPositionReqEntity) {
        // The HttpResultFunc map step turns the raw reply into the PlayVideoResEntity named in the
        // return type, so subscribers get that payload rather than the service's own reply type.
        return Retrofits.createService(ApiService.class)
                .sendPosition(sendPositionReqEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }



    /**
     * 黑匣子指令请求
     */
    public Observable<BaseResponse> checkBlack(CheckBlackReqEntity checkBlackReqEntity) {
        // There is no HttpResultFunc step here, so the BaseResponse reaches the subscriber
        // unchanged and the caller must inspect it itself.
        return Retrofits.createService(ApiService.class)
                .checkBlack(checkBlackReqEntity)
                .compose(RxSchedulers.io_main());
    }
}
