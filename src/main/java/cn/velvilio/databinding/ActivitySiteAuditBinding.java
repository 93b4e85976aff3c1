/*
 * Binds the activity_site_audit layout, which includes the common_header layout as a nested
 * binding. The static tables tell mapBindings that the include sits inside root slot 0 and goes to
 * slot 1, and place the id views in slots 2 to 12. The constructor casts each slot into its field
 * and registers the header as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all call into the header as well. The dirty flags use 0x2
 * for a full invalidation and 0x1 for a header change.
 */
package cn.velvilio.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

public class ActivitySiteAuditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all; the root view at slot 0 holds one include tagged common_header, placed
        // at slot 1 and inflated from the common_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {cn.velvilio.R.layout.common_header});
        // Ids take slots 2 to 12, so together with the root and the include they fill all 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.waitAudit, 2);
        sViewsWithIds.put(R.id.waitAuditText, 3);
        sViewsWithIds.put(R.id.waitAuditLine, 4);
        sViewsWithIds.put(R.id.finishAudit, 5);
        sViewsWithIds.put(R.id.finishAuditText, 6);
        sViewsWithIds.put(R.id.finishAuditLine, 7);
        sViewsWithIds.put(R.id.record, 8);
        sViewsWithIds.put(R.id.recordText, 9);
        sViewsWithIds.put(R.id.recordLine, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }
    // views
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout finishAudit;
    /**
     * Typed as a plain View because only its generic view behaviour is reachable through this
     * field.
     */
    @NonNull
    public final View finishAuditLine;
    @NonNull
    public final TextView finishAuditText;
    @Nullable
    public final cn.velvilio.databinding.CommonHeaderBinding header;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout record;
    @NonNull
    public final View recordLine;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final FrameLayout waitAudit;
    @NonNull
    public final View waitAuditLine;
    @NonNull
    public final TextView waitAuditText;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySiteAuditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);

        // The size 13 must match the IncludedLayouts count and exceed the highest slot, 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.emptyView = (TextView) bindings[12];
        this.finishAudit = (FrameLayout) bindings[5];
        this.finishAuditLine = (View) bindings[7];
        this.finishAuditText = (TextView) bindings[6];
        this.header = (cn.velvilio.databinding.CommonHeaderBinding) bindings[1];
        // Registers the header so its change notifications come back through onFieldChange.
        setContainedBinding(this.header);
        this.listView = (RecyclerView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.record = (FrameLayout) bindings[8];
        this.recordLine = (View) bindings[10];
        this.recordText = (TextView) bindings[9];
        this.waitAudit = (FrameLayout) bindings[2];
        this.waitAuditLine = (View) bindings[4];
        this.waitAuditText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; bit 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well so both refresh on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the header is dirty, even if this binding's flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, the header, so the cast matches.
                return onChangeHeader((cn.velvilio.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.velvilio.databinding.CommonHeaderBinding Header, int fieldId) {
        // Field id 0 is the catch-all id: it sets bit 0x1 and returns true so a rebind follows;
        // other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings are flushed in the same pass as this one.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivitySiteAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySiteAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySiteAuditBinding>inflate(inflater, cn.velvilio.R.layout.activity_site_audit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySiteAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySiteAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and relies on bind for the tag check.
        return bind(inflater.inflate(cn.velvilio.R.layout.activity_site_audit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySiteAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySiteAuditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout has a different tag and makes this throw rather than cast the
        // wrong views.
        if (!"layout/activity_site_audit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySiteAuditBinding(bindingComponent, view);
    }
}
