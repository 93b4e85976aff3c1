/*
 * Binds activity_law_order_detail to typed fields: a scroll view, texts, lists, dividers and
 * layouts, a remark EditText, a button row with refuse and accept texts, and the nested
 * common_header binding, with no data variables. The constructor maps the root once into 29 slots
 * through the static tables, casts every slot to its field, then invalidates everything.
 * mDirtyFlags is the shared state for invalidateAll, onChangeHeader, hasPendingBindings and
 * executeBindings, changed under the object's lock after construction. Rebinding does no work on
 * these views and only drives the header, so nothing here writes to them after mapping.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvilio.R;

/**
 * Binds activity_law_order_detail: a common_header include, and in a scroll view the officer, the order
 * form, the enforcement steps and times, the opinion list, the location, the photos and the remark;
 * the two action buttons sit below.
 */
public class ActivityLawOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the common_header include; the id'd views follow. The size
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // scrollView takes slot 2 and the user info layout with name and dept slots 3 to 5.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.userInfoLayout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.dept, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // Slots 7 to 15 cover the step and time sections, each with a plain View divider.
        sViewsWithIds.put(R.id.lawStepDivide, 7);
        sViewsWithIds.put(R.id.lawStepLayout, 8);
        sViewsWithIds.put(R.id.lawStartTimeTitle, 9);
        sViewsWithIds.put(R.id.lawStartTime, 10);
        sViewsWithIds.put(R.id.lawEndTimeTitle, 11);
        sViewsWithIds.put(R.id.lawEndTime, 12);
        sViewsWithIds.put(R.id.lawTimeDivide, 13);
        sViewsWithIds.put(R.id.lawTimeLayout, 14);
        sViewsWithIds.put(R.id.lawTime, 15);
        sViewsWithIds.put(R.id.recyclerView2, 16);
        // Location, photos, remark and the add-photo list follow in slots 17 to 25.
        sViewsWithIds.put(R.id.locationLayout, 17);
        sViewsWithIds.put(R.id.currentLocation, 18);
        sViewsWithIds.put(R.id.getLocation, 19);
        sViewsWithIds.put(R.id.photoLayout, 20);
        sViewsWithIds.put(R.id.photoList, 21);
        sViewsWithIds.put(R.id.inLaw, 22);
        sViewsWithIds.put(R.id.remark, 23);
        sViewsWithIds.put(R.id.addPhotoTip, 24);
        sViewsWithIds.put(R.id.addPhotoList, 25);
        // The button row and its refuse and accept texts end the table at slot 28, one below the
        // size 29.
        sViewsWithIds.put(R.id.btnLayout, 26);
        sViewsWithIds.put(R.id.refuse, 27);
        sViewsWithIds.put(R.id.accept, 28);
    }

    @NonNull
    public final TextView accept;
    @NonNull
    public final RecyclerView addPhotoList;
    @NonNull
    public final TextView addPhotoTip;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final TextView currentLocation;
    @NonNull
    public final TextView dept;
    @NonNull
    public final TextView getLocation;
    @Nullable
    public final CommonHeaderBinding header;
    @NonNull
    public final TextView inLaw;
    @NonNull
    public final TextView lawEndTime;
    @NonNull
    public final TextView lawEndTimeTitle;
    @NonNull
    public final TextView lawStartTime;
    @NonNull
    public final TextView lawStartTimeTitle;
    /**
     * A plain View, cast without a narrower type.
     */
    @NonNull
    public final View lawStepDivide;
    @NonNull
    public final LinearLayout lawStepLayout;
    @NonNull
    public final TextView lawTime;
    @NonNull
    public final View lawTimeDivide;
    @NonNull
    public final LinearLayout lawTimeLayout;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView refuse;
    @NonNull
    public final EditText remark;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout userInfoLayout;
    /**
     * The root LinearLayout, slot 0; kept private and used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ActivityLawOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the header.
        super(bindingComponent, root, 1);
        // Twenty-nine entries by slot; entry 1 is the header's binding object.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, else ClassCastException stops
        // construction; e.g. bindings[28] must be a TextView.
        this.accept = (TextView) bindings[28];
        this.addPhotoList = (RecyclerView) bindings[25];
        this.addPhotoTip = (TextView) bindings[24];
        this.btnLayout = (LinearLayout) bindings[26];
        this.currentLocation = (TextView) bindings[18];
        this.dept = (TextView) bindings[5];
        this.getLocation = (TextView) bindings[19];
        this.header = (CommonHeaderBinding) bindings[1];
        // Makes this binding the container of the header's binding.
        setContainedBinding(this.header);
        this.inLaw = (TextView) bindings[22];
        this.lawEndTime = (TextView) bindings[12];
        this.lawEndTimeTitle = (TextView) bindings[11];
        this.lawStartTime = (TextView) bindings[10];
        this.lawStartTimeTitle = (TextView) bindings[9];
        // Both dividers are bare Views, read from slots 7 and 13.
        this.lawStepDivide = (View) bindings[7];
        this.lawStepLayout = (LinearLayout) bindings[8];
        this.lawTime = (TextView) bindings[15];
        this.lawTimeDivide = (View) bindings[13];
        this.lawTimeLayout = (LinearLayout) bindings[14];
        this.locationLayout = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.photoLayout = (LinearLayout) bindings[20];
        this.photoList = (RecyclerView) bindings[21];
        // recyclerView and recyclerView2 come from slots 6 and 16, the two lists mapped apart from
        // photoList and addPhotoList.
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView2 = (RecyclerView) bindings[16];
        this.refuse = (TextView) bindings[27];
        // remark is the one EditText; its content is not read or written here.
        this.remark = (EditText) bindings[23];
        this.scrollView = (ScrollView) bindings[2];
        this.userInfoLayout = (LinearLayout) bindings[3];
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Last, so header is set before invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against onChangeHeader and executeBindings.
        synchronized (this) {
            // Bit 2 sits above the header's bit 1.
            this.mDirtyFlags = 2;
        }
        // Invoked after the lock is released.
        this.header.invalidateAll();
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means work is pending, e.g. 2 right after construction; at 0 the header's
            // answer is returned.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the header.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserved one field, 0, for the header; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(CommonHeaderBinding header, int fieldId) {
        // Only field id 0 marks bit 1 and reports a change; e.g. flags 0 become 1.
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
            // Cleared before the header pass, so a change during it sets bits for a later pass.
            this.mDirtyFlags = 0;
        }
        // Nothing is bound here; the pass only runs the header.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityLawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for activity_law_order_detail.
        return (ActivityLawOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_law_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLawOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_law_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLawOrderDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/activity_law_order_detail_0".equals(view.getTag())) {
            // The message shows the tag actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and clears the tag just checked.
        return new ActivityLawOrderDetailBinding(bindingComponent, view);
    }
}
