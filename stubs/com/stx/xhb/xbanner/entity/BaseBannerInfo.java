// Stand-in for XBanner (not served on the reachable registries): what one banner page shows.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
