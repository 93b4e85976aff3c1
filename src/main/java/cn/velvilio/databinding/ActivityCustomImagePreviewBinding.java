/*
 * Binds the activity_custom_image_preview layout: a root FrameLayout with two TextViews exposed as
 * public fields for callers to fill. There is no included layout and no observed field, so
 * mDirtyFlags holds a single bit that invalidateAll sets and executeBindings clears, and
 * executeBindings touches no views. The static id table places each TextView in its array slot,
 * and every inflate and bind helper ends in the constructor after a tag check.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class ActivityCustomImagePreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    public final TextView time;

    public final TextView vehicleNo;

    /**
     * Only bit 0 is used, meaning a full invalidation is pending.
     */
    private long mDirtyFlags;

    public ActivityCustomImagePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange handles no id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 the root, 1 vehicleNo and 2 time, as listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag, so this root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.vehicleNo = (TextView) bindings[1];
        this.setRootTag(root);
        // Sets flag 1 and schedules the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // With no child binding, bit 0 serves as the full-invalidation bit.
                this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Depends only on this binding's flags because nothing is contained; after construction the
     * flags are 1, so this returns true until a rebind runs.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                // No field slots exist, so every change is reported as needing no rebind.
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                // Resetting to 0 is the whole rebind: hasPendingBindings turns false and the
                // TextViews keep whatever callers set.
                this.mDirtyFlags = 0L;

        }
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_custom_image_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_custom_image_preview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomImagePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag differs, including on a root already passed through the constructor,
        // whose tag was cleared.
        if (!"layout/activity_custom_image_preview_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
           return new ActivityCustomImagePreviewBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    static {
        // Slots 1 and 2 must agree with the constructor casts and with the size 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicleNo, 1);
        sViewsWithIds.put(R.id.time, 2);
    }
}
