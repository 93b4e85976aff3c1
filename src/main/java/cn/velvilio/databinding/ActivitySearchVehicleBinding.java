/*
 * Binds the activity_search_vehicle layout, which includes the common_header layout as a nested
 * binding. The static tables tell mapBindings that the include sits inside root slot 0 and goes to
 * slot 1, and where each id view goes (slots 2 to 23). The constructor casts the slots into fields
 * and registers the header as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also call into the header, so both refresh together.
 * Bit 0x2 of the dirty flags marks a full invalidation and bit 0x1 marks a change reported by the
 * header.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class ActivitySearchVehicleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all; setIncludes says the view in root slot 0 holds one include tagged
        // common_header, stored at slot 1 and inflated from the common_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {cn.velvilio.R.layout.common_header});
        // Ids fill slots 2 to 23; with the root at 0 and the include at 1 that uses all 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.myLocation, 5);
        sViewsWithIds.put(R.id.type_card_ll, 6);
        sViewsWithIds.put(R.id.unsealed_car_rl, 7);
        sViewsWithIds.put(R.id.unsealed_car_tv, 8);
        sViewsWithIds.put(R.id.unsealed_car_count_tv, 9);
        sViewsWithIds.put(R.id.overspeed_car_rl, 10);
        sViewsWithIds.put(R.id.overspeed_car_tv, 11);
        sViewsWithIds.put(R.id.overspeed_car_count_tv, 12);
        sViewsWithIds.put(R.id.overload_car_rl, 13);
        sViewsWithIds.put(R.id.overload_car_tv, 14);
        sViewsWithIds.put(R.id.overload_car_count_tv, 15);
        sViewsWithIds.put(R.id.single_car_ll, 16);
        sViewsWithIds.put(R.id.car_img, 17);
        sViewsWithIds.put(R.id.vehicle_number, 18);
        sViewsWithIds.put(R.id.recentGPSTime, 19);
        sViewsWithIds.put(R.id.detail_vehicle, 20);
        sViewsWithIds.put(R.id.device_name, 21);
        sViewsWithIds.put(R.id.vehicle_status, 22);
        sViewsWithIds.put(R.id.vehicle_location, 23);
    }
    // views
    @NonNull
    public final ImageView carImg;
    @NonNull
    public final TextView detailVehicle;
    @NonNull
    public final TextView deviceName;
    /**
     * Filled from slot 1 in the constructor; the lifecycle methods below call it without a null
     * check.
     */
    @Nullable
    public final cn.velvilio.databinding.CommonHeaderBinding header;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView myLocation;
    @NonNull
    public final TextView overloadCarCountTv;
    @NonNull
    public final RelativeLayout overloadCarRl;
    @NonNull
    public final TextView overloadCarTv;
    @NonNull
    public final TextView overspeedCarCountTv;
    @NonNull
    public final RelativeLayout overspeedCarRl;
    @NonNull
    public final TextView overspeedCarTv;
    @NonNull
    public final TextView recentGPSTime;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout searchView;
    @NonNull
    public final LinearLayout singleCarLl;
    @NonNull
    public final LinearLayout typeCardLl;
    @NonNull
    public final TextView unsealedCarCountTv;
    @NonNull
    public final RelativeLayout unsealedCarRl;
    @NonNull
    public final TextView unsealedCarTv;
    @NonNull
    public final TextView vehicleLocation;
    @NonNull
    public final TextView vehicleNumber;
    @NonNull
    public final TextView vehicleStatus;
    /**
     * All bits set so the binding is pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, known as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);

        this.carImg = (ImageView) bindings[17];
        this.detailVehicle = (TextView) bindings[20];
        this.deviceName = (TextView) bindings[21];
        this.header = (cn.velvilio.databinding.CommonHeaderBinding) bindings[1];
        // Links the header to this binding so its change notifications arrive through
        // onFieldChange.
        setContainedBinding(this.header);
        this.mapView = (MapView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation = (ImageView) bindings[5];
        this.overloadCarCountTv = (TextView) bindings[15];
        this.overloadCarRl = (RelativeLayout) bindings[13];
        this.overloadCarTv = (TextView) bindings[14];
        this.overspeedCarCountTv = (TextView) bindings[12];
        this.overspeedCarRl = (RelativeLayout) bindings[10];
        this.overspeedCarTv = (TextView) bindings[11];
        this.recentGPSTime = (TextView) bindings[19];
        this.searchEdit = (EditText) bindings[3];
        this.searchView = (FrameLayout) bindings[2];
        this.singleCarLl = (LinearLayout) bindings[16];
        this.typeCardLl = (LinearLayout) bindings[6];
        this.unsealedCarCountTv = (TextView) bindings[9];
        this.unsealedCarRl = (RelativeLayout) bindings[7];
        this.unsealedCarTv = (TextView) bindings[8];
        this.vehicleLocation = (TextView) bindings[23];
        this.vehicleNumber = (TextView) bindings[18];
        this.vehicleStatus = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 stays free for onChangeHeader to set.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so both bindings refresh on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header still has work; for example flags of 0 with
        // a dirty header still returns true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so it observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered in the constructor, so the cast matches.
                return onChangeHeader((cn.velvilio.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.velvilio.databinding.CommonHeaderBinding Header, int fieldId) {
        // Field id 0 is the catch-all id; it sets bit 0x1 and returns true so a rebind follows,
        // while any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run within this pass, so calling executePendingBindings on this
        // binding also flushes the header.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivitySearchVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchVehicleBinding>inflate(inflater, cn.velvilio.R.layout.activity_search_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through the tag check in bind.
        return bind(inflater.inflate(cn.velvilio.R.layout.activity_search_vehicle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag throws with the value
        // found.
        if (!"layout/activity_search_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchVehicleBinding(bindingComponent, view);
    }
}
