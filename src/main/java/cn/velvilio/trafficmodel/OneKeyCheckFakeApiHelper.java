/*
 * Sends one-key check-fake requests and check-fake orders as RxJava Observables. Each method
 * builds a new ApiService with Retrofits.createService and composes RxSchedulers.io_main. Only the
 * order call maps its reply through HttpResultFunc; the check call passes the service's response
 * straight on.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.CheckFakeSendOrderRequestEntity;
import cn.velvilio.entity.requestEntity.OneKeyCheckFackRequestEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CheckFakeResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import rx.Observable;

public class OneKeyCheckFakeApiHelper {
    public Observable<CheckFakeResponseEntity> OKCFRequest(OneKeyCheckFackRequestEntity requestEntity) {
        // There is no map step here, so subscribers get the whole CheckFakeResponseEntity as the
        // service returns it, not an unwrapped DataBean.
        return Retrofits.createService(ApiService.class)
                .OKCFRequest(requestEntity)
                .compose(RxSchedulers.io_main());
    }
    public Observable<AvaterUploadResponseEntity> checkFakeSendOrder(CheckFakeSendOrderRequestEntity checkFakeSendOrderRequestEntity){
        // Maps through HttpResultFunc typed to AvaterUploadResponseEntity, the same result type
        // MessageApiHelper.getMessageRead emits.
        return Retrofits.createService(ApiService.class)
                .checkFakeSendOrder(checkFakeSendOrderRequestEntity)
                .map(new HttpResultFunc<AvaterUploadResponseEntity>())
                .compose(RxSchedulers.io_main());
    }
}
