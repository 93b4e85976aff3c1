/*
 * Binds the shared header layout, which has a title, a back area and an action text, and which
 * other screen bindings include and contain. mapBindings fills 4 slots with no nested includes:
 * the root at 0 and the three id-mapped views at 1 to 3. The binding has no variables and observes
 * no fields, so its single dirty bit only tracks whether a pass is pending, and executeBindings
 * just clears it.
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

public class CommonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    private long mDirtyFlags = -1L;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at slot 0, so the array size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.action, 3);
    }

    public CommonHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are observed, so onFieldChange never receives an id.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        action = (TextView) bindings[3];
        back = (LinearLayout) bindings[2];
        // this.root is the field holding the slot-0 view, while the bare root is the constructor's
        // argument.
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that bind verified, so the same view cannot be bound twice.
        this.root.setTag(null);
        title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only bit is 1, and it replaces the initial -1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the bit is set, so it is true from construction until the first
            // executeBindings.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every change reports false and never marks the binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.common_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind keeps the tag check below in force.
        return bind(inflater.inflate(R.layout.common_header, null, false), bindingComponent);
    }

    @NonNull
    public static CommonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout throws RuntimeException.
        if (!"layout/common_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonHeaderBinding(bindingComponent, view);
    }
}
