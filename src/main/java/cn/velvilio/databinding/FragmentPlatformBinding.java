/*
 * Wraps an inflated fragment_platform view tree so that the banner and the menu recycler view can
 * be reached as fields, and drives the binding pass of the included header. The static tables give
 * each view its slot in the array that mapBindings fills, and the constructor casts those slots
 * into fields. Rebinding runs on the flag word: invalidateAll or a header change sets bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the header. The
 * static inflate and bind overloads create the instances.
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
import android.widget.LinearLayout;

import cn.velvilio.R;

import com.stx.xhb.xbanner.XBanner;

/**
 * Binds fragment_platform: a common_header include, the banner and the menu grid.
 */
public class FragmentPlatformBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the common_header include; the id'd views follow. The size
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits at slot 1 under the root at slot 0, so the constructor reads the header
        // from bindings[1].
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // The banner takes slot 2 and the recycler view slot 3, which gives the 4 slots passed to
        // mapBindings. The constructor casts bindings[2] to XBanner, so the view at this id must
        // be one.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final XBanner banner;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentPlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the header.
        super(bindingComponent, root, 1);
        // Walks the tagged tree once and fills an array of 4 slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (XBanner) bindings[2];
        this.header = (CommonHeaderBinding) bindings[1];
        // Links the header to this binding, so a rebind the header requests is routed through this
        // one.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, once every field is set, and moves mDirtyFlags from -1 to 2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the header's bit 1.
            this.mDirtyFlags = 2;
        }
        // The header is invalidated as well, so its own pass has work when executeBindingsOn
        // reaches it.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0, so a pending header pass alone still makes
        // this return true.
        return this.header.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the header follows the same lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // Only field id 0 marks the header dirty. From a clean 0 this leaves 1, and after
        // invalidateAll it leaves 2 | 1 = 3.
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
            // The flags are cleared under the lock before the header runs, so a change that
            // arrives during the pass sets bits again and is handled by the next pass.
            this.mDirtyFlags = 0;
        }
        // Nothing is bound here; the pass only runs the header.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent and attaches it only when
        // attachToRoot is true.
        return (FragmentPlatformBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the view unattached, and the layout params of its root
        // are not applied.
        return bind(inflater.inflate(R.layout.fragment_platform, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/fragment_platform_0".equals(view.getTag())) {
            // Any view from another layout, or a root already bound (its tag cleared), ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlatformBinding(bindingComponent, view);
    }
}
