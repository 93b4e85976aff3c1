/*
 * Wraps list_empty, a layout that has no id'd views, so the binding holds only its LinearLayout
 * root. It is obtained from an inflate overload or from bind, and the constructor checks nothing
 * further once the tag matches. The dirty-flag cycle runs like that of the other bindings:
 * invalidateAll sets the flag and schedules a pass, and executeBindings clears it without touching
 * any view.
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
 * Binding for list_empty, the empty-list notice included by activity_platform_list and
 * activity_rubbish_list. Only its root is used.
 */
public class ListEmptyBinding extends ViewDataBinding {
    /**
     * Null, so no included layouts and no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places nothing but the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ListEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange is never consulted.
        super(bindingComponent, root, 0);
        // Size 1 holds only index 0, the root, which is all this layout exposes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the layout's root is changed to something other than a
        // LinearLayout or one of its subclasses.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Schedules executePendingBindings, which runs executeBindings only while the flag is
        // nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True is returned for every id and the value is ignored.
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
            // The only effect of a pass is to clear the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent, so no layout params are generated; the tag check follows in bind.
        return bind(inflater.inflate(R.layout.list_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/list_empty_0".equals(view.getTag())) {
            // A root already bound here has a null tag and is rejected.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListEmptyBinding(bindingComponent, view);
    }
}
