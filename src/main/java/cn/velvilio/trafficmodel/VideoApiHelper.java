/*
 * Wraps three video-related ApiService calls as rx Observables. They list the vehicles at a
 * camera, ask the back end to start a websocket stream, and check whether the viewing time has run
 * out. Each call creates a new ApiService through Retrofits, maps the reply through HttpResultFunc
 * and composes RxSchedulers.io_main().
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.PlayVideoReqEntity;
import cn.velvilio.entity.responseEntity.PlayVideoResEntity;
import cn.velvilio.entity.responseEntity.VideoVehicleListResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class VideoApiHelper {

    /**获取摄像头所在位置车辆列表*/
    public rx.Observable<List<VideoVehicleListResEntity.DataBean>> getVideoVehicleList(String cameraID) {
        // The camera ID goes straight to the service call as a plain String, with no check for
        // null or empty values in this method.
        return Retrofits.createService(ApiService.class)
                .getVideoVehicleList(cameraID)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**发送websocket连接请求 触发后台流转发*/
    public rx.Observable<PlayVideoResEntity> connectWebsocketRequest(PlayVideoReqEntity playVideoReqEntity) {
        // connectWebsocketRequest and isVideoTimeFinish both use PlayVideoResEntity as their
        // payload, as does SendPositionApiHelper.sendPosition.
        return Retrofits.createService(ApiService.class)
                .connectWebsocket(playVideoReqEntity)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

    /**视频点播判断时间是否耗费完毕*/
    public rx.Observable<PlayVideoResEntity> isVideoTimeFinish() {
        // This takes no arguments, so no request entity is supplied from this side; the service
        // call alone defines what is sent.
        return Retrofits.createService(ApiService.class)
                .isVideoTimeFinish()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main());
    }

}
