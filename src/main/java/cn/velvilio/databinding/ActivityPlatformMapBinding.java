/*
 * Binds the activity_platform_map layout, which holds a map view, a location card and two included
 * headers. The constructor resolves the views and the common and levy header bindings, then calls
 * invalidateAll. Header changes arrive through onFieldChange with local ids 0 and 1 and set bits
 * in mDirtyFlags. executeBindings clears those bits and runs both header bindings. Instances come
 * from the static inflate or bind methods, and bind rejects a root without this layout's tag.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class ActivityPlatformMapBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonHeaderBinding header;
    @Nullable
    public final LevyHeaderBinding levyHeader;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending bits: 1 levy header, 2 common header, 4 full refresh. The starting value of -1 sets
     * every bit until invalidateAll writes 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final CardView myLocation;

    static {
        // Five slots: 0 the root, 1 and 2 the header includes, 3 the map view, 4 the location
        // card. mapBindings is called with the same count.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header", "levy_header"}, new int[]{1, 2}, new int[]{R.layout.common_header, R.layout.levy_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.myLocation, 4);
    }

    public ActivityPlatformMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields, one for each nested header binding.
        super(bindingComponent, root, 2);
        // Fills the slot array by walking the root; slot 3 comes from sViewsWithIds for
        // R.id.mapView.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.levyHeader = (LevyHeaderBinding) bindings[2];
        setContainedBinding(this.levyHeader);
        this.mapView = (MapView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag was used for mapping and is cleared once that is done.
        this.mboundView0.setTag(null);
        this.myLocation = (CardView) bindings[4];
        setRootTag(root);
        // Called last, after both header fields are set, because it invalidates them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 4 rather than OR-ing, then invalidates both headers and schedules a
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        this.levyHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each header in turn.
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
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.levyHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0 is the levy header and 1 the common header; unknown ids return false and cause no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLevyHeader((LevyHeaderBinding) object, fieldId);
            case 1:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLevyHeader(LevyHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets bit 2. If bit 1 is already set by a levy header change, the flags become 3.
     */
    private boolean onChangeHeader(CommonHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen under the lock, so changes made while the headers rebind are
     * kept for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.levyHeader);
    }

    public static ActivityPlatformMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPlatformMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_platform_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlatformMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root does not take layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_platform_map, null, false), bindingComponent);
    }

    public static ActivityPlatformMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlatformMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_platform_map_0 is accepted; otherwise the
        // RuntimeException reports the tag it found.
        if ("layout/activity_platform_map_0".equals(view.getTag())) {
            return new ActivityPlatformMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
