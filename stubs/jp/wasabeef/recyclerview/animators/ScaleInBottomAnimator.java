// Stand-in for recyclerview-animators (its support build is not served on the reachable
// registries): the RecyclerView's item animator, here the default one.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class ScaleInBottomAnimator extends DefaultItemAnimator {
}
