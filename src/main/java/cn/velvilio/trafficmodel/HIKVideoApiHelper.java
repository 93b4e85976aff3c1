/*
 * Fetches the camera list and a camera's video URL from the service built by
 * Retrofits.intelligentVideoService. The constructor creates that ApiService once, and both
 * methods reuse it, so one helper instance serves repeated calls. Each reply passes through a
 * mapper and then RxSchedulers.io_main.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.GetHIKCameraListReqEntity;
import cn.velvilio.entity.responseEntity.GetHIKCameraListResEntity;
import cn.velvilio.entity.responseEntity.GetHIKVideoUrlResEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.HttpResultFuncOnce;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class HIKVideoApiHelper {
    /**
     * Set only in the constructor. Both methods read it, so it is non-null for any object built
     * through the public constructor.
     */
    ApiService apiService;
    public HIKVideoApiHelper(){
        // Uses intelligentVideoService rather than createService, so these calls go through a
        // different service setup from the other check helpers.
        apiService= Retrofits.intelligentVideoService(ApiService.class);
    }
    public Observable<List<GetHIKCameraListResEntity.DataBean>> getHIKCameraList(){
        // Builds a new request entity with a fixed empty-string argument on every call. Callers
        // have no way to pass a filter.
        return apiService.getHIKCameraList(new GetHIKCameraListReqEntity(""))
                .map(new HttpResultFunc<List<GetHIKCameraListResEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }
    public Observable<GetHIKVideoUrlResEntity.DataBean> getHIKVideoUrl(String cameraIndexCode){
        // Sends only the camera index code. It maps with HttpResultFuncOnce, unlike the list call,
        // which uses HttpResultFunc.
        return apiService.getHIKVideoUrl(cameraIndexCode)
                .map(new HttpResultFuncOnce<GetHIKVideoUrlResEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }
}
