package cn.velvilio.model;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 轮播图的一项：本地图片资源
 */
public class BannerItem extends SimpleBannerInfo {

    private int imageRes;

    public BannerItem(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * The drawable resource id, which Glide loads as an Integer model.
     */
    @Override
    public Object getXBannerUrl() {
        return imageRes;
    }
}
