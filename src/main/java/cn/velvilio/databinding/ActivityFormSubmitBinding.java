/*
 * Binds the activity_form_submit layout: a root LinearLayout containing an included common_header,
 * a RecyclerView and a submit Button exposed as public fields. Static tables map each view to an
 * array slot, and the constructor reads them, adopts the header as a child binding and schedules a
 * first rebind. mDirtyFlags records pending work: bit 0 when the header reports a change and bit 1
 * after invalidateAll. executeBindings clears the flags and passes control to the header, leaving
 * the list and button for callers to wire up.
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
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvilio.R;

public class ActivityFormSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    public final CommonHeaderBinding header;

    public final RecyclerView recyclerView;

    public final Button submit;

    /**
     * Bit 0 flags a header change and bit 1 a full invalidation; 0 means nothing to do.
     */
    private long mDirtyFlags;

    public ActivityFormSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, local id 0, is reserved for the header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: 0 root, 1 header include, 2 recyclerView and 3 submit, as set in the static
        // block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Adopts the header as a child so its changes and pending work are seen here.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.submit = (Button) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Leaves flags at 2 and queues the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending header bit with bit 1, which still counts as pending.
                this.mDirtyFlags = 2L;
        }
        // The header is invalidated too, since executeBindings only forwards to it.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header also counts, so this can return true while this binding's own
        // flags are 0.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding is given the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local id 0 is the header slot; any other id returns false.
                return this.onChangeHeader((CommonHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch(fieldId) {
            // A fieldId of 0 means the whole header changed; bit 0 is set (flags 2 become 3) and
            // true requests a rebind.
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
                // Reading and zeroing under the lock means changes during the rebind start a fresh
                // set of bits.
                this.mDirtyFlags = 0L;

        }
        // Runs the header's pending bindings; this layout's own views are not bound.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityFormSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires DataBindingUtil to return this class for this layout id.
        return (ActivityFormSubmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_form_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFormSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_form_submit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFormSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's marker tag, including a root already bound, by
        // throwing.
        if (!"layout/activity_form_submit_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
           return new ActivityFormSubmitBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    static {
        // Size 4 matches mapBindings; the common_header include under slot 0 occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor casts, e.g. R.id.submit to slot 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
}
