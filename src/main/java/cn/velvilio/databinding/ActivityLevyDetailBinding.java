/*
 * Binds the activity_levy_detail layout: a root LinearLayout that holds an included common_header,
 * two RecyclerViews and a confirm Button, all exposed as public fields for the caller to fill.
 * Every static bind and inflate path ends in the constructor. The constructor locates the views
 * through mapBindings and the two static tables, wires the header in as a child binding and
 * schedules a first bind. No data variables are bound, so the dirty flags track only header
 * changes and full invalidation, and executeBindings just runs the header's pending work.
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

public class ActivityLevyDetailBinding extends ViewDataBinding {
    /**
     * Five slots for the mapBindings array; slot 1 is filled by the common_header include found
     * inside the root, which sits in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot numbers so mapBindings can place views that carry no binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirm;
    @Nullable
    public final CommonHeaderBinding header;
    /**
     * Bit value 1 marks a header change and bit value 2 marks a full invalidation; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public static ActivityLevyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, including none,
        // throws with the tag in the message.
        if ("layout/activity_levy_detail_0".equals(view.getTag())) {
            return new ActivityLevyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLevyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_levy_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLevyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil may attach the view to root; its result is cast to this class.
        return (ActivityLevyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_levy_detail, root, attachToRoot, bindingComponent);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView1, 2);
        sViewsWithIds.put(R.id.recyclerView2, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    /**
     * The header field must be assigned before invalidateAll runs at the end, because
     * invalidateAll calls into it.
     */
    public ActivityLevyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange uses for the
        // header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Produces a five-element array indexed as laid out by the static tables, with root 0,
        // header 1, recyclerView1 2, recyclerView2 3 and confirm 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[4];
        this.header = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding so that its changes reach this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked; setRootTag below then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.recyclerView1 = (RecyclerView) bindings[2];
        this.recyclerView2 = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first bind; without it the header would not be bound until something
        // changed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending header bit 1 is replaced by 2.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks the header outside the lock.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included header observes with the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed slot; any other id returns false and triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 means the header changed as a whole; ORing keeps any earlier bit, so a value
     * of 2 becomes 3. Any other fieldId is ignored.
     */
    private boolean onChangeHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so changes that arrive during the bind set
     * fresh bits; the header's bindings then run.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }
}
