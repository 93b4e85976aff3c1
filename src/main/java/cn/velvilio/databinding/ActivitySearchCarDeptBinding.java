/*
 * Binds the activity_search_car_dept layout, which holds a tree view, a confirm text view and an
 * included common header. The constructor maps the view tree into four slots, links the header
 * binding and calls invalidateAll. The header is the only observed field, at id 0, and its changes
 * set bit 1 in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to the header so both bindings stay in step.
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
import cn.velvilio.ui.widget.MutilTreeView.MutilTreeView;

public class ActivitySearchCarDeptBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending bits: 1 header changed, 2 full refresh. -1 sets every bit until invalidateAll writes
     * 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final MutilTreeView mutilTreeView;
    @NonNull
    public final TextView tvOk;

    static {
        // Four slots: 0 root LinearLayout, 1 header include, 2 tree view, 3 confirm text view.
        // mapBindings uses the same count.
        sIncludes = new IncludedLayouts(4);
        // The common_header include at slot 1 is a direct child of the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mutilTreeView, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public ActivitySearchCarDeptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field, the header binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Resolves each slot by walking the root; R.id.mutilTreeView and R.id.tv_ok come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was needed only during mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mutilTreeView = (MutilTreeView) bindings[2];
        this.tvOk = (TextView) bindings[3];
        setRootTag(root);
        // Called after header is assigned, because it invalidates the header.
        invalidateAll();
    }

    /**
     * Writes 2 over any earlier bits, invalidates the header, then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * True if its own flags are non-zero or the header still has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 0, the header, is handled; any other id returns false and triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 1, so flags at 0 become 1. Other field ids are ignored.
     */
    private boolean onChangeHeader(CommonHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the header binding, so later changes are kept
     * for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    public static ActivitySearchCarDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchCarDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchCarDeptBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_car_dept, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchCarDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchCarDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_search_car_dept, null, false), bindingComponent);
    }

    public static ActivitySearchCarDeptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchCarDeptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_search_car_dept_0 is accepted; anything else,
        // including null, throws.
        if ("layout/activity_search_car_dept_0".equals(view.getTag())) {
            return new ActivitySearchCarDeptBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns true for any id and ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
