/*
 * Form for filing a case. Type, location and involved object are picked on other screens, which
 * post their results on EventBus to the @Subscribe handlers here, and photos come from the camera
 * or gallery through onActivityResult. publish checks that a type and an address are set and fills
 * the request. With photos it first uploads them as JPEG parts and then sends the case with the
 * returned URLs; without photos it sends at once. initView registers on the bus and onDestroy
 * unregisters, and case types are fetched once and cached in firstDatas and secondDatas.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.entity.requestEntity.CasePulishReqEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.entity.responseEntity.MultiImgsResEntity;
import cn.velvilio.model.EventBusObject;
import cn.velvilio.trafficmodel.CaseApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficui.publishcase.adapter.PublishCaseRvAdapter;

import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布案件：类型、位置、涉案对象由各选择页通过EventBus发回
 */
public class PublicCaseActivity extends BaseActivity implements View.OnClickListener, PublishCaseRvAdapter.AddImgListener {
    private TextView caseTypeTv;
    private TextView caseAddressTv;
    private TextView caseObjectTv;
    private EditText caseDescEt;

    private CaseApiHelper caseApiHelper = new CaseApiHelper();
    /* 一级类型，每个一级类型名称对应其二级类型 */
    private ArrayList<CaseTypeResEntity.DataBean> firstDatas;
    /**
     * Filled by splitTypes; every first-level name maps to a list, which is empty when that type
     * has no children.
     */
    private HashMap<String, List<CaseTypeResEntity.DataBean>> secondDatas;

