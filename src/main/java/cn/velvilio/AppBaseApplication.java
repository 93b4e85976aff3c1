/*
 * Process-wide application object that, when Android creates it, initializes shared utilities, two
 * preference stores, the network layer, the video player, the image preview loader and global
 * pull-to-refresh header and footer builders. It then exposes itself, a cached thread pool and a
 * main-thread Handler through getters. The static instance and the pool are assigned only inside
 * onCreate, so getInstance and getCachedThreadPool return null if called before it runs.
 */
package cn.velvilio;

import android.os.Handler;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.RxRetrofitApp;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.data.PrefsUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppBaseApplication extends BaseApplication {

    /**
     * Static so any class can reach the application through getInstance without a Context; it is
     * assigned partway through onCreate.
     */
    static AppBaseApplication instance;
    private ExecutorService cachedThreadPool = null;
    /**
     * A Handler built without a Looper binds to the looper of the constructing thread. Android
     * constructs the application object on the main thread, so work posted here runs on the UI
     * thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();

        AppUtils.init(this);
        Toasts.register(this);
        mPref = new PrefsUtils(this, "app_data");
        jpushSp = new PrefsUtils(this, "jpush");
        ZXingLibrary.initDisplayOpinion(this);
        RxRetrofitApp.init(this, false);
        HikVideoPlayerFactory.initLib(null,true);
        instance = this;
        // The cached pool creates threads on demand and reuses idle ones, so the number of threads
        // grows with concurrent tasks.
        cachedThreadPool = Executors.newCachedThreadPool();
        ZoomMediaLoader.getInstance().init(new cn.velvilio.utils.glide.ImageLoader());

        //设置全局的头部构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        //设置全局的尾部构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static AppBaseApplication getInstance() {
        return instance;
    }


    /**
     * 获取子线程池
     */
    public ExecutorService getCachedThreadPool() {
        return cachedThreadPool;
    }

    /**
     * 获取主线程句柄
     */
    public Handler getHandler() {
        return handler;
    }


}
