/*
 * Binds the activity_card_list_activate layout: two step containers, a card image, six buttons and
 * an included common_header layout as a child binding. The constructor fills eleven slots, links
 * the header as a contained binding and calls invalidateAll last. Dirty tracking is shared with
 * the header: invalidation, the pending check, the lifecycle owner and execution all reach it as
 * well. onChangeHeader records a change reported by the header in bit 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velvilio.R;

public class ActivityCardListActivateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the header binding at 1 and nine views with ids at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (index 0) includes one common_header layout, and that layout's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        (sViewsWithIds = new SparseIntArray()).put(R.id.stepLayout1, 2);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.stepLayout2, 3);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.card, 4);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.save, 5);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.qrCode, 6);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.bank, 7);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.alipay, 8);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.wechat, 9);
        ActivityCardListActivateBinding.sViewsWithIds.put(R.id.next, 10);
    }

    @NonNull
    public final Button alipay;
    @NonNull
    public final Button bank;
    @NonNull
    public final ImageView card;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final Button next;
    @NonNull
    public final Button qrCode;
    @NonNull
    public final Button save;
    @NonNull
    public final LinearLayout stepLayout1;
    @NonNull
    public final LinearLayout stepLayout2;
    @NonNull
    public final Button wechat;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 (value 2) requests a full rebind and bit 0 (value 1) records a change reported by the
     * header.
     */
    private long mDirtyFlags;

    public ActivityCardListActivateBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 is the number of observed local fields. Index 0 is the header, which onFieldChange
        // checks for.
        super(dataBindingComponent, view, 1);
        // Sets every bit so the binding is dirty from the start, until invalidateAll narrows the
        // flags below.
        this.mDirtyFlags = -1L;
        // Walks the view tree from view and fills an 11-element array by the indexes in sIncludes
        // and sViewsWithIds. The casts below depend on them.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, ActivityCardListActivateBinding.sIncludes, ActivityCardListActivateBinding.sViewsWithIds);
        this.alipay = (Button) mapBindings[8];
        this.bank = (Button) mapBindings[7];
        this.card = (ImageView) mapBindings[4];
        this.header = (CommonHeaderBinding) mapBindings[1];
        // Makes this binding the header's container, so the header's rebinds are driven from here.
        this.setContainedBinding((ViewDataBinding) this.header);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag((Object) null);
        this.next = (Button) mapBindings[10];
        this.qrCode = (Button) mapBindings[6];
        this.save = (Button) mapBindings[5];
        this.stepLayout1 = (LinearLayout) mapBindings[2];
        this.stepLayout2 = (LinearLayout) mapBindings[3];
        this.wechat = (Button) mapBindings[9];
        this.setRootTag(view);
        // Marks the whole binding dirty so the first pass is scheduled.
        this.invalidateAll();
    }

    /**
     * Sets only bit 1 (value 2), which covers any header bit, and also invalidates the header. One
     * rebind is requested after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock first. The header is asked only when
            // they are clear, and outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    /**
     * Passes the lifecycle owner on to the header so both share it.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the header, is handled. Other ids return false so no rebind follows.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHeader((CommonHeaderBinding) o, n2);
            }
        }
    }

    private boolean onChangeHeader(final CommonHeaderBinding commonHeaderBinding, final int n) {
        // Field id 0 from the header ORs in bit 0 and returns true. Example: flags 0 become 1 and
        // hasPendingBindings then returns true. Other ids leave the flags alone.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Copies and zeroes the flags under the lock, then runs the header's pending bindings.
            // None of this binding's own views are touched.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn((ViewDataBinding) this.header);
    }

    @NonNull
    public static ActivityCardListActivateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the default component and then follows the four-argument overload.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListActivateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates into viewGroup, attaching only when b is true, and casts DataBindingUtil's
        // result to this type.
        return (ActivityCardListActivateBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_card_list_activate, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityCardListActivateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListActivateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then goes through
        // bind's tag check.
        return bind(layoutInflater.inflate(R.layout.activity_card_list_activate, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityCardListActivateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardListActivateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is bound. A null tag or another layout's tag
        // throws with that tag in the message.
        if ("layout/activity_card_list_activate_0".equals(view.getTag())) {
            return new ActivityCardListActivateBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Accepts any variable id and value, stores neither and always returns true.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
