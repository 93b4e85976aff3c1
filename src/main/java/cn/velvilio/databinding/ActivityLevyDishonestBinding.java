/*
 * Binds the activity_levy_dishonest layout: a root LinearLayout with an included common_header, a
 * clickable-looking typeSelect row holding typeText, a content EditText and a submit Button,
 * exposed as public fields. The bind and inflate factories check or create the root view and hand
 * it to the constructor. The constructor resolves six slots through mapBindings, attaches the
 * header as a child binding and requests an initial bind. The binding holds no variables; its
 * flags only record header changes or a full invalidation, and executeBindings delegates to the
 * header.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class ActivityLevyDishonestBinding extends ViewDataBinding {
    /**
     * Six slots in total; the include table puts common_header at slot 1, inside the root at slot
     * 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-only views fixed slots: typeSelect 2, typeText 3, content 4 and submit 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText content;
    @Nullable
    public final CommonHeaderBinding header;
    /**
     * Uses value 1 for a header change and value 2 for invalidate-all; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    @NonNull
    public final LinearLayout typeSelect;
    @NonNull
    public final TextView typeText;

    @NonNull
    public static ActivityLevyDishonestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDishonestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, for example a plain view with a null tag reports "view tag isn't
        // correct on view:null".
        if ("layout/activity_levy_dishonest_0".equals(view.getTag())) {
            return new ActivityLevyDishonestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityLevyDishonestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDishonestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the inflated root is not attached anywhere and still carries the
        // tag that bind expects.
        return bind(inflater.inflate(R.layout.activity_levy_dishonest, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLevyDishonestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevyDishonestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the caller's parent and attach choice; its result is
        // cast back to this class.
        return (ActivityLevyDishonestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_levy_dishonest, root, attachToRoot, bindingComponent);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeSelect, 2);
        sViewsWithIds.put(R.id.typeText, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    /**
     * Field order matters here: header is set before invalidateAll, which calls
     * header.invalidateAll().
     */
    public ActivityLevyDishonestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the header is local id 0.
        super(bindingComponent, root, 1);
        // All bits set for now; invalidateAll at the end narrows the value to 2.
        this.mDirtyFlags = -1;
        // Returns an array of length 6 matching the slot numbers, so bindings[4] is the EditText
        // and bindings[5] the Button.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[4];
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes header a child binding so its updates propagate here.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag checked by bind before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.submit = (Button) bindings[5];
        this.typeSelect = (LinearLayout) bindings[2];
        this.typeText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 1 becomes 2.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding as well, since its views are part of this screen.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, then the header is queried; either one being pending
     * gives true.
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
     * No layout variables exist, so nothing is stored and every id yields true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is observed here.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        // fieldId 0 signals a whole-object change of the header; for example flags of 0 become 1,
        // while flags of 2 become 3. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Clearing inside the lock lets a concurrent change set new bits for a later pass instead
        // of being lost; the header is then bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }
}
