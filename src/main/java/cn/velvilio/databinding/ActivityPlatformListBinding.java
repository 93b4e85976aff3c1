/*
 * Binds the activity_platform_list layout: the constructor resolves its views and the three nested
 * bindings for the common header, levy header and empty view into fields, then marks everything
 * dirty. Each nested binding is watched through a local field id from 0 to 2, and a change in one
 * sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three nested bindings so they stay in step with this one.
 * The static inflate and bind methods create instances, and bind only accepts a root view tagged
 * for this layout.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.velvilio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPlatformListBinding extends ViewDataBinding {
    /**
     * Describes which slots of the mapped view array hold included layouts; shared by every
     * instance and, in this class, passed only to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array, for example R.id.recyclerView to slot 8,
     * so views with ids can be found by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ListEmptyBinding emptyView;
    @Nullable
    public final CommonHeaderBinding header;
    @Nullable
    public final LevyHeaderBinding levyHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Bit set of pending work: 1 levy header changed, 2 header changed, 4 empty view changed, 8
     * full refresh. It starts at -1, with every bit set, so the binding counts as pending until
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout statusMenu;
    @NonNull
    public final CardView statusMenuLayout;

    static {
        // Size 9 must match the count passed to mapBindings, covering slots 0 to 8.
        sIncludes = new IncludedLayouts(9);
        // Slot 0, the root LinearLayout, contains the common_header include at slot 2 and the
        // levy_header include at slot 3.
        sIncludes.setIncludes(0, new String[]{"common_header", "levy_header"}, new int[]{2, 3}, new int[]{R.layout.common_header, R.layout.levy_header});
        // The list_empty include at slot 4 sits inside slot 1, the FrameLayout, not directly in
        // the root.
        sIncludes.setIncludes(1, new String[]{"list_empty"}, new int[]{4}, new int[]{R.layout.list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusMenuLayout, 5);
        sViewsWithIds.put(R.id.statusMenu, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ActivityPlatformListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed local fields, one per nested binding, matching the ids 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 9 entries indexed by slot; each include comes back
        // as its own binding object rather than as a view.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyView = (ListEmptyBinding) bindings[4];
        // Ties the nested binding to this one, so rebinds requested on it are handled through this
        // binding.
        setContainedBinding(this.emptyView);
        this.header = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.levyHeader = (LevyHeaderBinding) bindings[3];
        setContainedBinding(this.levyHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was needed only to find the view during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.statusMenu = (LinearLayout) bindings[6];
        this.statusMenuLayout = (CardView) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences all three
        // nested bindings.
        invalidateAll();
    }

    /**
     * Overwrites any partial bits with 8 instead of adding to them, invalidates each nested
     * binding, then schedules a single rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        this.levyHeader.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any nested binding has work, checking itself, then the
     * header, levy header and empty view, and stopping at the first hit.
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
        if (this.levyHeader.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every nested binding so all of them follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.levyHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which nested binding changed: 0 levy header, 1 header, 2 empty view. Any
     * other id returns false, so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLevyHeader((LevyHeaderBinding) object, fieldId);
            case 1:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            case 2:
                return onChangeEmptyView((ListEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts here and sets bit 1. Starting from 0, a levy header change leaves the
     * flags at 1, and a later header change raises them to 3.
     */
    private boolean onChangeLevyHeader(LevyHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(ListEmptyBinding emptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock so a change arriving during the rebind sets fresh
     * bits for the next pass. It then runs each nested binding; no views of its own are set.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.levyHeader);
        executeBindingsOn(this.emptyView);
    }

    public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent and returns the binding that DataBindingUtil creates
        // for this layout.
        return (ActivityPlatformListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_platform_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then binds the new root.
        return bind(inflater.inflate(R.layout.activity_platform_list, null, false), bindingComponent);
    }

    public static ActivityPlatformListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, falls
        // through to the exception.
        if ("layout/activity_platform_list_0".equals(view.getTag())) {
            return new ActivityPlatformListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Every variable id is accepted and true is returned; the value is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
