// Stand-in for MagicIndicator (not served on the reachable registries): the mark under the selected tab,
// drawn across the whole strip; it is told the selected title's bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    void onPageSelected(View titleView);
}
