/*
 * Gives typed access to the run statistics layout: a title, a content block, a selector row with
 * its text, and a RecyclerView list. Both static inflate styles and both bind overloads finish in
 * the constructor, which fills the fields from the view tree and schedules the first rebind. The
 * dirty flag is the only state the methods share. It is written by invalidateAll and
 * executeBindings and read by hasPendingBindings, always under the instance lock.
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

public class LayoutAppCountRunBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 go to the identified views; slot 0 is the root, giving the 6-entry array in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runInfoTitle, 1);
        sViewsWithIds.put(R.id.runInfoContent, 2);
        sViewsWithIds.put(R.id.runSelect, 3);
        sViewsWithIds.put(R.id.run, 4);
        sViewsWithIds.put(R.id.runListView, 5);
    }

    @NonNull
    public final TextView run;
    @NonNull
    public final LinearLayout runInfoContent;
    @NonNull
    public final TextView runInfoTitle;
    @NonNull
    public final RecyclerView runListView;
    @NonNull
    public final LinearLayout runSelect;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 has all bits set, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public LayoutAppCountRunBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each mapped view is placed at its slot in one pass, so R.id.runListView fills
        // bindings[5] and becomes runListView. The casts need the layout's views to match these
        // classes, or a ClassCastException is thrown here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag has been read by now and is cleared.
        this.mboundView0.setTag((Object) null);
        this.run = (TextView) bindings[4];
        this.runInfoContent = (LinearLayout) bindings[2];
        this.runInfoTitle = (TextView) bindings[1];
        this.runListView = (RecyclerView) bindings[5];
        this.runSelect = (LinearLayout) bindings[3];
        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag to 1 while holding the lock, then schedules executeBindings through the base
     * class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Reports pending work whenever the flag is nonzero; only executeBindings returns it to 0.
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

    /**
     * Every call returns true, and the id and value are not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Taking and zeroing the flag inside one lock keeps an invalidateAll on another thread from
     * slipping in between the read and the reset.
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
     * No observable field is tracked, so every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static LayoutAppCountRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutAppCountRunBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRunBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutAppCountRunBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutAppCountRunBinding) DataBindingUtil.<LayoutAppCountRunBinding>inflate(inflater, R.layout.layout_app_count_run, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent and routes the view through bind, where the tag check
     * runs.
     */
    @NonNull
    public static LayoutAppCountRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return LayoutAppCountRunBinding.bind(inflater.inflate(R.layout.layout_app_count_run, null, false), component);
    }

    @NonNull
    public static LayoutAppCountRunBinding bind(@NonNull View view) {
        return LayoutAppCountRunBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag or one from another layout makes this throw a RuntimeException that includes
        // the tag found.
        if (!"layout/layout_app_count_run_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountRunBinding(component, view);
    }
}
