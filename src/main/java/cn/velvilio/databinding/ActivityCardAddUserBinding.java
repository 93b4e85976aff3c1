/*
 * Binds the activity_card_add_user layout: six edit fields, a next button, and an included
 * common_header layout as a child binding. The constructor fills nine slots, links the header as a
 * contained binding and then calls invalidateAll. Its state is a dirty-flag word: invalidateAll
 * sets it, onChangeHeader ORs into it and executeBindings clears it. Each of those steps, and
 * setLifecycleOwner, also reaches the header.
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

import cn.velvilio.R;

public class ActivityCardAddUserBinding extends ViewDataBinding {
    /**
     * Nine slots: the root at 0, the common_header binding at 1 (included under the root), and the
     * views with ids at 2 to 8.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new IncludedLayouts(9)).setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        (sViewsWithIds = new SparseIntArray()).put(R.id.name, 2);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.area, 3);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.floor, 4);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.unit, 5);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.no, 6);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.tel, 7);
        ActivityCardAddUserBinding.sViewsWithIds.put(R.id.next, 8);
    }

    @NonNull
    public final EditText area;
    @NonNull
    public final EditText floor;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final EditText name;
    @NonNull
    public final Button next;
    @NonNull
    public final EditText no;
    @NonNull
    public final EditText tel;
    @NonNull
    public final EditText unit;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 (value 2) means rebind everything and bit 0 (value 1) means the header reported a
     * change.
     */
    private long mDirtyFlags;

    public ActivityCardAddUserBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 1 declares one observed local field, the header, at index 0.
        super(dataBindingComponent, view, 1);
        // Sets every bit so the binding counts as dirty until invalidateAll narrows the flags
        // below.
        this.mDirtyFlags = -1L;
        // Fills the slots by walking the view tree, using sIncludes and sViewsWithIds. The casts
        // below rely on those indexes.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, ActivityCardAddUserBinding.sIncludes, ActivityCardAddUserBinding.sViewsWithIds);
        this.area = (EditText) mapBindings[3];
        this.floor = (EditText) mapBindings[4];
        this.header = (CommonHeaderBinding) mapBindings[1];
        // Makes this binding the header's container, so the header's rebinds are driven from here.
        this.setContainedBinding((ViewDataBinding) this.header);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Removes the root's plain tag once mapping has used it.
        this.mboundView0.setTag((Object) null);
        this.name = (EditText) mapBindings[2];
        this.next = (Button) mapBindings[8];
        this.no = (EditText) mapBindings[6];
        this.tel = (EditText) mapBindings[7];
        this.unit = (EditText) mapBindings[5];
        this.setRootTag(view);
        // Marks the binding fully dirty so a first pass is scheduled.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityCardAddUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates into viewGroup, attaching only when b is true, and casts the result to this
        // type.
        return (ActivityCardAddUserBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_card_add_user, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityCardAddUserBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and lets bind check the layout tag.
        return bind(layoutInflater.inflate(R.layout.activity_card_add_user, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityCardAddUserBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardAddUserBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only this layout's root tag passes. A null or different tag throws with the tag in the
        // message.
        if ("layout/activity_card_add_user_0".equals(view.getTag())) {
            return new ActivityCardAddUserBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Stores 2, dropping any header bit, since a full pass covers that too. The header is
     * invalidated and one rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first. The header is asked only when they
        // are clear, and outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the header. Any other id is not watched and returns false.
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
        // A header notice with field id 0 ORs in bit 0 and returns true, which lets a rebind
        // follow. Example: flags 2 become 3. Other ids change nothing.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step so a concurrent change is not lost, then
        // runs the header's bindings.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn((ViewDataBinding) this.header);
    }

    /**
     * Accepts any variable id and value, stores neither and always returns true.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
