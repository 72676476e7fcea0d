// Stand-in for the Qiyu customer-service SDK's entry point. No customer-service server is here:
// init keeps the app key and picture loader, setUserInfo answers success through its callback,
// and openServiceActivity opens ServiceStandInActivity, a plain screen with the title and source.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {
    private static String sAppKey;
    private static UnicornImageLoader sImageLoader;

    private Unicorn() {
    }

    /** Starts the SDK with the app's key and the loader its screens load pictures with. */
    public static boolean init(Context context, String appKey, UnicornImageLoader imageLoader) {
        sAppKey = appKey;
        sImageLoader = imageLoader;
        Log.i("Unicorn", "init appKey=" + appKey);
        return true;
    }

    /** Sets who the user is; callback's onSuccess follows on the main looper. */
    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        Log.i("Unicorn", "setUserInfo userId=" + (userInfo == null ? null : userInfo.userId));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
        return true;
    }

    /** Opens the service screen with title, for a consultation started from source. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceStandInActivity.class)
                .putExtra(ServiceStandInActivity.EXTRA_TITLE, title)
                .putExtra(ServiceStandInActivity.EXTRA_SOURCE_TITLE, source == null ? null : source.title)
                .putExtra(ServiceStandInActivity.EXTRA_SOURCE_URI, source == null ? null : source.uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
