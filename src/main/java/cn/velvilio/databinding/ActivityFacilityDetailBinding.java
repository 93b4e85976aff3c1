/*
 * Binds the activity_facility_detail layout: a root LinearLayout with an included common_header,
 * an ImageView, a RecyclerView and a LineChart. The static tables give each view an array slot,
 * which the constructor reads into the public fields before linking the header as a child binding.
 * mDirtyFlags tracks pending work: bit 0 is set when the header reports a change and bit 1 by
 * invalidateAll, and executeBindings clears both and forwards to the header. The views themselves
 * are bound to nothing here, so callers set up the list and chart directly.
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

import cn.velvilio.R;

import com.github.mikephil.charting.charts.LineChart;

public class ActivityFacilityDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    public final CommonHeaderBinding header;

    public final LineChart lineChart;

    public final ImageView photo;

    public final RecyclerView recyclerView;

    /**
     * Bit 0 means the header changed and bit 1 means a full invalidation; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;

    public ActivityFacilityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved, local id 0, used for the header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 header include, 2 photo, 3 recyclerView and 4 lineChart, filled by
        // walking the view tree with the two static tables.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes the header a child binding so its changes arrive through onFieldChange and its
        // pending state counts in hasPendingBindings.
        this.setContainedBinding(this.header);
        this.lineChart = (LineChart) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, which also makes a second bind on this root
        // throw.
        this.mboundView0.setTag(null);
        this.photo = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Starts with flags at 2 and a rebind scheduled.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending header bit 0 is replaced; bit 1 still keeps
                // work pending.
                this.mDirtyFlags = 2L;
        }
        // The header is invalidated too, since executeBindings only forwards to it.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with this binding's flags at 0, a header with pending work makes the result true.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included header binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Id 0 is the only reserved slot, holding the header; other ids return false.
                return this.onChangeHeader((CommonHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch(fieldId) {
            // Field id 0 signals the whole header changed: bit 0 is set, e.g. flags 0 become 1,
            // and true requests a rebind.
            case 0:
                synchronized(this) {
                        this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
                // Taking and zeroing the flags under the lock means a change during the rebind
                // sets new bits for another pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;

        }
        // The header's pending bindings run here; no views of this layout are bound.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil returns this class for this layout id.
        return (ActivityFacilityDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facility_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and defers the tag check to bind.
        return bind(inflater.inflate(R.layout.activity_facility_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFacilityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root bearing this layout's marker tag; any other view throws.
        if (!"layout/activity_facility_detail_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
           return new ActivityFacilityDetailBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    static {
        // Size 5 matches mapBindings; the common_header include under slot 0 goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor, e.g. R.id.photo to slot 2.
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.lineChart, 4);
    }
}