    /**
     * The chosen second-level type; it is null until a CaseType event arrives, and publish refuses
     * to send without it.
     */
    private CaseTypeResEntity.DataBean caseType;
    /**
     * Stay 0.0 until a CaseLatlng event sets them.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * Optional; when null, no site, unload point, vehicle or company is attached.
     */
    private EventBusObject.CaseEntity caseEntity;
    /* 已选的案件图片，列表末尾是添加按钮 */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Only the user's photos; showPhotos appends the add cell, so it is never stored here.
     */
    private List<Bitmap> photos = new ArrayList<>();
    private Bitmap addImg;
    private PublishCaseRvAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_case;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        // Registered before any picker can be opened, so the pickers' events reach this screen.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title_center_text)).setText("发布案件");
        findViewById(R.id.title_left_text).setOnClickListener(this);
        findViewById(R.id.title_right_text).setOnClickListener(this);
        caseTypeTv = (TextView) findViewById(R.id.case_type_tv);
        caseAddressTv = (TextView) findViewById(R.id.case_address_tv);
        caseObjectTv = (TextView) findViewById(R.id.case_object_tv);
        caseDescEt = (EditText) findViewById(R.id.case_desc_et);
        caseTypeTv.setOnClickListener(this);
        caseAddressTv.setOnClickListener(this);
        caseObjectTv.setOnClickListener(this);
        RecyclerView photoRv = (RecyclerView) findViewById(R.id.publish_case_rv);
        photoRv.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new PublishCaseRvAdapter(R.layout.item_publish_case_img, this);
        photoRv.setAdapter(photoAdapter);
        addImg = BitmapFactory.decodeResource(getResources(), R.mipmap.caserollback_addimage_icon);
        showPhotos();
    }

    private void showPhotos() {
        // A fresh list each time keeps the add cell last: two photos give three cells, the third
        // being the add button.
        List<Bitmap> cells = new ArrayList<>(photos);
        cells.add(addImg);
        photoAdapter.setNewData(cells);
    }

    @Override
    public void openAblum(int width, int height) {
        // The picked image's URI comes back in data.getData() and is handled under REQUEST_ALBUM.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    public void cameraStart() {
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap in the "data"
        // extra, which is what onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            photo = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(data.getData());
                // decodeStream gives null for data it cannot decode, and the photo is then skipped
                // below.
                photo = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                Toasts.showShort("图片读取失败");
            } finally {
                // The stream is closed even when decoding fails; an error while closing is
                // ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        if (photo != null) {
            photos.add(photo);
            showPhotos();
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.title_right_text:
                publish();
                break;
            case R.id.case_type_tv:
                selectCaseType();
                break;
            case R.id.case_address_tv:
                startActivity(CaseAddressActivity.class);
                break;
            case R.id.case_object_tv:
                selectCaseObject();
                break;
        }
    }

    private void selectCaseType() {
        // After one successful fetch the cached lists are reused; a failed fetch leaves them null,
        // so the next tap tries again.
        if (firstDatas != null) {
            openCaseType();
            return;
        }
        rxManager.add(caseApiHelper.getAllTypeEvents().subscribe(new BaseObserver<List<CaseTypeResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showShort(msg);
            }

            @Override
            public void onNext(List<CaseTypeResEntity.DataBean> dataBeans) {
                splitTypes(dataBeans);
                openCaseType();
            }
        }));
    }

    /**
     * ParentId为0的是一级类型，其余按ParentId归到一级类型名称下
     */
    private void splitTypes(List<CaseTypeResEntity.DataBean> dataBeans) {
        // Uses two passes, so a child listed before its parent is still grouped. Example: A (id 1,
        // parent 0), B (parent 1) and C (parent 9, not a first-level type) give firstDatas [A] and
        // secondDatas {A: [B]}, and C is dropped. The map is keyed by name, so first-level types
        // that share a name share one list.
        firstDatas = new ArrayList<>();
        secondDatas = new HashMap<>();
        HashMap<Integer, String> firstNames = new HashMap<>();
        for (CaseTypeResEntity.DataBean dataBean : dataBeans) {
            if (dataBean.getParentId() == 0) {
                firstDatas.add(dataBean);
                firstNames.put(dataBean.getEventTypeId(), dataBean.getEventTypeName());
                // Every first-level type gets an empty list here, so the lookup in onCaseType
                // never returns null for a type without children.
                secondDatas.put(dataBean.getEventTypeName(), new ArrayList<CaseTypeResEntity.DataBean>());
            }
        }
        for (CaseTypeResEntity.DataBean dataBean : dataBeans) {
            String parentName = firstNames.get(dataBean.getParentId());
            if (dataBean.getParentId() != 0 && parentName != null) {
                secondDatas.get(parentName).add(dataBean);
            }
        }
    }

    private void openCaseType() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CaseTypeActivity.KEY_FIRST_DATA, firstDatas);
        bundle.putSerializable(CaseTypeActivity.KEY_SECOND_DATA, secondDatas);
        startActivity(CaseTypeActivity.class, bundle);
    }

    private void selectCaseObject() {
        // Indexed by the dialog's which, so its order must match the labels: site, unload point,
        // vehicle, company.
        final String[] types = {CaseInfoActivity.KEY_SITE, CaseInfoActivity.KEY_UNLOAD,
                CaseInfoActivity.KEY_VEHICLE, CaseInfoActivity.KEY_COMPANY};
        new AlertDialog.Builder(this)
                .setTitle("涉案对象")
                .setItems(new String[]{"工地", "消纳点", "车辆", "企业"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        bundle.putString(CaseInfoActivity.KEY_TYPE, types[which]);
                        startActivity(CaseInfoActivity.class, bundle);
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseType(EventBusObject.CaseType event) {
        // getPos indexes firstDatas and getPosition indexes that type's children, so the type
        // screen must answer with indices into the same lists it was given; secondDatas is set
        // because that screen only opens after splitTypes.
        caseType = secondDatas.get(firstDatas.get(event.getPos()).getEventTypeName()).get(event.getPosition());
        caseTypeTv.setText(caseType.getEventTypeName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseLatlng(EventBusObject.CaseLatlng event) {
        lat = event.getLat();
        lng = event.getLng();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddress(EventBusObject.Address event) {
        address = event.getAddress();
        caseAddressTv.setText(address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseEntity(EventBusObject.CaseEntity event) {
        caseEntity = event;
        // Type 3 is a vehicle and is shown by its plate number; other objects show their name.
        caseObjectTv.setText(event.getType() == 3 ? event.getVehicleNo() : event.getName());
    }

    private void publish() {
        // Type is checked before address, and only the first missing field is reported.
        if (caseType == null) {
            Toasts.showShort("请选择案件类型");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toasts.showShort("请选择案件位置");
            return;
        }
        final CasePulishReqEntity entity = new CasePulishReqEntity();
        entity.setEventType(caseType.getEventTypeId());
        entity.setEventTypeName(caseType.getEventTypeName());
        entity.setEventAddress(address);
        // MapX carries longitude and MapY latitude.
        entity.setMapX(lng);
        entity.setMapY(lat);
        entity.setEventDesc(caseDescEt.getText().toString().trim());
        // Local device time without a zone offset, in the form yyyy-MM-ddTHH:mm:ss.
        entity.setEventTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()));
        if (caseEntity != null) {
            // Codes follow the dialog order: 1 site, 2 unload point and 4 company are sent by id,
            // and 3 vehicle by plate number; any other code attaches nothing.
            switch (caseEntity.getType()) {
                case 1:
                    entity.setSiteId(caseEntity.getId());
                    break;
                case 2:
                    entity.setUnloadId(caseEntity.getId());
                    break;
                case 3:
                    entity.setVehicleNo(caseEntity.getVehicleNo());
                    break;
                case 4:
                    entity.setCompanyId(caseEntity.getId());
                    break;
            }
        }
        if (photos.isEmpty()) {
            // An empty list rather than null when there are no photos.
            entity.setImages(new ArrayList<String>());
            send(entity);
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80; all parts share the form name "files" and are named case_0.jpg,
            // case_1.jpg and so on in list order.
            photos.get(i).compress(Bitmap.CompressFormat.JPEG, 80, out);
            parts.add(MultipartBody.Part.createFormData("files", "case_" + i + ".jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray())));
        }
        // The case is sent only after the upload succeeds; an upload error shows its message and
        // sends nothing.
        rxManager.add(caseApiHelper.uploadImgs(parts).subscribe(new BaseObserver<List<MultiImgsResEntity.DataBean>>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showShort(msg);
            }

            @Override
            public void onNext(List<MultiImgsResEntity.DataBean> dataBeans) {
                List<String> images = new ArrayList<>();
                // URLs keep the order of the upload response.
                for (MultiImgsResEntity.DataBean dataBean : dataBeans) {
                    images.add(dataBean.getUrl());
                }
                entity.setImages(images);
                send(entity);
            }
        }));
    }

    private void send(CasePulishReqEntity entity) {
        // On success the screen shows a toast and closes; on error it stays open with the form
        // unchanged.
        rxManager.add(caseApiHelper.casePublish(entity).subscribe(new BaseObserver<AvaterUploadResponseEntity>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                Toasts.showShort(msg);
            }

            @Override
            public void onNext(AvaterUploadResponseEntity responseEntity) {
                Toasts.showShort("发布成功");
                finish();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed screen and from
        // holding on to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
