/*
 * Binds the eight id'd views of layout_app_count_work into typed fields: text views, the
 * areaSelect container and a RingView. Either inflate builds the layout and binds it, or bind
 * takes an existing root; both reach the constructor, which fills a nine-slot array through
 * mapBindings and assigns the fields from it. No binding expressions exist, so each rebind pass
 * only clears the dirty flag set by invalidateAll.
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
import cn.velvilio.platform.ui.view.RingView;

/**
 * Binding for layout_app_count_work: the section title, an area selector, the ring chart and the four
 * mileage lines.
 */
public class LayoutAppCountWorkBinding extends ViewDataBinding {
    /**
     * Null means no included layouts, so mapBindings makes no child bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the id'd views take slots 1 to 8 and mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        // The numbers are the indices read back in the constructor; qingXiMillage, mapped to 8, is
        // the highest, which is why the array is sized 9.
        sViewsWithIds.put(R.id.workInfoTitle, 1);
        sViewsWithIds.put(R.id.areaSelect, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.ringView, 4);
        sViewsWithIds.put(R.id.totalMillage, 5);
        sViewsWithIds.put(R.id.chongXiMillage, 6);
        sViewsWithIds.put(R.id.jiSaoMillage, 7);
        sViewsWithIds.put(R.id.qingXiMillage, 8);
    }

    @NonNull
    public final TextView area;
    @NonNull
    public final LinearLayout areaSelect;
    @NonNull
    public final TextView chongXiMillage;
    @NonNull
    public final TextView jiSaoMillage;
    @NonNull
    public final TextView qingXiMillage;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final TextView totalMillage;
    @NonNull
    public final TextView workInfoTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll at the end of the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LayoutAppCountWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, so the superclass never calls
        // onFieldChange.
        super(bindingComponent, root, 0);
        // The root goes to index 0 and each view whose id appears above goes to its mapped index;
        // an id absent from the layout leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.area = (TextView) bindings[3];
        // areaSelect is cast to LinearLayout, so the layout must keep that element a LinearLayout
        // or a subclass of it, or this line throws ClassCastException.
        this.areaSelect = (LinearLayout) bindings[2];
        this.chongXiMillage = (TextView) bindings[6];
        this.jiSaoMillage = (TextView) bindings[7];
        // mapBindings has already read every tag, so clearing the root's tag at this point does
        // not disturb the remaining assignments.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared, so bind() on this root a second time throws.
        this.mboundView0.setTag(null);
        this.qingXiMillage = (TextView) bindings[8];
        // The view at ringView must be a RingView or a subclass of it for this cast to succeed.
        this.ringView = (RingView) bindings[4];
        this.totalMillage = (TextView) bindings[5];
        this.workInfoTitle = (TextView) bindings[1];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Placed after all assignments, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the layout declares no variables.
            this.mDirtyFlags = 1;
        }
        // Schedules executePendingBindings; that pass skips executeBindings unless
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the 1 from invalidateAll, counts as
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores its arguments and answers true for every id.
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
            // Nothing else happens in the pass, since no view is bound to an expression.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAppCountWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate adds the view to root only when attachToRoot is true, then
        // creates this class through its mapper.
        return (LayoutAppCountWorkBinding) DataBindingUtil.inflate(inflater, R.layout.layout_app_count_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAppCountWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no layout params are generated; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.layout_app_count_work, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAppCountWorkBinding bind(@NonNull View view) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppCountWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's "_0" tag is accepted.
        if (!"layout/layout_app_count_work_0".equals(view.getTag())) {
            // A root this class has already bound fails here, because the constructor cleared its
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppCountWorkBinding(bindingComponent, view);
    }
}
