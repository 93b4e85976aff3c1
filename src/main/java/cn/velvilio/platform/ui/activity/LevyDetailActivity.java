/*
 * Shows a read-only breakdown of one levy passed in the intent under "data". initData reads the
 * levy; initView splits its fields into two label/value lists, each bound to its own RecyclerView
 * through a shared row adapter. The confirm button only closes the screen.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLevyDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LevyDetailActivity extends BaseActivity2<ActivityLevyDetailBinding> {

    /**
     * Set from the serializable extra in initData. initView dereferences it without a check, so
     * starting this screen without a Levy under "data" fails there.
     */
    private Levy levy;

    @Override
    protected void initData(Bundle savedInstanceState) {
        levy = (Levy) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<FormItem> dataSource1 = new ArrayList<>();
        // Numeric fields are turned into text with String.valueOf, while string fields such as the
        // name, price, payee and pay time are passed as they are. The leading ints run 0 to 10
        // across both lists.
        dataSource1.add(new FormItem(0,"征费主体：", levy.archivesName));
        dataSource1.add(new FormItem(1,"征费类型：", levy.levyTypeName));
        dataSource1.add(new FormItem(2,"单价：", levy.price));
        dataSource1.add(new FormItem(3,"征费数量：", String.valueOf(levy.amount)));
        dataSource1.add(new FormItem(4,"征费年份：", String.valueOf(levy.levyYear)));
        dataSource1.add(new FormItem(5,"征费月份：", String.valueOf(levy.levyMonth)));

        ListAdapter adapter1 = new ListAdapter(R.layout.list_item_levy_detail);
        // Both lists use the same row layout and adapter class. Only the data and target
        // RecyclerView differ.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView1, adapter1, true);
        adapter1.setNewData(dataSource1);


        List<FormItem> dataSource2 = new ArrayList<>();
        dataSource2.add(new FormItem(6,"应收金额：", String.valueOf(levy.oughtMoney)));
        dataSource2.add(new FormItem(7,"实收金额：", String.valueOf(levy.actualMoney)));
        dataSource2.add(new FormItem(8,"欠费金额：", String.valueOf(levy.arrearsMoney)));
        dataSource2.add(new FormItem(9,"收款人：", levy.payee));
        dataSource2.add(new FormItem(10,"收款时间：", levy.payTime));
        ListAdapter adapter2 = new ListAdapter(R.layout.list_item_levy_detail);
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView2, adapter2, true);
        adapter2.setNewData(dataSource2);

        // Confirm sends nothing; it just closes the screen.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    /**
     * Binds each FormItem's title and text into the row's title and text views.
     */
    private class ListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {

        public ListAdapter(int id) {
            super(id);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormItem item) {
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.text, item.text);
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_levy_detail;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Title shown in the common header.
        return "征费详情";
    }
}
