/*
 * Holds direct references to the nineteen id-bearing views of the law-work statistics layout, plus
 * its root, and offers static ways to inflate or attach that layout. Every inflate or bind path
 * ends in the constructor, which pulls all views out of the tree in one pass using the static id
 * table and then marks the binding dirty. The only mutable state is the dirty flag. invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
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
import cn.velvilio.platform.ui.view.ProgressView;

public class LayoutAppCountLawWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns; slot 0 holds
     * the root, so ids use slots 1 to 19 and the array needs 20 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lawWorkTitle, 1);
        sViewsWithIds.put(R.id.lawWorkContent, 2);
        sViewsWithIds.put(R.id.deptSelect, 3);
        sViewsWithIds.put(R.id.dept, 4);
        sViewsWithIds.put(R.id.lawPeople, 5);
        sViewsWithIds.put(R.id.lawTime, 6);
        sViewsWithIds.put(R.id.lawSiteTotal, 7);
        sViewsWithIds.put(R.id.lawSiteLook, 8);
        sViewsWithIds.put(R.id.lawSiteCount, 9);
        sViewsWithIds.put(R.id.dayProgress, 10);
        sViewsWithIds.put(R.id.dayValue, 11);
        sViewsWithIds.put(R.id.nightProgress, 12);
        sViewsWithIds.put(R.id.nightValue, 13);
        sViewsWithIds.put(R.id.startProgress, 14);
        sViewsWithIds.put(R.id.startValue, 15);
        sViewsWithIds.put(R.id.stopProgress, 16);
        sViewsWithIds.put(R.id.stopValue, 17);
        sViewsWithIds.put(R.id.completeProgress, 18);
        sViewsWithIds.put(R.id.completeValue, 19);
    }

    @NonNull
    public final ProgressView completeProgress;
    @NonNull
    public final TextView completeValue;
    @NonNull
    public final ProgressView dayProgress;
    @NonNull
    public final TextView dayValue;
    @NonNull
    public final TextView dept;
    @NonNull
    public final LinearLayout deptSelect;
    @NonNull
    public final TextView lawPeople;
    @NonNull
    public final TextView lawSiteCount;
    @NonNull
    public final TextView lawSiteLook;
    @NonNull
    public final TextView lawSiteTotal;
    @NonNull
    public final TextView lawTime;
    @NonNull
    public final LinearLayout lawWorkContent;
    @NonNull
    public final TextView lawWorkTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressView nightProgress;
    @NonNull
    public final TextView nightValue;
    /**
     * Starts at -1, with every bit set, so a new instance already counts as pending; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ProgressView startProgress;
    @NonNull
    public final TextView startValue;
    @NonNull
    public final ProgressView stopProgress;
    @NonNull
    public final TextView stopValue;

    public LayoutAppCountLawWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view whose id is in sViewsWithIds lands at that index, so R.id.dayProgress fills
        // bindings[10], which becomes dayProgress below. Each cast assumes the layout uses the
        // matching view class; a different class fails here with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.completeProgress = (ProgressView) bindings[18];
        this.completeValue = (TextView) bindings[19];
        this.dayProgress = (ProgressView) bindings[10];
        this.dayValue = (TextView) bindings[11];
        this.dept = (TextView) bindings[4];
        this.deptSelect = (LinearLayout) bindings[3];
        this.lawPeople = (TextView) bindings[5];
        this.lawSiteCount = (TextView) bindings[9];
        this.lawSiteLook = (TextView) bindings[8];
        this.lawSiteTotal = (TextView) bindings[7];
        this.lawTime = (TextView) bindings[6];
        this.lawWorkContent = (LinearLayout) bindings[2];
        this.lawWorkTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that carried the layout marker string bind compares against.
        this.mboundView0.setTag((Object) null);
        this.nightProgress = (ProgressView) bindings[12];
        this.nightValue = (TextView) bindings[13];
        this.startProgress = (ProgressView) bindings[14];
        this.startValue = (TextView) bindings[15];
        this.stopProgress = (ProgressView) bindings[16];
        this.stopValue = (TextView) bindings[17];
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and then asks the base class to schedule executeBindings;
     * repeated calls before a rebind leave the flag at 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, and false once executeBindings has reset
     * the flag to 0.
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
     * The class keeps no variable fields, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads and zeroes the flag in one locked step; the body sets no view properties, so this call
     * only ends the pending state.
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
     * No field is observed, so every id reaches default, and false tells the caller no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static LayoutAppCountLawWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutAppCountLawWorkBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountLawWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutAppCountLawWorkBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountLawWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutAppCountLawWorkBinding) DataBindingUtil.<LayoutAppCountLawWorkBinding>inflate(inflater, R.layout.layout_app_count_law_work, root, attachToRoot, component);
    }

    /**
     * With a null parent and attachToRoot false, the view stays detached and gets no
     * parent-derived layout params; bind then checks the tag.
     */
    @NonNull
    public static LayoutAppCountLawWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return LayoutAppCountLawWorkBinding.bind(inflater.inflate(R.layout.layout_app_count_law_work, null, false), component);
    }

    @NonNull
    public static LayoutAppCountLawWorkBinding bind(@NonNull View view) {
        return LayoutAppCountLawWorkBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountLawWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only views tagged as the root of layout_app_count_law_work. Any other tag, or
        // null (equals on the literal is false for null), throws. A view tagged
        // "layout/layout_app_count_run_0", for example, fails with that tag in the message.
        if (!"layout/layout_app_count_law_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountLawWorkBinding(component, view);
    }
}
