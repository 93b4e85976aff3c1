/*
 * Maps the views of the activity_muck_track_detail layout into typed fields and passes rebind work
 * on to the embedded common_header binding. The constructor fills a 20-slot array from the include
 * table and the id table, casts each slot into its field, then stores itself on the root and
 * schedules a first pass. Bits in mDirtyFlags record pending work: a header change sets 0x1
 * through onFieldChange, invalidateAll sets 0x2, and executeBindings clears them and runs the
 * header's own bindings. Every static inflate and bind overload ends in the constructor.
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

public class ActivityMuckTrackDetailBinding extends ViewDataBinding {
    /**
     * One include: inside the view at slot 0 (the root), the common_header layout sits at slot 1,
     * so mapBindings puts a CommonHeaderBinding there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 20 must equal the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // header, and the id table fills slots 2 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1},
                new int[]{R.layout.common_header});
        // Views found by id land at these slots, and the constructor reads them back by the same
        // numbers, e.g. R.id.seekBar goes to slot 19 and is cast from bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.topPanel, 3);
        sViewsWithIds.put(R.id.vehicleNoTitle, 4);
        sViewsWithIds.put(R.id.vehicleNo, 5);
        sViewsWithIds.put(R.id.speedView, 6);
        sViewsWithIds.put(R.id.currentSpeed, 7);
        sViewsWithIds.put(R.id.currentTime, 8);
        sViewsWithIds.put(R.id.currentAddress, 9);
        sViewsWithIds.put(R.id.bottomPanel, 10);
        sViewsWithIds.put(R.id.totalTime, 11);
        sViewsWithIds.put(R.id.startAddress, 12);
        sViewsWithIds.put(R.id.endAddress, 13);
        sViewsWithIds.put(R.id.layout_play_item, 14);
        sViewsWithIds.put(R.id.play, 15);
        sViewsWithIds.put(R.id.bubble, 16);
        sViewsWithIds.put(R.id.seekBarStartTime, 17);
        sViewsWithIds.put(R.id.seekBarEndTime, 18);
        sViewsWithIds.put(R.id.seekBar, 19);
    }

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
    /**
     * The only child binding; it is observed as local field 0.
     */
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
    public final TextView totalTime;
    @NonNull
    public final TextView vehicleNo;
    @NonNull
    public final TextView vehicleNoTitle;
    /**
     * Bit 0x1 means the header changed and 0x2 means a full invalidation; every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityMuckTrackDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, here just the header at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the tree under root and returns the array laid out by sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bottomPanel = (LinearLayout) bindings[10];
        this.bubble = (CheckBox) bindings[16];
        this.currentAddress = (TextView) bindings[9];
        this.currentSpeed = (TextView) bindings[7];
        this.currentTime = (TextView) bindings[8];
        this.endAddress = (TextView) bindings[13];
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header so its changes arrive in onFieldChange as local field 0.
        this.setContainedBinding(this.header);
        this.layoutPlayItem = (RelativeLayout) bindings[14];
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that bind checked, so a later bind on this same root fails that
        // check and throws.
        this.mboundView0.setTag(null);
        this.play = (CheckBox) bindings[15];
        this.seekBar = (AppCompatSeekBar) bindings[19];
        this.seekBarEndTime = (TextView) bindings[18];
        this.seekBarStartTime = (TextView) bindings[17];
        this.speedView = (LinearLayout) bindings[6];
        this.startAddress = (TextView) bindings[12];
        this.topPanel = (LinearLayout) bindings[3];
        this.totalTime = (TextView) bindings[11];
        this.vehicleNo = (TextView) bindings[5];
        this.vehicleNoTitle = (TextView) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        this.setRootTag(root);
        // Runs last because invalidateAll calls into header, which must already be assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the -1 set in the constructor becomes 2.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1; after invalidateAll (2) a header change leaves 3. Any other
        // id returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds the result in one step.
        return (ActivityMuckTrackDetailBinding) DataBindingUtil.<ActivityMuckTrackDetailBinding>inflate(inflater, R.layout.activity_muck_track_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not
        // applied, then binds it.
        return bind(inflater.inflate(R.layout.activity_muck_track_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMuckTrackDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one already bound,
        // throws with the tag it found.
        if (!"layout/activity_muck_track_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMuckTrackDetailBinding(bindingComponent, view);
    }

}
