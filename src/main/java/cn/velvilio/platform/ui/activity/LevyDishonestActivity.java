/*
 * Submits a dishonest-merchant report for the levy received under "data". initView builds a type
 * picker, wires the select and submit buttons, then requests the type options; their arrival fills
 * the picker. Picking a type shows its key and stores its value. Submit requires a picked type and
 * a confirmation, then posts the archive id, type value and entered text. It closes the screen
 * after a successful response.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLevyDishonestBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LevyDishonestActivity extends BaseActivity2<ActivityLevyDishonestBinding> {

    private Levy levy;
    /**
     * Built in initView before loadDishonestType runs, because the load's onNext calls setPicker
     * on it.
     */
    private OptionsPickerView<KeyValue> typePicker;

    /**
     * Starts empty and is replaced by the loaded list. The picker callback indexes into it, so
     * positions stay aligned with what setPicker received.
     */
    private List<KeyValue> dishonestTypeList = new ArrayList<>();

    /**
     * Holds the value of the picked type, or null until one is picked. Submit refuses to continue
     * while it is null.
     */
    private String selectType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        levy = (Levy) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        typePicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 < 0 || options1 >= dishonestTypeList.size()) {
                return;
            }
            // The key is what the user sees; the value is what is sent as dicType.
            binding.typeText.setText(dishonestTypeList.get(options1).key);
            selectType = dishonestTypeList.get(options1).value;
        }).build();

        binding.typeSelect.setOnClickListener(v -> typePicker.show());

        binding.submit.setOnClickListener(v -> {
            if (selectType == null) {
                ToastUtils.showShort("请选择类型");
                return;
            }
            // The content text is read when the confirmation runs, so edits made before confirming
            // are included.
            showConfirm("是否提交失信商家?", () -> submit(binding.content.getText().toString()));
        });

        loadDishonestType();
    }

    private void loadDishonestType() {
        NetworkApi.getLevyApiService().dishonestTypeList().
                map(new HttpResultFunc<>()).
                compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValueList) {
                        // Replaces the list reference so the callback's index checks and lookups
                        // use the same list the picker now shows.
                        dishonestTypeList = keyValueList;
                        typePicker.setPicker(dishonestTypeList);
                    }
                });
    }

    private void submit(String text) {

        JSONObject jsonObject = new JSONObject();
        // The report targets levy.id, sent as archivesId.
        jsonObject.put("archivesId", levy.id);
        jsonObject.put("dicType", selectType);
        jsonObject.put("content", text);

        NetworkApi.getLevyApiService().dishonestSubmit(jsonObject).
                map(new HttpResultFunc<>()).
                compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<Object>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The screen closes only after a successful response. On error a toast
                        // shows the message and the user stays on the screen.
                        ToastUtils.showShort("操作成功");
                        finish();
                    }
                });
    }


    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_levy_dishonest;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Title shown in the common header.
        return "提交失信商家";
    }
}
