/*
 * Binds activity_full_text, exposing its WebView and nesting the common_header binding, with no
 * variables of its own. The constructor seeds the dirty flags, maps the three slots from the root
 * in one pass, casts them to fields and then invalidates everything. mDirtyFlags is the state
 * shared by invalidateAll, onChangeHeader, hasPendingBindings and executeBindings, touched under
 * the object's lock outside the constructor. The inflate overloads without a parent and bind go
 * through the tag check in bind.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.velvilio.R;

/**
 * Binding for activity_full_text: a WebView under a common_header include. The header is the
 * only thing rebound.
 */
public class ActivityFullTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root 0, header 1, webView 2. The count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1},
                new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // webView takes slot 2, the last of the three, read back as bindings[2].
        sViewsWithIds.put(R.id.webView, 2);
    }

    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView webView;
    /**
     * Zero until the constructor assigns it after the super call.
     */
    private long mDirtyFlags;

    public ActivityFullTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves observed local field 0 for the header.
        super(bindingComponent, root, 1);
        // All bits are set before mapping; invalidateAll at the end narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Yields three entries by slot: the root LinearLayout, the header's binding object and the
        // WebView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes this binding the container of the header's binding.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the marker tag is cleared, bind() on this root throws.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[2];
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        this.setRootTag(root);
        // Comes last because it reaches into header, which must already be assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; onChangeHeader sets 0x1.
            this.mDirtyFlags = 2L;
        }
        // A full invalidation cascades to the header's own views.
        this.header.invalidateAll();
        // Schedules the pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding's flags are 0.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any variable id reports as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header reserved by the super call, is handled; other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id 0 marks this binding dirty.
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
            // Flags are swapped to 0 under the lock, so a change during the header pass marks a
            // new rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A rebind here only runs the header's pending bindings.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityFullTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFullTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast trusts DataBindingUtil to return this class for activity_full_text.
        return (ActivityFullTextBinding) DataBindingUtil.<ActivityFullTextBinding>inflate(inflater, R.layout.activity_full_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFullTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFullTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent view and no attachment; bind then checks the new root's tag.
        return bind(inflater.inflate(R.layout.activity_full_text, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFullTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFullTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views lacking this layout's marker tag with a RuntimeException.
        if (!"layout/activity_full_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Mapping runs in the constructor, which clears the tag bind just checked.
        return new ActivityFullTextBinding(bindingComponent, view);
    }

}
