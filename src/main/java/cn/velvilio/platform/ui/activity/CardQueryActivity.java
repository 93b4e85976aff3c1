/*
 * Entry screen for two card flows chosen by the "pageType" extra: 0 for user activation and 1 for
 * bonus points, with 0 as the default. The mode sets the title and the labels of the add and query
 * buttons. It also decides the targets: add opens the add-user or add-points form, and query opens
 * CardListActivateActivity in its query-user or query-points mode.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityCardQueryBinding;
import cn.velvilio.databinding.CommonHeaderBinding;

public class CardQueryActivity extends BaseActivity2<ActivityCardQueryBinding> {
    /**
     * Values of this screen's "pageType" extra. They are separate from CardListActivateActivity's
     * constants, where 1 means query-user instead.
     */
    public final static int PAGE_TYPE_USER_ACTIVATE = 0;
    public final static int PAGE_TYPE_BONUS_POINTS = 1;

    private int pageType;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_card_query;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        switch (pageType) {
            case PAGE_TYPE_USER_ACTIVATE:
                return "用户开卡";
            case PAGE_TYPE_BONUS_POINTS:
                return "奖励积分";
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
        // Any other pageType keeps the layout's labels, and the add button then does nothing
        // because neither branch below matches. Query still opens the query-user mode, since every
        // pageType except bonus points maps to it.
        if (pageType == PAGE_TYPE_USER_ACTIVATE) {
            binding.add.setText("新增用户");
            binding.query.setText("查询用户");
        } else if (pageType == PAGE_TYPE_BONUS_POINTS) {
            binding.add.setText("新增积分");
            binding.query.setText("查询积分");
        }

        binding.add.setOnClickListener(v -> {
            if (pageType == PAGE_TYPE_USER_ACTIVATE) {
                toActivity(CardAddUserActivity.class);
            } else if (pageType == PAGE_TYPE_BONUS_POINTS) {
                toActivity(CardAddPointsActivity.class);
            }
        });
        // Opens the query page of this mode: users, or points in bonus-points mode.
        binding.query.setOnClickListener(v -> toActivity(CardListActivateActivity.class, singleBundle("pageType", pageType == PAGE_TYPE_BONUS_POINTS
                ? CardListActivateActivity.PAGE_TYPE_QUERY_POINTS : CardListActivateActivity.PAGE_TYPE_QUERY_USER)));
    }
}
