/*
 * Keeps a SignalR hub connection that streams GPS updates to one in-process listener. A client
 * binds through LocalBinder, sets a GpsChangeCallback, then passes a device list to setCarsValues.
 * Each non-null list queues startSignalR on the thread pool. That task replaces any existing
 * connection, connects over server-sent events and waits for it. It then registers a "handlerGps"
 * handler that forwards each GpsDataList to the listener, and posts a "sub" call with the
 * comma-joined device numbers. onDestroy stops the connection, clears isRunning so tasks that
 * begin later return at once, and drops the listener.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.velvilio.entity.DeviceMarkerInfo;
import cn.velvilio.entity.responseEntity.GpsDataList;
import cn.velvilio.platform.network.ApiUrl;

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

public class SignalRService extends Service {


    /**
     * Replaced by each startSignalR task on a pool thread and read by sendUnSubGps and onDestroy,
     * so those callers may see an old or not yet started connection.
     */
    private HubConnection mHubConnection;
    private HubProxy mHubProxy;
    private List<DeviceMarkerInfo> mReturnValueList;
    /**
     * With three threads, up to three queued startSignalR tasks can run at the same time, each
     * writing mHubConnection and mHubProxy.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(3);
    /**
     * Checked only when a startSignalR task begins; a task already past that check keeps running
     * after onDestroy.
     */
    private boolean isRunning = true;
    /**
     * Called directly from the hub handler and not posted to another thread, so implementations
     * must cope with being called off the thread that set it.
     */
    private GpsChangeCallback mListener;

    public interface GpsChangeCallback {
         /**
          * GpsChangeCallback gets each GpsDataList the hub pushes as "handlerGps"; mBinder is the
          * single LocalBinder handed to every binding client.
          */
         void gpsChanged(GpsDataList changeGpsEntity);}private final IBinder mBinder = new LocalBinder();


    /**
     * A null list only replaces the stored list. A non-null list starts another connection, which
     * stops the one that already exists.
     */
    public void setCarsValues(List<DeviceMarkerInfo> returnValueList) {
        mReturnValueList = returnValueList;
        if(returnValueList!=null){
            startSignalR();
        }

    }
    public void setGpsChangeListener(GpsChangeCallback listener){
        this.mListener = listener;
    }
    /**
     * Hands the service object itself to the client, so this binding works only for clients in the
     * same process.
     */
    public class LocalBinder extends Binder {
        public SignalRService getService() {
            // Return this instance so clients can call public methods
            return SignalRService.this;
        }
    }

    /**
     * Stopping the connection and clearing isRunning means tasks that start afterwards create no
     * new connection; a task already past its check can still create one.
     */
    @Override
    public void onDestroy() {
        if(mHubConnection!=null){
            mHubConnection.stop();
        }
        isRunning = false;
        mListener = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * 取消订阅车辆信息
     */
    public void sendUnSubGps() {
        // Does nothing until a startSignalR task has created both connection and proxy; "unSub" is
        // invoked with no arguments.
        if(mHubConnection!=null){
            if(mHubProxy!=null){
                mHubProxy.invoke("unSub");
            }
        }

    }

    /**
     * 发送订阅信息
     */
    public void sendSubGps(String gpsNumbers) {
        // mHubProxy must already exist, so this is valid only after a startSignalR task created
        // it; startSignalR posts its own call here once connected.
        mHubProxy.invoke("sub", gpsNumbers);
    }

    private void startSignalR() {
        // Snapshot of the list at scheduling time, so a later setCarsValues call does not change
        // which devices this task subscribes.
        final List<DeviceMarkerInfo> returnValueList = mReturnValueList;
        threadPool.execute(new Runnable() {

            @Override
            public void run() {
                if (!isRunning) {
                    return;
                }
                //链接服务器
                Platform.loadPlatformComponent(new AndroidPlatformComponent());
                // The previous connection is stopped before the fields are overwritten; otherwise
                // it would stay open with no reference left to it.
                if (mHubConnection != null) {
                    mHubConnection.stop();
                }
                mHubConnection = new HubConnection(ApiUrl.HOST + "/signalr");
                mHubProxy = mHubConnection.createHubProxy("GpsHub");
                ServerSentEventsTransport transport = new ServerSentEventsTransport(mHubConnection.getLogger());
                // get() blocks this pool thread until the connection starts; on interruption or
                // failure the task returns with no handler or subscription, leaving the fields set
                // to that connection.
                SignalRFuture<Void> awaitConnection = mHubConnection.start(transport);
                try {
                    awaitConnection.get();

                } catch (InterruptedException | ExecutionException e) {
                    return;
                }


                //接收服务器返回结果
                mHubProxy.on("handlerGps", new SubscriptionHandler1<GpsDataList>() {

                    @Override
                    public void run(final GpsDataList gpsObject) {
                        if(mListener!=null){
                            mListener.gpsChanged(gpsObject);
                        }
                    }
                }, GpsDataList.class);

                // Null entries are skipped; devices "A1" and "B2" build "A1,B2," and the substring
                // below trims it to "A1,B2".
                String subGpsNumberList = "";
                for (DeviceMarkerInfo value : returnValueList) {
                    if (value != null) {
                        subGpsNumberList += (value.getDeviceNo() + ",");
                    }
                }
                // An empty or all-null list leaves the string empty, so the connection stays open
                // with no subscription sent.
                if(StringUtils.isEmpty(subGpsNumberList)){
                    return;
                }
                final String finalSubGpsArg = subGpsNumberList.substring(0, subGpsNumberList.length()-1);

                // The "sub" call goes through AppUtils.sHandler instead of being invoked on this
                // pool thread.
                AppUtils.sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SignalRService.this.sendSubGps(finalSubGpsArg);
                    }
                });


            }

        });

    }
}
