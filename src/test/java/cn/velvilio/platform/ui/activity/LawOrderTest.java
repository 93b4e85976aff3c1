/*
 * Walks the logged-in user's orders through their states. One order is accepted, started, and
 * ended with a photo and a remark; others are refused with a reason, marked dishonest, or meet a
 * denied camera permission. The static helpers are shared by the other law tests. order opens the
 * detail for a tapped row, text reads a TextView, toast checks the latest toast through
 * Backend.await, and galleryPhoto returns a generated PNG as the gallery result.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Handle the logged-in user's law-enforcement orders (执法管理 › 执法工单). */
@RunWith(RobolectricTestRunner.class)
public class LawOrderTest {

    /**
     * Builds the detail activity from the tapped row's intent and runs setup, so its views are
     * laid out before the caller reads them.
     */
    static LawOrderDetailActivity order(PlatformListActivity list, String name) {
        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), name);
        return Robolectric.buildActivity(LawOrderDetailActivity.class, open).setup().get();
    }

    /**
     * Casts the view to TextView, so an id that belongs to another view type throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean toast(String text) {
        // Only the latest toast is compared, so a matching toast that a later one has replaced
        // does not count.
        return Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user adds a photo from the gallery to the list (its "add" tile alone); the host grants the permissions and returns a picture. */
    static void galleryPhoto(Activity screen, RecyclerView photos) throws IOException {
        // Permissions are granted first, so tapping the add tile goes straight to the source
        // chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 0 is the add tile while the list holds no photos.
        Platform.row(photos, 0).performClick();
        Platform.choose("相册");
        // The app must have started a GET_CONTENT request for a result. That same intent is used
        // to deliver the result below.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(screen.getCacheDir(), "scene.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 40x30 ARGB bitmap saved as PNG in the cache directory gives the returned Uri a
            // real file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Two items afterwards: the picked photo and the add tile.
        assertTrue(Backend.await(() -> photos.getAdapter().getItemCount() == 2));
    }

    @Test
    public void acceptStartAndEndAnOrderWithAGalleryPhoto() throws IOException {
        PlatformListActivity list = Platform.open("执法管理", "执法工单", PlatformListActivity.class);
        // The logged-in user's orders: not 张三's.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 5));
        assertFalse(String.join(",", Platform.rows(list, R.id.recyclerView)).contains("夜市噪音整治"));
        Backend.find(list.findViewById(R.id.statusMenu), "未开始").performClick();
        Platform.settle();
        // Three of those orders are not yet started.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 3));

        LawOrderDetailActivity detail = order(list, "占道经营整治");
        assertEquals("执法人员：张伟", text(detail, R.id.name));
        assertEquals("接受工单", text(detail, R.id.accept));
        detail.findViewById(R.id.accept).performClick();
        // Each press of the same button moves the order on one state, and the button's label
        // changes to the next step: accept, then start, then end.
        assertTrue(toast("工单接受成，请开始执法！"));
        assertTrue(Backend.await(() -> "开始执法".equals(text(detail, R.id.accept))));
        detail.findViewById(R.id.accept).performClick();
        assertTrue(toast("开始执法成功"));
        assertTrue(Backend.await(() -> "结束执法".equals(text(detail, R.id.accept))));
        // Starting enforcement fills lawStartTime.
        assertFalse(text(detail, R.id.lawStartTime).isEmpty());

        RecyclerView photos = detail.findViewById(R.id.addPhotoList);
        galleryPhoto(detail, photos);

        ((EditText) detail.findViewById(R.id.remark)).setText("已劝离");
        // Ending sends the remark and the picked photo along with the order.
        detail.findViewById(R.id.accept).performClick();
        assertTrue(toast("结束执法成功"));
        assertTrue(Backend.await(() -> detail.findViewById(R.id.lawEndTime).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.btnLayout).getVisibility());
        // Reloaded from the stand-in: the uploaded photo is stored on the order.
        assertEquals(1, photos.getAdapter().getItemCount());
        String stored = (String) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) photos.getAdapter()).getItem(0);
        // The stored name is digits with a .jpg suffix even though a PNG was picked, and one or
        // more slashes may come before lawCase.
        assertTrue(stored, stored.matches(".*/photo/+lawCase/\\d+\\.jpg"));
    }

    @Test
    public void refuseMarkDishonestAndNoCameraPermission() throws ReflectiveOperationException {
        PlatformListActivity list = Platform.open("执法管理", "执法工单", PlatformListActivity.class);
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 5));

        LawOrderDetailActivity refuse = order(list, "无证摆摊查处");
        // A not-started order offers refuse, which asks for a reason in a dialog.
        assertEquals("拒绝工单", text(refuse, R.id.refuse));
        refuse.findViewById(R.id.refuse).performClick();
        android.app.Dialog input = Platform.dialog();
        input.findViewById(R.id.confirm).performClick();
        // An empty reason only shows a toast. The second confirm, with text typed, succeeds.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.edit)).setText("不在辖区");
        input.findViewById(R.id.confirm).performClick();
        assertTrue(toast("拒绝接受本次执法工单成功！"));
        // Refusing hides the buttons but leaves the screen open.
        assertTrue(Backend.await(() -> refuse.findViewById(R.id.btnLayout).getVisibility() == View.GONE));

        LawOrderDetailActivity dishonest = order(list, "店外堆放垃圾");
        // On this order the same button reads dishonest instead. Confirming it closes the screen.
        assertEquals("失信", text(dishonest, R.id.refuse));
        dishonest.findViewById(R.id.refuse).performClick();
        Backend.find(Platform.dialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(toast("失信商家提交成功"));
        assertTrue(dishonest.isFinishing());

        // In progress; the user denies the camera and storage permissions.
        LawOrderDetailActivity inLaw = order(list, "渣土撒漏查处");
        Platform.row(inLaw.findViewById(R.id.addPhotoList), 0).performClick();
        // The permission request is answered directly on PermissionUtils' request fragment, with
        // request code 1 and the camera denied.
        PermissionUtils.RequestFragment request = (PermissionUtils.RequestFragment) Platform.fragment("PermissionUtils");
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无相机使用权限", ShadowToast.getTextOfLatestToast());
    }
}
