/*
 * Binds the activity_levy_register_detail layout, whose root LinearLayout holds an included
 * common_header, a photo ImageView, a RecyclerView and two Buttons named levy and dishonest, all
 * exposed as public fields. The static bind checks the root's layout tag, and inflate creates the
 * view before reaching the same constructor. The constructor fills six slots through mapBindings,
 * links the header as a child binding and requests the first bind. No variables are bound; the
 * dirty flags mark header changes or full invalidation, and executeBindings runs only the header's
 * bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velvilio.R;

public class ActivityLevyRegisterDetailBinding extends ViewDataBinding {
    /**
     * Six slots, with the common_header include placed at slot 1 under the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes the slots of id-only views: photo 2, recyclerView 3, levy 4, dishonest 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button dishonest;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final Button levy;
    /**
     * Value 1 marks a header change, value 2 an invalidate-all, and zero a binding with no pending
     * work.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityLevyRegisterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view inflated from another layout throws
        // instead of being bound wrongly.
        if ("layout/activity_levy_register_detail_0".equals(view.getTag())) {
            return new ActivityLevyRegisterDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLevyRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_levy_register_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLevyRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attach flag; its returned binding is cast to this
        // class.
        return (ActivityLevyRegisterDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_levy_register_detail, root, attachToRoot, bindingComponent);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.levy, 4);
        sViewsWithIds.put(R.id.dishonest, 5);
    }

    /**
     * The header must be assigned before invalidateAll at the end, since invalidateAll
     * dereferences it.
     */
    public ActivityLevyRegisterDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, id 0, and it is used for the header.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll then replaces this with 2.
        this.mDirtyFlags = -1;
        // Fills six slots, so bindings[2] is the ImageView, bindings[3] the RecyclerView,
        // bindings[4] levy and bindings[5] dishonest.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dishonest = (Button) bindings[5];
        this.header = (CommonHeaderBinding) bindings[1];
        // Links the header as a child binding so its changes propagate to this one.
        setContainedBinding(this.header);
        this.levy = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.photo = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Requests the first bind so the header gets bound without waiting for a change.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than ORing turns a pending 1 into 2.
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation into the included header.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero, otherwise defers to the header.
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

    /**
     * With no variables to hold, the id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The header is local id 0; any other id gives false and no rebind.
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
     * Only fieldId 0, a whole-object change, sets bit 1; ORing keeps an earlier 2, so 2 becomes 3.
     * Other fieldIds return false.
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

    protected void executeBindings() {
        // Reads and zeroes the flags atomically, so a change during the bind is kept for the next
        // pass; then the header's bindings run.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }
}
