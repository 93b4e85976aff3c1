/*
 * Gives typed access to the five id'd views of layout_app_count_food, which are all text views
 * apart from the root. Callers obtain an instance from an inflate overload or from bind. Both
 * routes reach the constructor, where mapBindings fills a six-slot array that is copied into the
 * fields. No variables exist, so the pending-binding flag is set by invalidateAll and cleared by
 * executeBindings without any view being written.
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

/**
 * Binding for layout_app_count_food: the section title and four figures.
 */
public class LayoutAppCountFoodBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings there are no included layouts, so no child bindings are
     * created or tracked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 5 and mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads; foodMile, mapped to 5, is read
        // as bindings[5], and foodOil, mapped to 3, as bindings[3].
        sViewsWithIds.put(R.id.foodTitle, 1);
        sViewsWithIds.put(R.id.foodTotal, 2);
        sViewsWithIds.put(R.id.foodOil, 3);
        sViewsWithIds.put(R.id.foodWeight, 4);
        sViewsWithIds.put(R.id.foodMile, 5);
    }

    @NonNull
    public final TextView foodMile;
    @NonNull
    public final TextView foodOil;
    @NonNull
    public final TextView foodTitle;
    @NonNull
    public final TextView foodTotal;
    @NonNull
    public final TextView foodWeight;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LayoutAppCountFoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to the superclass is the number of observed local fields, so onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0);
        // Returns one slot per mapped view plus the root at index 0; a slot stays null if the
        // layout lacks that id, and the @NonNull field would then hold null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast follows the view's class in the layout, and a mismatch throws
        // ClassCastException here.
        this.foodMile = (TextView) bindings[5];
        this.foodOil = (TextView) bindings[3];
        this.foodTitle = (TextView) bindings[1];
        this.foodTotal = (TextView) bindings[2];
        this.foodWeight = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding on the same view
        // returns it.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Posts an executePendingBindings pass for later; that pass only proceeds while
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and reported as set, but the value is discarded.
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
            // Resetting to 0 ends the pending state; no view is written because the layout binds
            // no expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAppCountFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate attaches the new view to root only when attachToRoot is true, then
     * builds this class through its generated mapper.
     */
    @NonNull
    public static LayoutAppCountFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAppCountFoodBinding) DataBindingUtil.inflate(inflater, R.layout.layout_app_count_food, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAppCountFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout params are not generated, and the new view is
        // checked by bind like any other.
        return bind(inflater.inflate(R.layout.layout_app_count_food, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAppCountFoodBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which is null unless set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/layout_app_count_food_0".equals(view.getTag())) {
            // A root already bound by this class has a null tag and fails here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountFoodBinding(bindingComponent, view);
    }
}
