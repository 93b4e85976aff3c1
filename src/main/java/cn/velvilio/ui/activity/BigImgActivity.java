/*
 * Full-screen image viewer. initData reads a URL list and a starting page from the bundle, and
 * initView hands both to SlideLinearLayout with this activity as its callback. The slider then
 * calls back to display each image, close on tap, or download one. A download runs on a thread
 * pool: it loads the bitmap synchronously through Glide, writes it as a JPEG to external storage,
 * broadcasts a media scan and posts a toast back to the UI thread. onDestroy shuts the pool down.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.ui.widget.SlideLinearLayout;

import com.bumptech.glide.Glide;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;
import com.prinenor.commonlibrary.utils.StatusBarUtil;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BigImgActivity extends BaseActivity implements SlideLinearLayout.ImgCycleViewListener {

    /**
     * Bundle keys that callers use to pass the URL list and the page index to show first.
     */
    public static final String IMG_URLS_BIG = "img_urls_big";
    public static final String PAGE_SELECT = "page_select";

    private List<String> mUrls;

    private int page;

    /**
     * The pool is sized to the CPU count. On a 4-core device, up to 4 saves run at once and
     * further requests queue.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors());

    @Bind(R.id.slide_linear_layout)
    SlideLinearLayout slideLinearLayout;


    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Without a bundle, mUrls stays null and page stays 0 when initView passes them to the
        // slider.
        if (bundle == null) {
            return;
        }
        mUrls = (List<String>) bundle.getSerializable(IMG_URLS_BIG);
        // A missing index opens the first image.
        page = bundle.getInt(PAGE_SELECT, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView() {
        slideLinearLayout.setImgUrls(mUrls, this, page);
    }

    @Override
    public void onShowImg(ImageView imageView, String path) {
        ImageLoaderUtils.display(AppUtils.getAppContext(), imageView, path);
    }

    @Override
    public void onImgClick(View v, int index) {
        // Any tap closes the viewer, whatever the index.
        finish();
    }

    @Override
    public void dnDownLoadImg(final String path) {
        // This runs off the main thread because saveImgAndGetPath blocks on Glide's get().
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                saveImgAndGetPath(path);
            }
        });
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucent(this, 255);
    }

    @Override
    protected void onDestroy() {
        // shutdown lets saves already queued finish but rejects new ones.
        threadPool.shutdown();
        super.onDestroy();
    }

    private void saveImgAndGetPath(String path) {
        final File appDir;
        String fileName;
        try {
            // get() blocks until the bitmap is decoded at screen size, or throws if it is
            // interrupted or the load fails.
            Bitmap mLoadBitmap = Glide.with(AppUtils.getAppContext()).load(path).asBitmap()
                    .into(DimenUtils.getScreenWidth(), DimenUtils.getScreenHeight()).get();
            if (mLoadBitmap == null) {
                Toasts.showSingleShort(AppUtils.getAppContext().getString(R.string.img_load_error));
                return;
            }
            //保存的地址
            appDir = new File(Environment.getExternalStorageDirectory(), "Prinenor_cc");
            if (!appDir.exists()) {
                appDir.mkdir(); //若文件夹不存在创建文件夹
            }
            // The name comes from the current time in milliseconds, so each later save gets a new
            // file.
            fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName); //创建文件
            FileOutputStream outputStream = new FileOutputStream(file);
            // The finally block closes the stream even if compress or flush throws.
            try {
                // Quality 100 is the highest JPEG quality setting.
                mLoadBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the new file so it shows up in
            // gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            AppUtils.getAppContext().sendBroadcast(intent);
            // The success toast is posted to the UI thread because this method runs on a pool
            // thread.
            AppUtils.runOnUI(new Runnable() {
                @Override
                public void run() {
                    Toasts.showSingleShort(String.format(AppUtils.getAppContext().getString(R.string.picture_has_save_to),
                            appDir.getAbsolutePath()));
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
