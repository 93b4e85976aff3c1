/*
 * Binds the activity_track_detail layout: a map view, a top panel with vehicle number, speed and
 * work status, text views for time, address, mileage and duration, and a playback row with play
 * and bubble check boxes, a seek bar and its start and end times, all under an included
 * common_header. The binding holds no variables, so callers drive every view through the public
 * fields. Its dirty-flag word and the header's state move together through invalidateAll,
 * hasPendingBindings and executeBindings. Instances come from inflate or bind, and bind accepts
 * only a root that still carries this layout's tag.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvilio.R;

import com.amap.api.maps.MapView;

public class ActivityTrackDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the header reported a change and bit 2 means a full invalidation. The starting
     * value of -1 has all bits set, so pending bindings are reported before the first execution.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final CheckBox bubble;
    @NonNull
    public final TextView currentAddress;
    @NonNull
    public final TextView currentSpeed;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView endAddress;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final RelativeLayout layoutPlayItem;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox play;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView seekBarEndTime;
    @NonNull
    public final TextView seekBarStartTime;
    @NonNull
    public final LinearLayout speedView;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final TextView totalMillage;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final TextView vehicleNo;
    @NonNull
    public final TextView vehicleNoTitle;
    @NonNull
    public final TextView workStatus;
    @NonNull
    public final LinearLayout workStatusView;

    static {
        // 23 slots: index 0 is the root, index 1 the included header binding, and indexes 2 to 22
        // hold the 21 views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Each entry ties a view id to the slot mapBindings places it in. Adding a view means a
        // new index here, a larger slot count in both places, and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.topPanel, 3);
        sViewsWithIds.put(R.id.vehicleNoTitle, 4);
        sViewsWithIds.put(R.id.vehicleNo, 5);
        sViewsWithIds.put(R.id.speedView, 6);
        sViewsWithIds.put(R.id.currentSpeed, 7);
        sViewsWithIds.put(R.id.workStatusView, 8);
        sViewsWithIds.put(R.id.workStatus, 9);
        sViewsWithIds.put(R.id.currentTime, 10);
        sViewsWithIds.put(R.id.currentAddress, 11);
        sViewsWithIds.put(R.id.bottomPanel, 12);
        sViewsWithIds.put(R.id.totalMillage, 13);
        sViewsWithIds.put(R.id.totalTime, 14);
        sViewsWithIds.put(R.id.startAddress, 15);
        sViewsWithIds.put(R.id.endAddress, 16);
        // The layout id layout_play_item is exposed as the layoutPlayItem field.
        sViewsWithIds.put(R.id.layout_play_item, 17);
        sViewsWithIds.put(R.id.play, 18);
        sViewsWithIds.put(R.id.bubble, 19);
        sViewsWithIds.put(R.id.seekBarStartTime, 20);
        sViewsWithIds.put(R.id.seekBarEndTime, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
    }

    public ActivityTrackDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and the single one, id 0, is the included
        // header.
        super(bindingComponent, root, 1);
        // Each slot is filled by one walk over the tree. For example, the view with id mapView
        // lands in slot 2 and is then cast to MapView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout, otherwise construction fails
        // with a ClassCastException.
        this.bottomPanel = (LinearLayout) bindings[12];
        this.bubble = (CheckBox) bindings[19];
        this.currentAddress = (TextView) bindings[11];
        this.currentSpeed = (TextView) bindings[7];
        this.currentTime = (TextView) bindings[10];
        this.endAddress = (TextView) bindings[16];
        this.header = (CommonHeaderBinding) bindings[1];
        // Registering the header as a child binding lets its field changes reach onFieldChange and
        // its lifecycle follow this binding.
        setContainedBinding(this.header);
        this.layoutPlayItem = (RelativeLayout) bindings[17];
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag makes a second bind() on the same view throw, because the
        // tag check then sees null.
        this.mboundView0.setTag(null);
        this.play = (CheckBox) bindings[18];
        this.seekBar = (AppCompatSeekBar) bindings[22];
        this.seekBarEndTime = (TextView) bindings[21];
        this.seekBarStartTime = (TextView) bindings[20];
        this.speedView = (LinearLayout) bindings[6];
        this.startAddress = (TextView) bindings[15];
        this.topPanel = (LinearLayout) bindings[3];
        this.totalMillage = (TextView) bindings[13];
        this.totalTime = (TextView) bindings[14];
        this.vehicleNo = (TextView) bindings[5];
        this.vehicleNoTitle = (TextView) bindings[4];
        this.workStatus = (TextView) bindings[9];
        this.workStatusView = (LinearLayout) bindings[8];
        // Keeps this binding on the root view so it can be retrieved from that view afterwards.
        setRootTag(root);
        // Sets the flags to 2, invalidates the header and schedules a rebind, so a fresh instance
        // gets one execution pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header holds its own dirty state, so it must be invalidated alongside this binding's
        // flags.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, in which case the header alone decides
        // the answer.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // kept.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header's observers share this binding's lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the header, the only observed field, and every other id returns false.
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // Only a change with field id 0 from the header marks bit 1. For example, flags of 0
        // become 1, so hasPendingBindings returns true until the next execution.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset happen under the same lock that the flag writers use, so a
            // concurrent header change is either cleared here or survives as a new bit.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Executes only the included header's pending bindings, because this layout binds no
        // expressions of its own.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil to inflate R.layout.activity_track_detail into the optional
        // parent and cast the resulting binding.
        return (ActivityTrackDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_track_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then routes through bind so the layout tag is
        // checked before construction.
        return bind(inflater.inflate(R.layout.activity_track_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches only a root inflated from this layout whose tag has not yet been cleared by an
        // earlier binding.
        if ("layout/activity_track_detail_0".equals(view.getTag())) {
            return new ActivityTrackDetailBinding(bindingComponent, view);
        }
        // The message includes the actual tag so a wrong layout or an already bound view can be
        // told apart.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
