// Stand-in for MagicIndicator (not served on the reachable registries): what a MagicIndicator shows;
// it is told the selected page.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
