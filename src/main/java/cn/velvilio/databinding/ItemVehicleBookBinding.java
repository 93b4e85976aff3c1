/*
 * Gives access to the root LinearLayout of an inflated item_vehicle_book view. It keeps a single
 * dirty flag that the constructor sets through invalidateAll and that executeBindings clears
 * without touching any view.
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

import cn.velvilio.R;

/**
 * Binding for item_vehicle_book, included by activity_vehicle_book as the table heading. Only its root
 * is bound.
 */
public class ItemVehicleBookBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no includes and no child view takes a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout itemRoot;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ItemVehicleBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, so onFieldChange is never given an id to act on.
        super(bindingComponent, root, 0);
        // With one slot and no tables, the array holds only the root, at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.itemRoot = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.itemRoot.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no nested binding to ask, so the own flag decides alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is the whole pass, because nothing in the layout is bound.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent and attaches it only when
        // attachToRoot is true.
        return (ItemVehicleBookBinding) DataBindingUtil.inflate(inflater, R.layout.item_vehicle_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVehicleBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the view unattached, and the layout params of its root
        // are not applied.
        return bind(inflater.inflate(R.layout.item_vehicle_book, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVehicleBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVehicleBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/item_vehicle_book_0".equals(view.getTag())) {
            // Any view from another layout, or a root already bound (its tag cleared), ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVehicleBookBinding(bindingComponent, view);
    }
}
