/*
 * Exposes the six id'd views of layout_app_count_waste: five text views and a PieChartFix. An
 * instance comes from one of the inflate overloads or from bind, and both lead to the constructor.
 * The constructor maps the view tree into a seven-slot array, copies each slot into its field and
 * then schedules one binding pass. Because the layout declares no variables, that pass only clears
 * the dirty flag and leaves every view as the layout or the caller set it.
 */
package cn.velvilio.databinding;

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

/**
 * Binding for layout_app_count_waste: the section title, four figures and a pie chart.
 */
public class LayoutAppCountWasteBinding extends ViewDataBinding {
    /**
     * No included layouts, so no nested bindings are created during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 6 and mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor reads; wastePieChart, mapped to 6, is the
        // last of the seven slots, which hold indices 0 to 6.
        sViewsWithIds.put(R.id.wasteTitle, 1);
        sViewsWithIds.put(R.id.wasteTotal, 2);
        sViewsWithIds.put(R.id.wasteTimes, 3);
        sViewsWithIds.put(R.id.wasteWeight, 4);
        sViewsWithIds.put(R.id.wasteMile, 5);
        sViewsWithIds.put(R.id.wastePieChart, 6);
    }

    @NonNull
    public final TextView wasteMile;
    @NonNull
    public final PieChartFix wastePieChart;
    @NonNull
    public final TextView wasteTimes;
    @NonNull
    public final TextView wasteTitle;
    @NonNull
    public final TextView wasteTotal;
    @NonNull
    public final TextView wasteWeight;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LayoutAppCountWasteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observed local fields, consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // mapBindings has finished reading every tag in the tree before the constructor changes
        // the root's tag, so clearing it between the field assignments does not affect mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.wasteMile = (TextView) bindings[5];
        // This cast succeeds only if the view at wastePieChart is a PieChartFix or a subclass of
        // it; otherwise ClassCastException is thrown.
        this.wastePieChart = (PieChartFix) bindings[6];
        this.wasteTimes = (TextView) bindings[3];
        this.wasteTitle = (TextView) bindings[1];
        this.wasteTotal = (TextView) bindings[2];
        this.wasteWeight = (TextView) bindings[4];
        // Keeps this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Called last so that every field is set before the pass it schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Requests a deferred executePendingBindings, which calls executeBindings only while the
        // flag set above is nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same monitor guards every read and write of mDirtyFlags in this class.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are dropped, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all this pass does, so hasPendingBindings turns false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAppCountWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still supplies layout params but does not receive the
        // view; the binding is created through DataBindingUtil's mapper.
        return (LayoutAppCountWasteBinding) DataBindingUtil.inflate(inflater, R.layout.layout_app_count_waste, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAppCountWasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so no layout params are generated, and the new view must pass the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.layout_app_count_waste, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAppCountWasteBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null until set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWasteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/layout_app_count_waste_0".equals(view.getTag())) {
            // Fails for any view inflated from another layout, and for a root this class has
            // already bound, since that root's tag is now null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountWasteBinding(bindingComponent, view);
    }
}
