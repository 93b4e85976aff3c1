/*
 * Binds the activity_facility_map layout: a root LinearLayout holding an included common_header
 * and a map view, both exposed as public fields. The static tables assign array slots that the
 * constructor reads, then it makes the header a child binding and marks everything dirty. Pending
 * work is kept in mDirtyFlags, with bit 0 for header changes and bit 1 for full invalidation.
 * executeBindings clears the flags and runs the header's bindings, and the map view gets only a
 * reference, so callers drive it themselves.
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

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class ActivityFacilityMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    public final CommonHeaderBinding header;

    public final MapView mapView;

    /**
     * Bit 0 records a header change and bit 1 a full invalidation; 0 means no pending work.
     */
    private long mDirtyFlags;

    public ActivityFacilityMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, local id 0, for the header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots: 0 root, 1 the included header and 2 the map view, placed by sIncludes and
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Links the header as a child so its changes and pending state propagate to this binding.
        this.setContainedBinding(this.header);
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, so bind rejects this root afterwards.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Leaves flags at 2 with a rebind scheduled.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any header bit; bit 1 alone is enough to report pending work.
                this.mDirtyFlags = 2L;
        }
        // Invalidates the child as well, because executeBindings only forwards to it.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A header with work pending makes this true even when this binding's own flags are 0.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header binding receives the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only id 0, the header slot, is handled; other ids return false.
                return this.onChangeHeader((CommonHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch(fieldId) {
            // Field id 0 means the whole header object changed, so bit 0 is ORed in and true
            // triggers a rebind.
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
                dirtyFlags = this.mDirtyFlags;
                // Zeroing under the lock lets changes made during the rebind mark a new pass.
                this.mDirtyFlags = 0L;

        }
        // Only the header has bindings to run; the map view is not touched.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityFacilityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning this class for this layout id.
        return (ActivityFacilityMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facility_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFacilityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_facility_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFacilityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacilityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, such as a root already bound, raises an
        // exception.
        if (!"layout/activity_facility_map_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
           return new ActivityFacilityMapBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    static {
        // Size 3 matches mapBindings; the common_header include under slot 0 is placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the MapView cast in the constructor.
        sViewsWithIds.put(R.id.mapView, 2);
    }
}
