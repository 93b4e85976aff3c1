// Stand-in for ZoomPreviewPicture (not served on the reachable registries): the image loader that
// the app supplies (ZoomMediaLoader.init) and GPreviewActivity shows each image through.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
