/*
 * Gives typed references to the search field, the RecyclerView and the submit button of
 * popup_multi_select. Callers get it from the static inflate methods, which either go through
 * DataBindingUtil or inflate without a parent and hand the root to bind. They can also call bind
 * directly on a root that still carries the layout tag. The constructor maps the views in one walk
 * and queues a rebind, which only resets the dirty flag because no variables are declared.
 */
package cn.velvilio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

/**
 * Binding for popup_multi_select: the search field, the option list and the submit button.
 */
public class PopupMultiSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        // These indices must match the constructor's casts; for example, R.id.listView at 2 is
        // cast to RecyclerView.
        sViewsWithIds.put(R.id.searchEdit, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView submit;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public PopupMultiSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root at 0 plus the three mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Neither an adapter nor a layout manager is set here, so the list shows nothing until a
        // caller supplies them.
        this.listView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.submit = (TextView) bindings[3];
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under this object's lock, like every other access to mDirtyFlags.
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Queues executePendingBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the flag is 1 after invalidateAll and 0 after executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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
            // No view is written, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil's mapper pairs R.layout.popup_multi_select
        // with this class.
        return (PopupMultiSelectBinding) DataBindingUtil.inflate(inflater, R.layout.popup_multi_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches the root and its layout params do not
        // come from any container.
        return bind(inflater.inflate(R.layout.popup_multi_select, null, false), bindingComponent);
    }

    @NonNull
    public static PopupMultiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMultiSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/popup_multi_select_0".equals(view.getTag())) {
            // Reports the tag that was found, for example null when the view carries none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupMultiSelectBinding(bindingComponent, view);
    }
}
