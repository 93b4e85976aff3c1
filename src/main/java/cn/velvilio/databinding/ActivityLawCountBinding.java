/*
 * Binds activity_law_count to typed fields: four texts, a RangeSeekBar, two PieChartFix charts and
 * a LineChart, plus the nested common_header binding, with no data variables. One mapBindings pass
 * over the root fills 10 slots, which the constructor casts to fields before invalidating
 * everything. mDirtyFlags, guarded by the object's lock after construction, records full and
 * header-driven invalidations; executeBindings clears it and runs the header only. The charts and
 * seek bar are handed out as fields and not configured here.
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
import com.jaygoo.widget.RangeSeekBar;

/**
 * Binds activity_law_count: a common_header include, the case counts, the finish rate bar and three
 * charts.
 */
public class ActivityLawCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the common_header include; the id'd views follow. The size
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are the texts total, addEvent, finishEvent and notFinishEvent.
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.addEvent, 3);
        sViewsWithIds.put(R.id.finishEvent, 4);
        sViewsWithIds.put(R.id.notFinishEvent, 5);
        // seekBar takes slot 6 and the three charts slots 7 to 9.
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.areaPieChart, 7);
        sViewsWithIds.put(R.id.eventPieChart, 8);
        sViewsWithIds.put(R.id.trendChart, 9);
    }

    @NonNull
    public final TextView addEvent;
    @NonNull
    public final PieChartFix areaPieChart;
    @NonNull
    public final PieChartFix eventPieChart;
    @NonNull
    public final TextView finishEvent;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final TextView notFinishEvent;
    @NonNull
    public final RangeSeekBar seekBar;
    @NonNull
    public final TextView total;
    @NonNull
    public final LineChart trendChart;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ActivityLawCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the header.
        super(bindingComponent, root, 1);
        // Ten entries come back by slot; index 1 holds the header's binding, not a view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addEvent = (TextView) bindings[3];
        // The charts are cast to PieChartFix and LineChart; a different view type in the layout
        // throws ClassCastException here.
        this.areaPieChart = (PieChartFix) bindings[7];
        this.eventPieChart = (PieChartFix) bindings[8];
        this.finishEvent = (TextView) bindings[4];
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes this binding the container of the header's binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.notFinishEvent = (TextView) bindings[5];
        // seekBar is cast to the library's RangeSeekBar type.
        this.seekBar = (RangeSeekBar) bindings[6];
        this.total = (TextView) bindings[2];
        this.trendChart = (LineChart) bindings[9];
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Kept last so header is assigned before invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the header's bit 1.
            this.mDirtyFlags = 2;
        }
        // Runs after the lock is released.
        this.header.invalidateAll();
        // Schedules a pass that reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value such as 2 right after construction means pending work; at 0 the
            // header decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is watched; the super call reserved exactly one field.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // Field id 0 sets bit 1; flags 2 become 3, and 0 become 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during the header's pass sets bits for another pass.
            this.mDirtyFlags = 0;
        }
        // Nothing is bound here; the pass only runs the header.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityLawCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for activity_law_count.
        return (ActivityLawCountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_law_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLawCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_law_count, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLawCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/activity_law_count_0".equals(view.getTag())) {
            // The message carries the tag actually found, possibly null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Mapping happens in the constructor, which clears the tag just checked.
        return new ActivityLawCountBinding(bindingComponent, view);
    }
}
