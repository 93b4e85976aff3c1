/*
 * Binds the activity_app_count layout's views to typed fields. Its constructor maps nine views
 * that have ids, plus the root, into a ten-slot array and casts each slot onto a field. It has no
 * variables and watches no fields, so its only binding state is the dirty-flag word: invalidateAll
 * sets it and executeBindings clears it, both under the object's lock. Callers enter through the
 * static inflate and bind methods, and bind builds an instance only when the view carries this
 * layout's tag.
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

public class ActivityAppCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is taken
        // by the root, so numbering starts at 1 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.today, 4);
        sViewsWithIds.put(R.id.day, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.selectTime, 7);
        sViewsWithIds.put(R.id.startTime, 8);
        sViewsWithIds.put(R.id.endTime, 9);
    }

    @NonNull
    public final LinearLayout back;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView month;
    @NonNull
    public final LinearLayout selectTime;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView today;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from the start. The
     * constructor's invalidateAll then narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppCountBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills a 10-element array. The root goes at index 0 and
        // each view with an id goes at the index sViewsWithIds gives it. The casts below depend on
        // those indexes matching the view types.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityAppCountBinding.sIncludes, ActivityAppCountBinding.sViewsWithIds);
        this.back = (LinearLayout) bindings[2];
        this.day = (TextView) bindings[5];
        this.endTime = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        (this.mboundView0).setTag((Object) null);
        this.month = (TextView) bindings[6];
        this.rootView = (LinearLayout) bindings[3];
        this.selectTime = (LinearLayout) bindings[7];
        this.startTime = (TextView) bindings[8];
        this.title = (TextView) bindings[1];
        this.today = (TextView) bindings[4];
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new binding reports pending
        // work until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Bit 0 is the only flag this binding uses. The flags are set inside the lock, but
     * requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. There is no child binding to ask as well.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The super constructor was given 0 observed fields, so every change notice is declined by
     * returning false.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id and value, stores neither and always returns true.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    /**
     * Copies and zeroes the flags in one locked step, so an invalidateAll racing with this call
     * either lands before the reset or leaves its bit set for the next pass. No view is updated
     * from the copy.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAppCountBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Fills in the default component and then follows the four-argument overload.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppCountBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates into viewGroup, attaching only when b is true, and returns the binding
        // DataBindingUtil gives for this layout.
        return DataBindingUtil.<ActivityAppCountBinding>inflate(layoutInflater, R.layout.activity_app_count, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityAppCountBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppCountBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then goes through
        // bind's tag check.
        return bind(layoutInflater.inflate(R.layout.activity_app_count, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAppCountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppCountBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view from another layout, or one whose tag is null or already cleared, fails this
        // check. A null tag throws with the message ending in "null".
        if ("layout/activity_app_count_0".equals(view.getTag())) {
            return new ActivityAppCountBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
