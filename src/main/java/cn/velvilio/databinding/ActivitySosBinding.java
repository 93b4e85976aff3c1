/*
 * Binds the activity_sos layout by locating its root LinearLayout, an included common_header
 * binding, a step view, a donut progress and a sos button, and exposing them as fields. The layout
 * declares no variables, so the only binding work is keeping the included header in step through a
 * shared dirty-flag word. The bind factories check the root's layout tag before calling the
 * constructor. The constructor maps the view tree and then marks everything dirty, so a rebind is
 * scheduled straight away.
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

import cn.velvilio.R;
import cn.velvilio.ui.widget.UnderLineLinearLayout;

import com.prinenor.commonlibrary.utils.view.progress.DonutProgress;

public class ActivitySosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a header change and bit 2 marks invalidateAll. Starting at -1 sets every bit, so
     * nothing counts as bound yet.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final DonutProgress donutProgress;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button sos;
    @NonNull
    public final UnderLineLinearLayout stepView;

    static {
        // Five slots: index 0 is the root and index 1 holds the common_header binding included
        // directly inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Views with ids take the remaining slots 2 to 4, which the constructor casts back to
        // their field types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 2);
        sViewsWithIds.put(R.id.donutProgress, 3);
        sViewsWithIds.put(R.id.sos, 4);
    }

    public ActivitySosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.donutProgress = (DonutProgress) bindings[3];
        this.header = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind() on this same view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.sos = (Button) bindings[4];
        this.stepView = (UnderLineLinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header keeps its own flags, so it is invalidated separately, and hasPendingBindings
        // and executeBindings consult it too.
        this.header.invalidateAll();
        requestRebind();
    }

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
        // This layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included header's observers tied to the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags of 2 become 3 after a header change, and executeBindings
                // later clears them back to 0.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and resetting under the lock means a change arriving afterwards sets a fresh
            // bit instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The only work to execute is the included header's pending bindings.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySosBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_sos, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_sos_0".equals(view.getTag())) {
            return new ActivitySosBinding(bindingComponent, view);
        }
        // Thrown when the view did not come from activity_sos or its tag was already cleared by an
        // earlier binding.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
