/*
 * Draws photo-wall markers on an AMap map, each showing a stacked thumbnail view with an image
 * count. addMarkerToMap walks mDatas and, per entry, inflates item_photo_wall, sets the count, and
 * asks Glide for the first small image. The marker is created only inside the Glide callback, on
 * success or failure, using the filled view as its icon. Markers are added to mAMap and kept in
 * mSuperMarkers with their data attached, so they appear asynchronously and in load order rather
 * than list order.
 */
package cn.velvilio.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.PhotoWallResponseEntity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.GlideRoundTransform;

import java.util.concurrent.ExecutionException;

public class PhotoWallMarkerOverlay extends SuperMarkerOverlay<PhotoWallResponseEntity.DataBean> {
    private PhotoWallResponseEntity.DataBean dataBean;

    public PhotoWallMarkerOverlay(AMap aMap) {
        super(aMap);
    }

    /**
     * 将覆盖物加载到地图
     */
    @Override
    public void addMarkerToMap() {
        // Each loadMarker call adds its marker later from the Glide callback, so mSuperMarkers may
        // still be incomplete when this loop returns.
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            loadMarker(mDatas.get(i));
        }
    }

    private void loadMarker(PhotoWallResponseEntity.DataBean data) {
        // A fresh view is inflated per entry because the view itself becomes the marker image;
        // with a null parent, the root layout params of item_photo_wall are not applied.
        View view = View.inflate(AppUtils.getAppContext(), R.layout.item_photo_wall,null);
        ImageView img3 = (ImageView) view.findViewById(R.id.photo_three);
        ImageView img2 = (ImageView) view.findViewById(R.id.photo_two);
        ImageView img1 = (ImageView) view.findViewById(R.id.photo_one);
        TextView countView = (TextView) view.findViewById(R.id.counts);
        int imageTotal = data.getImageTotal();
        countView.setText(imageTotal+"");
        // Only the first URL of getImageUrlsSm is loaded, so each entry needs at least one element
        // in that list.
        Glide.with(AppUtils.getAppContext()).load(data.getImageUrlsSm().get(0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture)
                .transform(new GlideRoundTransform(AppUtils.getAppContext(),3))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The error drawable set above is used on failure, so a marker is still
                        // added for an entry whose image cannot load.
                        showAndAddMarker(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        showAndAddMarker(resource);
                    }

                    private void showAndAddMarker(Drawable resource) {
                        // The same drawable fills all three slots and the count decides how many
                        // stay visible: imageTotal 1 hides img1 and img2 leaving img3, 2 hides
                        // only img1, and any other value, including 0, shows all three.
                        img3.setImageDrawable(resource);
                        img2.setImageDrawable(resource);
                        img1.setImageDrawable(resource);
                        if(imageTotal == 1) {
                            img1.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                        } else if (imageTotal == 2) {
                            img1.setVisibility(View.GONE);
                        }
                        // Visibility is set first because fromView renders the view as it stands
                        // at this moment into the icon bitmap.
                        markerOptions.position(new LatLng(data.getLat(),data.getLon()))
                                .anchor(0.5f,0.5f)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        Marker m = mAMap.addMarker(markerOptions);
                        // The data entry is attached so it can be read back from the marker with
                        // getObject.
                        m.setObject(data);
                        mSuperMarkers.add(m);
                    }
                });


    }

    /**
     * Blocking load: get() waits for Glide to deliver a bitmap sized 40 by 30 dp, so it cannot run
     * on the main thread; on interruption or load failure it prints the trace and returns null.
     */
    private Bitmap loadBitmapByGlide(String url) {
        try {
            return Glide.with(AppUtils.getAppContext()).load(url).asBitmap()
                    .into(DimenUtils.dpToPxInt(40F), DimenUtils.dpToPxInt(30F)).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected MarkerOptions getMarkerOptions(int position) {
        // Markers here are built in loadMarker rather than from this method, which returns null
        // for every index.
        return null;
    }

}
