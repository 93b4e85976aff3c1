package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Implemented by the runtime's ViewDataBinding. Normally shipped by the view-binding artifact,
 * which the reachable registries do not serve.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
