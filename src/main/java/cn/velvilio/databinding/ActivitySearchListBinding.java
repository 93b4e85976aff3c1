/*
 * Holds typed references to the views of the activity_search_list layout so callers reach them
 * without lookups. The static id table tells mapBindings which slot of the bindings array each
 * view goes into, and the constructor casts each slot into its field. The layout has no variables
 * and no observed fields, so the dirty-flag cycle only sets and clears one bit and never writes to
 * a view. Instances come from the static inflate and bind factories, and bind refuses a root view
 * whose tag is not this layout's tag.
 */
package cn.velvilio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array filled by mapBindings; slot 0 is the root, so ids
        // use 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.area, 4);
        sViewsWithIds.put(R.id.areaIcon, 5);
        sViewsWithIds.put(R.id.areaName, 6);
        sViewsWithIds.put(R.id.company, 7);
        sViewsWithIds.put(R.id.companyIcon, 8);
        sViewsWithIds.put(R.id.companyName, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.typeIcon, 11);
        sViewsWithIds.put(R.id.typeName, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.listView, 15);
    }
    // views
    @NonNull
    public final LinearLayout area;
    @NonNull
    public final ImageView areaIcon;
    @NonNull
    public final TextView areaName;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout company;
    @NonNull
    public final ImageView companyIcon;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView total;
    @NonNull
    public final LinearLayout type;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView typeName;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields; it matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);

        // 16 covers the root at slot 0 plus the fifteen id slots; a smaller size would leave the
        // high indexes unreachable.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        this.area = (LinearLayout) bindings[4];
        this.areaIcon = (ImageView) bindings[5];
        this.areaName = (TextView) bindings[6];
        this.back = (LinearLayout) bindings[1];
        this.company = (LinearLayout) bindings[7];
        this.companyIcon = (ImageView) bindings[8];
        this.companyName = (TextView) bindings[9];
        this.listView = (RecyclerView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[14];
        this.search = (TextView) bindings[3];
        this.searchEdit = (EditText) bindings[2];
        this.total = (TextView) bindings[13];
        this.type = (LinearLayout) bindings[10];
        this.typeIcon = (ImageView) bindings[11];
        this.typeName = (TextView) bindings[12];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, so a rebind request and a flush
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; with no child bindings nothing else is
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because no field is observed; every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; the copy goes unused because no
            // view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<ActivitySearchListBinding>inflate(inflater, cn.velvilio.R.layout.activity_search_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then checks its tag through bind.
        return bind(inflater.inflate(cn.velvilio.R.layout.activity_search_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag, so the call fails with the tag it
        // found instead of casting the wrong views.
        if (!"layout/activity_search_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchListBinding(bindingComponent, view);
    }
}
