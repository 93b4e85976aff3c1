/*
 * Binds the rubbish statistics layout to six typed view fields, among them a RecyclerView list,
 * and gives static inflate and bind entry points. All paths reach the constructor, which fills the
 * fields from the view tree and marks the binding dirty. The dirty flag is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each touches it only inside a
 * synchronized block on the instance.
 */
package cn.velvilio.databinding;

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
import android.widget.TextView;

import cn.velvilio.R;

public class LayoutAppCountRubbishBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each identified view a slot from 1 to 6, leaving slot 0 for the root, which is why
     * mapBindings is asked for 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rubbishTitle, 1);
        sViewsWithIds.put(R.id.rubbishContent, 2);
        sViewsWithIds.put(R.id.rubbishTotal, 3);
        sViewsWithIds.put(R.id.rubbishWeight, 4);
        sViewsWithIds.put(R.id.rubbishMile, 5);
        sViewsWithIds.put(R.id.rubbishListView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout rubbishContent;
    @NonNull
    public final RecyclerView rubbishListView;
    @NonNull
    public final TextView rubbishMile;
    @NonNull
    public final TextView rubbishTitle;
    @NonNull
    public final TextView rubbishTotal;
    @NonNull
    public final TextView rubbishWeight;
    /**
     * -1 sets every bit, so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public LayoutAppCountRubbishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up every mapped view in one walk of the tree, so R.id.rubbishListView ends up at
        // bindings[6] and is cast to RecyclerView. A view of another class at a mapped id throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's plain tag once it has been read.
        this.mboundView0.setTag((Object) null);
        this.rubbishContent = (LinearLayout) bindings[2];
        this.rubbishListView = (RecyclerView) bindings[6];
        this.rubbishMile = (TextView) bindings[5];
        this.rubbishTitle = (TextView) bindings[1];
        this.rubbishTotal = (TextView) bindings[3];
        this.rubbishWeight = (TextView) bindings[4];
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Writing 1 under the lock, then requesting a rebind, makes hasPendingBindings true until the
     * scheduled executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, whether -1 from the field initializer or 1 from
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any id, and the method returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The lock makes reading and zeroing the flag one step, so no concurrent invalidateAll is lost
     * between them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for any field id because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static LayoutAppCountRubbishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutAppCountRubbishBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRubbishBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutAppCountRubbishBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource id picks the file to inflate, and DataBindingUtil creates the binding
     * for it.
     */
    @NonNull
    public static LayoutAppCountRubbishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutAppCountRubbishBinding) DataBindingUtil.<LayoutAppCountRubbishBinding>inflate(inflater, R.layout.layout_app_count_rubbish, root, attachToRoot, component);
    }

    /**
     * The parent is null and nothing is attached, so bind's tag check decides whether a binding is
     * returned.
     */
    @NonNull
    public static LayoutAppCountRubbishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return LayoutAppCountRubbishBinding.bind(inflater.inflate(R.layout.layout_app_count_rubbish, null, false), component);
    }

    @NonNull
    public static LayoutAppCountRubbishBinding bind(@NonNull View view) {
        return LayoutAppCountRubbishBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountRubbishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root that lacks this exact layout tag, including one with a null tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/layout_app_count_rubbish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountRubbishBinding(component, view);
    }
}
