/*
 * Gives typed references to the eight id'd views of popup_date_select, so callers reach the date
 * rows and buttons without findViewById. Instances come from the static inflate and bind methods,
 * which either go through DataBindingUtil or check the root's layout tag before the constructor
 * runs. The constructor walks the view tree once through mapBindings, casts each slot to its
 * widget type and marks the binding dirty. Since the layout binds no variables, executeBindings
 * later only clears that flag.
 */
package cn.velvilio.databinding;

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

/**
 * Binding for popup_date_select: the start and end date rows, the optional "now" row and the two buttons.
 */
public class PopupDateSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 8 and mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the slot the constructor reads. For example,
        // R.id.startDateSelect lands in bindings[1] and is cast to LinearLayout, so changing one
        // side alone breaks the cast.
        sViewsWithIds.put(R.id.startDateSelect, 1);
        sViewsWithIds.put(R.id.startDate, 2);
        sViewsWithIds.put(R.id.endDateSelect, 3);
        sViewsWithIds.put(R.id.endDate, 4);
        sViewsWithIds.put(R.id.nowLayout, 5);
        sViewsWithIds.put(R.id.now, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final LinearLayout endDateSelect;
    @NonNull
    public final TextView now;
    @NonNull
    public final LinearLayout nowLayout;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final LinearLayout startDateSelect;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public PopupDateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Fills an array of 9, with the tagged root at 0 and each view whose id is in
        // sViewsWithIds at its mapped index. The casts below throw ClassCastException if a widget
        // type in the layout changes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[7];
        this.confirm = (TextView) bindings[8];
        this.endDate = (TextView) bindings[4];
        this.endDateSelect = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.now = (TextView) bindings[6];
        this.nowLayout = (LinearLayout) bindings[5];
        this.startDate = (TextView) bindings[2];
        this.startDateSelect = (LinearLayout) bindings[1];
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so hasPendingBindings and
        // executeBindings see the same value.
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Schedules executePendingBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id through its binder mapper, so
        // this cast holds only while popup_date_select maps to this class.
        return (PopupDateSelectBinding) DataBindingUtil.inflate(inflater, R.layout.popup_date_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container and the
        // caller attaches it itself.
        return bind(inflater.inflate(R.layout.popup_date_select, null, false), bindingComponent);
    }

    @NonNull
    public static PopupDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/popup_date_select_0".equals(view.getTag())) {
            // The message includes the tag that was found, for example null when the view carries
            // no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupDateSelectBinding(bindingComponent, view);
    }
}
