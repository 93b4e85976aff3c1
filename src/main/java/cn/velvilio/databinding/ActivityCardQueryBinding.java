/*
 * Binds the activity_card_query layout: a root LinearLayout holding an included common_header
 * layout and two TextViews that callers reach through the public fields. The static tables tell
 * mapBindings which array slot each view lands in. The constructor reads those slots, links the
 * header as a child binding and marks everything dirty. Rebinding runs on mDirtyFlags:
 * invalidateAll or a header change sets a bit, requestRebind schedules executeBindings, and
 * executeBindings clears the flags and forwards to the header binding.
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
import android.widget.TextView;

import cn.velvilio.R;

public class ActivityCardQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    public final TextView add;

    @Nullable
    public final CommonHeaderBinding header;

    @NonNull
    public final TextView query;

    /**
     * Bit 0 marks a change reported by the header binding and bit 1 marks a full invalidation; 0
     * means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityCardQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observed-field slot, local field id 0, which
        // onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills a 4-slot array by walking the view tree: slot 0 is the root, slot 1 the included
        // header (from sIncludes), and slots 2 and 3 come from sViewsWithIds, so R.id.add ends up
        // in bindings[2].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[2];
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child so its changes reach onFieldChange and its pending work
        // is counted by hasPendingBindings.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping is done, so the same root no
        // longer passes the tag check in bind.
        this.mboundView0.setTag(null);
        this.query = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Sets the flags to 2 and schedules the first rebind, which is why a fresh binding reports
        // pending work.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending header bit is dropped, but bit 1 alone
                // keeps hasPendingBindings true until executeBindings runs.
                this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, because executeBindings only forwards to it.
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if either this binding or the header still has work; with flags at 0 but a header
     * change pending, it still returns true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field id 0 is the header slot reserved by the super constructor; any other
                // id is ignored.
                return this.onChangeHeader((CommonHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch(fieldId) {
            // Field id 0 means the whole header object changed, so bit 0 is set and true asks the
            // framework to rebind.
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
                // Swapping the flags to 0 under the lock lets changes that arrive during the
                // rebind set fresh bits for the next pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;

        }
        // Runs pending bindings on the included header; no views of this layout are bound here.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityCardQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds only if it
        // returns this class for this layout id.
        return (ActivityCardQueryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_card_query, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCardQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other view, including a
        // root already passed through the constructor, throws.
        if (!"layout/activity_card_query_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
           return new ActivityCardQueryBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    static {
        // Four slots match the count given to mapBindings; the include sits under slot 0 and is
        // placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the constructor.
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.query, 3);
    }
}
