/*
 * Keeps a SignalR Server-Sent-Events connection to the GPS push hub and passes each pushed
 * GpsDataList to one registered callback. A client binds and gets the service itself through
 * LocalBinder. It then registers a GpsChangeCallback and hands over a device list with
 * setCarsValues. That call queues a pool task which replaces any old connection, starts a new one,
 * listens for "handlerGps" and sends a comma-joined "sub" request for the listed devices. The
 * connection, proxy, listener and isRunning flag are shared between the caller's thread and the
 * pool threads. onDestroy stops the connection and makes later tasks do nothing.
 */
package cn.velvilio.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.entity.GpsDataList;

import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.StringUtils;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

/**
 * 长连接服务,signalr的ServerSentEvent通信方式
 */
public class SignalRService extends Service{
    /**
     * Created once per service and returned on every bind, so all clients reach the same instance
     * and share its single listener.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * 服务连接成功后返回的连接对象
     */
    public class LocalBinder extends Binder {
        public SignalRService getService() {
            return SignalRService.this;
        }
    }

    private HubConnection mHubConnection;
    private HubProxy mHubProxy;
    private List<DeviceMarkerInfo> mReturnValueList;
    private GpsChangeCallback mListener;
    private ExecutorService threadPool = Executors.newFixedThreadPool(3);
    /**
     * Cleared only by onDestroy; each queued connection task checks it first and exits once it is
     * false.
     */
    private boolean isRunning = true;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Needs mHubProxy, which only a connection task assigns; before that the field is null.
     * subGpsArg is the comma-joined device number string built in startSignalR.
     */
    public void sendSubGps(String subGpsArg) {
        mHubProxy.invoke("sub", subGpsArg);
    }

    public void sendUnSubGps() {
        if (mHubConnection!=null) {
            mHubProxy.invoke("unSub");
        }
    }

    /**
     * 连接成功后设将集合传入服务
     */
    public void setCarsValues(List<DeviceMarkerInfo> mReturnValueList) {
        this.mReturnValueList = mReturnValueList;
        if (mReturnValueList != null) {
            // Every call with a non-null list queues another connection task, which stops the
            // previous connection; a null list only replaces the stored list.
            startSignalR();
        }
    }

    /**
     * ServerSentEvent接受数据的回调
     */
    public interface GpsChangeCallback {
        void gpsChanged(GpsDataList gpsDataList);
    }

    public void setGpsChangeListener(GpsChangeCallback listener) {
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        if (mHubConnection != null) {
            mHubConnection.stop();
        }
        isRunning = false;
        mListener = null;
        super.onDestroy();
    }

    /**
     * gps数据推送使用signalr方式连接与长连接
     */
    private void startSignalR() {
        // Snapshot of the list at queue time, so this task subscribes the devices from this call
        // even if setCarsValues replaces the field before the task runs.
        final List<DeviceMarkerInfo> returnValueList = mReturnValueList;
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (!isRunning) {
                    return;
                }
                Platform.loadPlatformComponent(new AndroidPlatformComponent());
                String serverUrl = ApiUrl.HOST + "/gps-push/signalr";
                // Stops the connection left by an earlier task before the fields are overwritten,
                // so the newest task's connection is the one kept.
                if (mHubConnection != null) {
                    mHubConnection.stop();
                }
                mHubConnection = new HubConnection(serverUrl);
                String SERVER_HUB_CHAT = "GpsHub";
                mHubProxy = mHubConnection.createHubProxy(SERVER_HUB_CHAT);
                ServerSentEventsTransport clientTransport = new ServerSentEventsTransport(mHubConnection.getLogger());
                SignalRFuture<Void> signalRFuture = mHubConnection.start(clientTransport);
                try {
                    // Blocks this pool thread until the start completes; if it is interrupted or
                    // fails, the task returns with no handler registered and no subscription sent.
                    signalRFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                    return;
                }

                mHubProxy.on("handlerGps", new SubscriptionHandler1<GpsDataList>() {
                    /**
                     * 接收到信号后通过监听器传递使用
                     */
                    @Override
                    public void run(final GpsDataList gpsDataList) {
                        // Called straight from the handler, not posted through AppUtils.sHandler,
                        // so the callback runs on whichever thread delivers the message; with a
                        // null listener, as after onDestroy, the data is dropped.
                        if (mListener != null) {
                            mListener.gpsChanged(gpsDataList);
                        }
                    }
                }, GpsDataList.class);

                // Devices "A" and "B" give "A,B," here and "A,B" once the trailing comma is cut
                // below; an empty list leaves the string empty, and the task stops before
                // subscribing.
                String subGpsArg = "";
                for (DeviceMarkerInfo deviceMarkerInfo : returnValueList) {
                    subGpsArg += deviceMarkerInfo.getDeviceNo() + ",";
                }
                if (StringUtils.isEmpty(subGpsArg)) {
                    return;
                }
                final String finalSubGpsArg = subGpsArg.substring(0, subGpsArg.length() - 1);
                // The sub call is posted through AppUtils.sHandler instead of being made on this
                // pool thread.
                AppUtils.sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendSubGps(finalSubGpsArg);
                    }
                });
            }
        });
    }
}
