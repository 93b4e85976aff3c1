/*
 * Maps the eight id'd views of levy_header onto typed fields so callers can read the search text
 * and update the two selectors. Callers get an instance from an inflate overload or from bind, and
 * both go through the tag check and the constructor. The constructor fills a nine-slot array with
 * mapBindings, assigns the fields and schedules one pass. That pass, like invalidateAll, only
 * toggles the dirty flag, because the layout declares no variables.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;

/**
 * Binding for levy_header, the filter bar included by activity_platform_list and activity_platform_map:
 * a search row, the type selector and the parameter selector.
 */
public class LevyHeaderBinding extends ViewDataBinding {
    /**
     * No included layouts, so this binding never holds child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 8 and mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor reads; searchEdit, mapped to 2, is read as
        // bindings[2] and cast to EditText.
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.typeSelect, 3);
        sViewsWithIds.put(R.id.typeText, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.paramSelect, 6);
        sViewsWithIds.put(R.id.paramIcon, 7);
        sViewsWithIds.put(R.id.paramText, 8);
    }

    @NonNull
    public final View line;
    @NonNull
    public final ImageView paramIcon;
    @NonNull
    public final LinearLayout paramSelect;
    @NonNull
    public final TextView paramText;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout typeSelect;
    @NonNull
    public final TextView typeText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LevyHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass is told there are 0 observed local fields, so onFieldChange is never
        // used.
        super(bindingComponent, root, 0);
        // Fills index 0 with the root and indices 1 to 8 with the id'd views; any id missing from
        // the layout leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // line is typed as plain View, so this cast succeeds for any widget the layout uses there,
        // whereas the other casts require their exact classes or subclasses.
        this.line = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.paramIcon = (ImageView) bindings[7];
        this.paramSelect = (LinearLayout) bindings[6];
        this.paramText = (TextView) bindings[8];
        // Fails with ClassCastException if searchEdit stops being an EditText or a subclass of it.
        this.searchEdit = (EditText) bindings[2];
        this.searchLayout = (LinearLayout) bindings[1];
        this.typeSelect = (LinearLayout) bindings[3];
        this.typeText = (TextView) bindings[4];
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so that every field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Defers work to executePendingBindings, which calls executeBindings only while
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only the 0 written by executeBindings ends that
            // state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is dropped.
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
            // Clearing the flag is the entire pass; none of the views are written here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LevyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LevyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil's mapper to build this class after inflating, and adds the view to
        // root only when attachToRoot is true.
        return (LevyHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.levy_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LevyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LevyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params are generated; bind then validates the tag.
        return bind(inflater.inflate(R.layout.levy_header, null, false), bindingComponent);
    }

    @NonNull
    public static LevyHeaderBinding bind(@NonNull View view) {
        // Null unless a default component was set with DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LevyHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/levy_header_0".equals(view.getTag())) {
            // Also fails for a root already bound here, since its tag was cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LevyHeaderBinding(bindingComponent, view);
    }
}
