/*
 * Provides message counts, a message list, message details and marking messages as read, all as
 * RxJava Observables. The constructor creates one ApiService with Retrofits.createTRencheService
 * for the first three calls. getMessageRead builds a separate service with createCaseService on
 * each call. Every reply passes through HttpResultFunc and RxSchedulers.io_main.
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.MessageCountResponseEntity;
import cn.velvilio.entity.responseEntity.MessageDetailResponseEntity;
import cn.velvilio.entity.responseEntity.MessageListResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class MessageApiHelper {
    /**
     * Assigned once in the constructor and shared by the count, list and detail calls.
     */
    ApiService apiService;

    public MessageApiHelper() {
        // Built with createTRencheService. The read call does not use it.
        apiService = Retrofits.createTRencheService(ApiService.class);
    }

    public Observable<List<MessageCountResponseEntity.DataBean>> getMessageCount() {
        return apiService.getMessageCount()
                .map(new HttpResultFunc<List<MessageCountResponseEntity.DataBean>>())
                .compose(RxSchedulers.io_main());
    }

    public Observable<MessageListResponseEntity.DataBean> getMessageList(int... tag) {
        // Forwards tag[0], tag[1] and tag[2] in that order. Fewer than three ints throws
        // ArrayIndexOutOfBoundsException, and extra ints are ignored.
        return apiService.getMessageList(tag[0], tag[1], tag[2])
                .map(new HttpResultFunc<MessageListResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }

    public Observable<MessageDetailResponseEntity.DataBean> getMessageDetail(String MessageId) {
        // Forwards the message id unchanged and emits the detail DataBean.
        return apiService.getMessageDetail(MessageId)
                .map(new HttpResultFunc<MessageDetailResponseEntity.DataBean>())
                .compose(RxSchedulers.io_main());
    }

    public Observable<AvaterUploadResponseEntity> getMessageRead(int messageType,int messageIds){
        // Each call builds a new service via createCaseService. The result is typed as
        // AvaterUploadResponseEntity, the same type the check-fake order call uses.
        return Retrofits.createCaseService(ApiService.class)
                .getMessageRead(messageType, messageIds)
                .map(new HttpResultFunc<AvaterUploadResponseEntity>())
                .compose(RxSchedulers.io_main());
    }
}
