/*
 * Maps the activity_pie_line layout, a common_header include plus a pie chart and a line chart
 * each with a title, into typed fields. The constructor fills a 6-slot array from the include
 * table and the id table, casts each slot, registers the header as a child, then stores itself on
 * the root and schedules a first pass. mDirtyFlags records pending work: a header change sets 0x1
 * through onFieldChange, invalidateAll sets 0x2, and executeBindings clears both and runs the
 * header's bindings. The static inflate and bind overloads all end in the constructor.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.platform.ui.chart.PieChartFix;

import com.github.mikephil.charting.charts.LineChart;

public class ActivityPieLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included header, 2 to 5 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 0 and becomes a CommonHeaderBinding at slot 1.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1},
                new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor, e.g. R.id.pieChart goes to
        // slot 3 and is cast to PieChartFix from bindings[3].
        sViewsWithIds.put(R.id.pieChartTitle, 2);
        sViewsWithIds.put(R.id.pieChart, 3);
        sViewsWithIds.put(R.id.lineChartTitle, 4);
        sViewsWithIds.put(R.id.lineChart, 5);
    }

    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TextView lineChartTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PieChartFix pieChart;
    @NonNull
    public final TextView pieChartTitle;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidation; all access is under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityPieLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, here just the header at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header so its changes arrive in onFieldChange as local field 0.
        this.setContainedBinding(this.header);
        this.lineChart = (LineChart) bindings[5];
        this.lineChartTitle = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.pieChart = (PieChartFix) bindings[3];
        this.pieChartTitle = (TextView) bindings[2];
        this.setRootTag(root);
        // Must follow the field assignments because invalidateAll calls into header.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with 2, then the header is invalidated too.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when either this binding's flags or the header's are pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header registered in the constructor; any other id returns
                // false.
                return this.onChangeHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 ORs in 0x1, e.g. flags 2 become 3; true asks for a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so changes during the pass set fresh bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this pass.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityPieLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPieLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and binds in one step.
        return (ActivityPieLineBinding) DataBindingUtil.<ActivityPieLineBinding>inflate(inflater, R.layout.activity_pie_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPieLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPieLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and unattached, so root layout_ attributes are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_pie_line, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPieLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPieLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; another view, or one already bound, throws
        // with the tag found.
        if (!"layout/activity_pie_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPieLineBinding(bindingComponent, view);
    }

}
