/*
 * Binds the activity_card_add_points layout: an image, four edit fields, a button, and an included
 * common_header layout held as a child binding. The constructor maps eight slots and links the
 * header as a contained binding, and it calls invalidateAll last. The dirty flags and the header
 * are handled together: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to the header. A change reported by the header sets bit 0 through
 * onFieldChange.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velvilio.R;

public class ActivityCardAddPointsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the header binding at 1 and six views with ids at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) includes one common_header layout, and that layout's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        (sViewsWithIds = new SparseIntArray()).put(R.id.card, 2);
        ActivityCardAddPointsBinding.sViewsWithIds.put(R.id.name, 3);
        ActivityCardAddPointsBinding.sViewsWithIds.put(R.id.type, 4);
        ActivityCardAddPointsBinding.sViewsWithIds.put(R.id.quality, 5);
        ActivityCardAddPointsBinding.sViewsWithIds.put(R.id.weight, 6);
        ActivityCardAddPointsBinding.sViewsWithIds.put(R.id.submit, 7);
    }

    @NonNull
    public final ImageView card;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText quality;
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText type;
    @NonNull
    public final EditText weight;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 marks a change reported by the header and bit 1 means rebind everything.
     */
    private long mDirtyFlags;

    public ActivityCardAddPointsBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 is the number of observed local fields. Field 0 is the header, which onFieldChange
        // matches.
        super(dataBindingComponent, view, 1);
        // Sets every bit so the binding reads as dirty until invalidateAll narrows the flags
        // below.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ActivityCardAddPointsBinding.sIncludes, ActivityCardAddPointsBinding.sViewsWithIds);
        this.card = (ImageView) mapBindings[2];
        this.header = (CommonHeaderBinding) mapBindings[1];
        // Attaches the header as a child of this binding, so its rebinds are driven from here.
        this.setContainedBinding((ViewDataBinding) this.header);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the plain tag on the root once mapping has used it.
        this.mboundView0.setTag((Object) null);
        this.name = (EditText) mapBindings[3];
        this.quality = (EditText) mapBindings[5];
        this.submit = (Button) mapBindings[7];
        this.type = (EditText) mapBindings[4];
        this.weight = (EditText) mapBindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Sets only the "everything" bit (2) and invalidates the header too, so the next pass
     * refreshes both. Only one rebind is requested.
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

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both follow one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the header binding. Any other id is not watched and returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHeader((CommonHeaderBinding) o, n2);
            }
        }
    }

    /**
     * A header notice with field id 0 ORs in bit 0 and returns true. Other ids are ignored.
     * Example: flags 0 become 1, and hasPendingBindings turns true.
     */
    private boolean onChangeHeader(final CommonHeaderBinding commonHeaderBinding, final int n) {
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
            // This class updates none of its own views.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn((ViewDataBinding) this.header);
    }

    @NonNull
    public static ActivityCardAddPointsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddPointsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates into viewGroup, attaching when b is true, and casts DataBindingUtil's result to
        // this type.
        return (ActivityCardAddPointsBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_card_add_points, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityCardAddPointsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddPointsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and then goes through bind, which requires the layout tag.
        return bind(layoutInflater.inflate(R.layout.activity_card_add_points, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityCardAddPointsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddPointsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag passes. Any other tag, or null, throws with the
        // tag in the message.
        if ("layout/activity_card_add_points_0".equals(view.getTag())) {
            return new ActivityCardAddPointsBinding(dataBindingComponent, view);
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
