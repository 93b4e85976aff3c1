/*
 * Binds the activity_levy_register_detail_map layout: a root LinearLayout with an included
 * common_header, an AMap MapView and a RecyclerView, exposed as public fields. The bind and
 * inflate factories lead to a constructor that fills four slots through mapBindings and the static
 * tables. The constructor then registers the header as a child binding and schedules an initial
 * bind. No variables are bound; the flags record only header changes or a full invalidation, and
 * executeBindings passes control to the header.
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
import android.widget.LinearLayout;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class ActivityLevyRegisterDetailMapBinding extends ViewDataBinding {
    /**
     * Four slots, with the common_header include at slot 1 inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots to id-only views: mapView 2 and recyclerView 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonHeaderBinding header;
    /**
     * Bit value 1 is a header change, bit value 2 a full invalidation, and zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact layout tag throws, so a root from a different layout is
        // rejected.
        if ("layout/activity_levy_register_detail_map_0".equals(view.getTag())) {
            return new ActivityLevyRegisterDetailMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, keeping the root's layout tag for bind to
        // check.
        return bind(inflater.inflate(R.layout.activity_levy_register_detail_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil handle root and attachToRoot, then casts the returned binding.
        return (ActivityLevyRegisterDetailMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_levy_register_detail_map, root, attachToRoot, bindingComponent);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * The header is read before invalidateAll runs, which is required because invalidateAll calls
     * into it.
     */
    public ActivityLevyRegisterDetailMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves a single observed local field, id 0, for the header.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1;
        // A four-element array results: root, header, the MapView at 2 and the RecyclerView at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding so its updates reach this binding.
        setContainedBinding(this.header);
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the checked layout tag, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, so a pending 1 becomes 2 instead of 3.
            this.mDirtyFlags = 2;
        }
        // The header is invalidated along with this binding.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first, then the header is asked.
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

    /**
     * There are no variables, so every id is accepted with true and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes on the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        // fieldId 0 means the whole header changed; with flags at 0 the result is 1, and with
        // flags at 2 the result is 3. Other fields give false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Clearing under the lock means changes made during the bind set new bits for a later
        // pass; the header's bindings then execute.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }
}
