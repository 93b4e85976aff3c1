/*
 * Binds the vehicle-book screen layout. The constructor has mapBindings walk the inflated tree
 * into an 11-slot array: slot 0 is the root, slots 1 and 2 are the included header and item
 * layouts, and slots 3 to 10 are the views listed in sViewsWithIds. Pending work is kept as bits
 * in mDirtyFlags under this object's lock. invalidateAll and header changes set those bits, and
 * executeBindings clears them before running both included bindings. Every static inflate and bind
 * overload ends in the constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityVehicleBookBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView endTime;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView search;
    @NonNull
    public final ImageView selectDept;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView total;
    @NonNull
    public final EditText vehicleNoEdit;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ItemVehicleBookBinding mboundView01;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(11);
        // Both included layouts sit inside the view at slot 0 and take slots 1 and 2, so the ids
        // below must use slots 3 to 10 of the 11.
        sIncludes.setIncludes(0, new String[]{"common_header", "item_vehicle_book"}, new int[]{1, 2}, new int[]{R.layout.common_header, R.layout.item_vehicle_book});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicleNoEdit, 3);
        sViewsWithIds.put(R.id.selectDept, 4);
        sViewsWithIds.put(R.id.startTime, 5);
        sViewsWithIds.put(R.id.endTime, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.listView, 10);
    }

    public ActivityVehicleBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, and only the header, local field 0 in
        // onFieldChange, uses it.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        endTime = (TextView) bindings[6];
        header = (CommonHeaderBinding) bindings[1];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(header);
        listView = (RecyclerView) bindings[10];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root at slot 0, so a second bind on the
        // same view fails that check.
        mboundView0.setTag(null);
        mboundView01 = (ItemVehicleBookBinding) bindings[2];
        setContainedBinding(mboundView01);
        refreshLayout = (SmartRefreshLayout) bindings[9];
        search = (ImageView) bindings[7];
        selectDept = (ImageView) bindings[4];
        startTime = (TextView) bindings[5];
        total = (TextView) bindings[8];
        vehicleNoEdit = (EditText) bindings[3];
        setRootTag(root);
        // Must come last, because it calls into header and mboundView01, which are only assigned
        // above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full refresh and replaces the initial -1, so only known bits
            // stay set.
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each included binding, and returns on the first that
            // has work, so false means all three are clean.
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
        // Gives both included bindings the same owner, so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets bit 1, so after construction the flags read 2 | 1 = 3 until the
        // next executeBindings, while any other id returns false and leaves the flags alone.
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
            // The flags are read and reset under the lock before the children run, so a change
            // that arrives during their pass sets fresh bits instead of being wiped.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ActivityVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVehicleBookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVehicleBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_vehicle_book, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicleBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException with the tag in the message.
        if (!"layout/activity_vehicle_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleBookBinding(bindingComponent, view);
    }
}
