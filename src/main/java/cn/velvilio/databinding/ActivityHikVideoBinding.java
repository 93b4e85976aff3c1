/*
 * Binds activity_hik_video: the root and ten id'd views plus the nested common_header binding,
 * exposed as typed fields with no data variables. The constructor maps the root once with
 * mapBindings into 12 slots, casts each to its field and ends by invalidating everything, which
 * also invalidates the header. The mDirtyFlags word is shared by invalidateAll, onChangeHeader,
 * hasPendingBindings and executeBindings under the object's lock. A rebind does no view work here
 * and only passes to the header; instances come from the inflate overloads or bind.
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
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

/**
 * Binds activity_hik_video: a common_header include, the video surface with its four pan controls, the
 * playback time row and the camera list.
 */
public class ActivityHikVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the common_header include; the id'd views follow. The size
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // videoView, a TextureView, is slot 2; the top, bottom, left and right controls take slots
        // 3 to 6.
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.topControl, 3);
        sViewsWithIds.put(R.id.bottomControl, 4);
        sViewsWithIds.put(R.id.leftControl, 5);
        sViewsWithIds.put(R.id.rightControl, 6);
        // Slots 7 to 11 hold the time row, its text, the now text, the list title and the list.
        sViewsWithIds.put(R.id.timeLayout, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.now, 9);
        sViewsWithIds.put(R.id.listTitle, 10);
        sViewsWithIds.put(R.id.videoListView, 11);
    }

    @NonNull
    public final ImageView bottomControl;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final ImageView leftControl;
    @NonNull
    public final TextView listTitle;
    @NonNull
    public final TextView now;
    @NonNull
    public final ImageView rightControl;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView topControl;
    @NonNull
    public final RecyclerView videoListView;
    @NonNull
    public final TextureView videoView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ActivityHikVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the header.
        super(bindingComponent, root, 1);
        // Returns 12 entries; bindings[1] is the header's binding object, the rest are views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or a ClassCastException ends
        // construction.
        this.bottomControl = (ImageView) bindings[4];
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes this binding the container of the header's binding.
        setContainedBinding(this.header);
        this.leftControl = (ImageView) bindings[5];
        this.listTitle = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.now = (TextView) bindings[9];
        this.rightControl = (ImageView) bindings[6];
        this.timeLayout = (LinearLayout) bindings[7];
        this.timeText = (TextView) bindings[8];
        this.topControl = (ImageView) bindings[3];
        this.videoListView = (RecyclerView) bindings[11];
        this.videoView = (TextureView) bindings[2];
        // Puts this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Last, because it calls header.invalidateAll and so needs header set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the header's bit 1.
            this.mDirtyFlags = 2;
        }
        // Called once the lock is released, so this binding's lock is not held while the header
        // invalidates.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean pending work; at 0 the header decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header reserved by the super call; anything else reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // For field id 0 bit 1 is set, e.g. flags 0 become 1 and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so changes during that pass set new bits.
            this.mDirtyFlags = 0;
        }
        // Nothing is bound here; the pass only runs the header.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityHikVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHikVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for activity_hik_video.
        return (ActivityHikVideoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hik_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHikVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHikVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_hik_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHikVideoBinding bind(@NonNull View view) {
        // Default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHikVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/activity_hik_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and clears the tag just checked.
        return new ActivityHikVideoBinding(bindingComponent, view);
    }
}
