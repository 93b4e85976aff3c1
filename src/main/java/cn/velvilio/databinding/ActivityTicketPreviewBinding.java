/*
 * Binds the activity_ticket_preview layout, a read-only screen of text views (no, objectName,
 * lawType, lawNo, punishMethod, lawLocation, time, lawUser) plus edit and print buttons under an
 * included common_header. No layout variables exist, so callers fill the exposed views directly,
 * and the binding itself only tracks whether the header needs rebinding. Its dirty flags and the
 * header's flags are set together by invalidateAll and cleared together by executeBindings.
 * Objects are built either through DataBindingUtil.inflate or through bind, which insists on the
 * root's layout tag before constructing.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class ActivityTicketPreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a header change and bit 2 a full invalidation. The initial -1 has every bit
     * set, so a new instance reports pending work.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button edit;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final TextView lawLocation;
    @NonNull
    public final TextView lawNo;
    @NonNull
    public final TextView lawType;
    @NonNull
    public final TextView lawUser;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView objectName;
    @NonNull
    public final Button print;
    @NonNull
    public final TextView punishMethod;
    @NonNull
    public final TextView time;

    static {
        // Twelve slots: 0 for the root LinearLayout, 1 for the included header binding, and 2 to
        // 11 for the ten views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Maps each view id to its slot in the array that mapBindings fills. Every index here must
        // match the cast used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no, 2);
        sViewsWithIds.put(R.id.objectName, 3);
        sViewsWithIds.put(R.id.lawType, 4);
        sViewsWithIds.put(R.id.lawNo, 5);
        sViewsWithIds.put(R.id.punishMethod, 6);
        sViewsWithIds.put(R.id.lawLocation, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.lawUser, 9);
        sViewsWithIds.put(R.id.edit, 10);
        sViewsWithIds.put(R.id.print, 11);
    }

    public ActivityTicketPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, and it is id 0, the header, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns views and the included binding by slot, so no
        // findViewById lookups are needed later.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edit = (Button) bindings[10];
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding so its changes and lifecycle reach this binding.
        setContainedBinding(this.header);
        this.lawLocation = (TextView) bindings[7];
        this.lawNo = (TextView) bindings[5];
        this.lawType = (TextView) bindings[4];
        this.lawUser = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker checked by bind, and after clearing it, binding
        // this view again throws.
        this.mboundView0.setTag(null);
        this.no = (TextView) bindings[2];
        this.objectName = (TextView) bindings[3];
        this.print = (Button) bindings[11];
        this.punishMethod = (TextView) bindings[6];
        this.time = (TextView) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 rather than OR-ing also drops a pending header bit, which is fine
            // because the header is fully invalidated next.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here even when this binding's own flags
        // are 0.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so observers in both bindings share one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header registered through the constructor's count of 1, and
                // any other id reports no change.
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // Only field id 0 from the header sets bit 1. Other ids return false and leave the flags
        // alone.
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
            long dirtyFlags = this.mDirtyFlags;
            // The flags are reset inside the lock before any work, so a change reported during
            // execution sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, the only binding work this layout has.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates R.layout.activity_ticket_preview into the
        // optional parent and returns this binding type.
        return (ActivityTicketPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ticket_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with false means layout params from a parent are not applied and
        // nothing is attached.
        return bind(inflater.inflate(R.layout.activity_ticket_preview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTicketPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string compares equal only for the root produced by this layout and not yet bound,
        // because the constructor clears the tag.
        if ("layout/activity_ticket_preview_0".equals(view.getTag())) {
            return new ActivityTicketPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
