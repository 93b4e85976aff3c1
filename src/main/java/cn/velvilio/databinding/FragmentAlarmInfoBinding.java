/*
 * Binds the alarm-info fragment layout, whose root is a ScrollView holding a bar chart, two text
 * views named daily and custom, a count-time text, a type list and an empty-state text.
 * mapBindings fills 7 slots with no includes: the root at 0 and the mapped views at 1 to 6. No
 * variables or fields are observed. mDirtyFlags holds a single bit under this object's lock:
 * invalidateAll sets it and executeBindings clears it. The inflate and bind overloads all lead to
 * the constructor, and bind rejects a root whose tag names another layout.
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
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvilio.R;

import com.github.mikephil.charting.charts.BarChart;

public class FragmentAlarmInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final TextView countTime;
    @NonNull
    public final TextView custom;
    @NonNull
    public final TextView daily;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView typeListView;

    static {
        // No included layouts, so every slot after 0 comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6, so together with the root the array holds 7 entries.
        sViewsWithIds.put(R.id.daily, 1);
        sViewsWithIds.put(R.id.custom, 2);
        sViewsWithIds.put(R.id.barChart, 3);
        sViewsWithIds.put(R.id.countTime, 4);
        sViewsWithIds.put(R.id.typeListView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public FragmentAlarmInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        barChart = (BarChart) bindings[3];
        countTime = (TextView) bindings[4];
        custom = (TextView) bindings[2];
        daily = (TextView) bindings[1];
        emptyView = (TextView) bindings[6];
        mboundView0 = (ScrollView) bindings[0];
        // Removes the tag that bind checked from the slot-0 ScrollView, so a second bind on it
        // throws.
        mboundView0.setTag(null);
        typeListView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Runs after all fields are assigned, marking the binding dirty and scheduling the first
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it overwrites the initial -1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only once executeBindings has reset the flag to 0.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false and leaves the flags untouched.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAlarmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlarmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAlarmInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlarmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_alarm_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAlarmInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlarmInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other or missing tag throws RuntimeException, with the found tag in the message.
        if (!"layout/fragment_alarm_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlarmInfoBinding(bindingComponent, view);
    }
}
