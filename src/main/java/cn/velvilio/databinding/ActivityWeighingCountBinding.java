/*
 * Binds the weighing-count screen layout. mapBindings fills 11 slots: the root at 0, the included
 * header and item layouts at 1 and 2, and the id-mapped views at 3 to 10. mDirtyFlags holds
 * pending-work bits under this object's lock. invalidateAll sets bit 2 and a header change sets
 * bit 1. executeBindings clears both and then runs the two included bindings. The inflate
 * overloads lead into bind or DataBindingUtil, and bind refuses any root whose tag is not this
 * layout's.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class ActivityWeighingCountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView facility;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ItemWeighingCountBinding mboundView01;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView reset;
    @NonNull
    public final TextView rubbishType;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView total;

    static {
        sIncludes = new IncludedLayouts(11);
        // Both includes hang off the root at slot 0 and fill slots 1 and 2, which is why the
        // mapped ids start at 3.
        sIncludes.setIncludes(0, new String[]{"common_header", "item_weighing_count"}, new int[]{1, 2}, new int[]{R.layout.common_header, R.layout.item_weighing_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facility, 3);
        sViewsWithIds.put(R.id.rubbishType, 4);
        sViewsWithIds.put(R.id.reset, 5);
        sViewsWithIds.put(R.id.startTime, 6);
        sViewsWithIds.put(R.id.endTime, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.total, 9);
        sViewsWithIds.put(R.id.listView, 10);
    }

    public ActivityWeighingCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, the header, which arrives as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        endTime = (TextView) bindings[7];
        facility = (TextView) bindings[3];
        header = (CommonHeaderBinding) bindings[1];
        setContainedBinding(header);
        listView = (RecyclerView) bindings[10];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after it was checked, so binding the same view a
        // second time throws in bind.
        mboundView0.setTag(null);
        mboundView01 = (ItemWeighingCountBinding) bindings[2];
        // Registering the item binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(mboundView01);
        reset = (TextView) bindings[5];
        rubbishType = (TextView) bindings[4];
        search = (ImageView) bindings[8];
        startTime = (TextView) bindings[6];
        total = (TextView) bindings[9];
        setRootTag(root);
        // Runs after every field is set, since it reaches into both included bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-refresh bit, and it overwrites the initial -1.
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Goes on to ask the header and then the item binding only when its own bits are 0,
        // stopping at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings share this binding's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        // A header change with field id 0 sets bit 1, giving 3 if a full refresh is still pending,
        // while other ids return false with no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are snapshotted and zeroed while locked, so updates made while the
            // children execute are not lost.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ActivityWeighingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeighingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeighingCountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_weighing_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeighingCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeighingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind keeps the tag check in force.
        return bind(inflater.inflate(R.layout.activity_weighing_count, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWeighingCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeighingCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws RuntimeException naming the tag that was found.
        if (!"layout/activity_weighing_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeighingCountBinding(bindingComponent, view);
    }
}
