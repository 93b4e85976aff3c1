/*
 * One layout serves five card screens, chosen by the integer "pageType" extra. initData reads that
 * extra, and title() and initView switch on it to pick the header text, the save button's label,
 * and which buttons, step layouts and QR view are visible. A missing extra defaults to 0, the
 * add-user mode. Every button here only shows a toast.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityCardListActivateBinding;
import cn.velvilio.databinding.CommonHeaderBinding;

import com.blankj.utilcode.util.ToastUtils;

public class CardListActivateActivity extends BaseActivity2<ActivityCardListActivateBinding> {
    /**
     * Values of the "pageType" extra. CardAddUserActivity sends 0, and CardQueryActivity sends 1
     * or 4.
     */
    public final static int PAGE_TYPE_ADD_USER = 0;
    public final static int PAGE_TYPE_QUERY_USER = 1;
    public final static int PAGE_TYPE_LIST_ACTIVATE_CARD = 2;
    public final static int PAGE_TYPE_POINTS = 3;
    public final static int PAGE_TYPE_QUERY_POINTS = 4;


    private int pageType;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_card_list_activate;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Any value outside 0 to 4 gives an empty title.
        switch (pageType) {
            case PAGE_TYPE_ADD_USER:
                return "新增用户";
            case PAGE_TYPE_QUERY_USER:
                return "查询用户";
            case PAGE_TYPE_LIST_ACTIVATE_CARD:
                return "批量开卡";
            case PAGE_TYPE_POINTS:
                return "文明积分";
            case PAGE_TYPE_QUERY_POINTS:
                return "查询积分";
            default:
                return "";
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The three query-style modes (1, 3 and 4) relabel the save button. Modes 0 and 2 keep the
        // layout's text.
        if (pageType == PAGE_TYPE_QUERY_USER || pageType == PAGE_TYPE_POINTS || pageType == PAGE_TYPE_QUERY_POINTS) {
            binding.save.setText("查询");
        }

        // Add-user mode shows both step layouts and replaces the save button with the next button.
        if (pageType == PAGE_TYPE_ADD_USER) {
            binding.stepLayout1.setVisibility(View.VISIBLE);
            binding.stepLayout2.setVisibility(View.VISIBLE);
            binding.save.setVisibility(View.GONE);
            binding.next.setVisibility(View.VISIBLE);
        }

        // Only query-points mode hides the QR code view.
        if (pageType == PAGE_TYPE_QUERY_POINTS) {
            binding.qrCode.setVisibility(View.GONE);
        }

        binding.save.setOnClickListener(v -> ToastUtils.showShort("卡号不能为空！"));
        binding.bank.setOnClickListener(v -> ToastUtils.showShort("接口对接中"));
        binding.alipay.setOnClickListener(v -> ToastUtils.showShort("接口对接中"));
        binding.wechat.setOnClickListener(v -> ToastUtils.showShort("接口对接中"));
        binding.next.setOnClickListener(v -> ToastUtils.showShort("卡号不能为空！"));
    }
}
