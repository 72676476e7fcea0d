// Stand-in for the Qiyu customer-service SDK's ImageLoaderListener: receives a picture the app's
// UnicornImageLoader loaded.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
