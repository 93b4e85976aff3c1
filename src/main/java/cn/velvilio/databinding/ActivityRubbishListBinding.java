/*
 * Binds the activity_rubbish_list layout, which has a pull-to-refresh list, an included common
 * header and an included empty view. The constructor maps the view tree into slots, assigns the
 * fields, links both nested bindings and then calls invalidateAll. Changes in the header or the
 * empty view come in through onFieldChange and set bits in mDirtyFlags. executeBindings clears
 * those bits and runs both nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to both nested bindings.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.velvilio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRubbishListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ListEmptyBinding emptyView;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Pending bits: 1 header changed, 2 empty view changed, 4 full refresh. -1 keeps every bit set
     * until the constructor's invalidateAll writes 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        // Six slots: 0 root LinearLayout, 1 FrameLayout, 2 header include, 3 list_empty include, 4
        // refresh layout, 5 recycler view.
        sIncludes = new IncludedLayouts(6);
        // The empty view include belongs to slot 1, the FrameLayout, rather than to the root.
        sIncludes.setIncludes(1, new String[]{"list_empty"}, new int[]{3}, new int[]{R.layout.list_empty});
        // The common_header include at slot 2 hangs directly off the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityRubbishListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields: the header at id 0 and the empty view at id 1.
        super(bindingComponent, root, 2);
        // Walks the root once; includes come back as binding objects, and ids in sViewsWithIds
        // land at slots 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (ListEmptyBinding) bindings[3];
        // Links the nested binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.header = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both bound containers have their tags cleared once mapping is done.
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Runs after all fields are set, because it calls invalidateAll on both nested bindings.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 4, invalidates the header and empty view, then schedules one
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first pending source: its own flags, then the header, then the empty
     * view.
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
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0 is the header and 1 the empty view; any other id returns false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            case 1:
                return onChangeEmptyView((ListEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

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
     * Field id 0 ORs in bit 2. After an earlier header change the flags go from 1 to 3; other
     * field ids leave them unchanged.
     */
    private boolean onChangeEmptyView(ListEmptyBinding emptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, then runs the header and empty view bindings in
     * that order.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.emptyView);
    }

    public static ActivityRubbishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRubbishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRubbishListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rubbish_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityRubbishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRubbishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root receives no container layout params before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_rubbish_list, null, false), bindingComponent);
    }

    public static ActivityRubbishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRubbishListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal layout/activity_rubbish_list_0 exactly; a null or different tag
        // throws.
        if ("layout/activity_rubbish_list_0".equals(view.getTag())) {
            return new ActivityRubbishListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Accepts any variable id and returns true without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
