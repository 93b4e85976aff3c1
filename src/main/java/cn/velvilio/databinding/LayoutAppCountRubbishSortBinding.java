/*
 * Wraps the rubbish-sort statistics layout: a title, a content container, two text values and a
 * RecyclerView, all reachable as final fields after binding. The static inflate and bind methods
 * all lead to the constructor, which locates the views by id in one pass over the tree and then
 * requests a first rebind. A single dirty flag, guarded by the instance lock, tracks whether a
 * rebind is still pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class LayoutAppCountRubbishSortBinding extends ViewDataBinding {
    /**
     * Assigned null in the static block below; no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 5, and the root takes slot 0, so the bindings array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rubbishSortTitle, 1);
        sViewsWithIds.put(R.id.rubbishSortContent, 2);
        sViewsWithIds.put(R.id.zxs, 3);
        sViewsWithIds.put(R.id.ahs, 4);
        sViewsWithIds.put(R.id.rubbishSortListView, 5);
    }

    @NonNull
    public final TextView ahs;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initialised to -1 so every bit reads dirty before invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rubbishSortContent;
    @NonNull
    public final RecyclerView rubbishSortListView;
    @NonNull
    public final TextView rubbishSortTitle;
    @NonNull
    public final TextView zxs;

    public LayoutAppCountRubbishSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and places each mapped view at its slot, so R.id.zxs lands at
        // bindings[3] and is assigned to zxs below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ahs = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after the layout marker has served its purpose.
        this.mboundView0.setTag((Object) null);
        this.rubbishSortContent = (LinearLayout) bindings[2];
        this.rubbishSortListView = (RecyclerView) bindings[5];
        this.rubbishSortTitle = (TextView) bindings[1];
        this.zxs = (TextView) bindings[3];
        // Registers this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flag becomes 1 under the lock before requestRebind, so a rebind scheduled by this call
     * sees work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings sets the flag to 0, whether the flag came from construction or
     * from invalidateAll.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flag is copied and zeroed together while holding the lock; no view is updated in the
     * body.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Every localFieldId goes to default and returns false, as no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static LayoutAppCountRubbishSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutAppCountRubbishSortBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRubbishSortBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutAppCountRubbishSortBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRubbishSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutAppCountRubbishSortBinding) DataBindingUtil.<LayoutAppCountRubbishSortBinding>inflate(inflater, R.layout.layout_app_count_rubbish_sort, root, attachToRoot, component);
    }

    /**
     * The view is inflated with no parent and not attached, then handed to bind, which rejects it
     * unless the tag matches.
     */
    @NonNull
    public static LayoutAppCountRubbishSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return LayoutAppCountRubbishSortBinding.bind(inflater.inflate(R.layout.layout_app_count_rubbish_sort, null, false), component);
    }

    @NonNull
    public static LayoutAppCountRubbishSortBinding bind(@NonNull View view) {
        return LayoutAppCountRubbishSortBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRubbishSortBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws when the tag differs from this layout's root marker or is null; the message
        // includes the tag actually found.
        if (!"layout/layout_app_count_rubbish_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountRubbishSortBinding(component, view);
    }
}
