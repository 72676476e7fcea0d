/*
 * Callback for a user-info request. On success it logs and opens Unicorn's service activity on the
 * given Activity, using a ConsultSource whose title matches the activity title; failure and
 * exception are only logged under the tag KFUtils.
 */
package app.kefu;

import android.app.Activity;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

public final class KefuServiceOpener implements RequestCallback<Void> {

    public final Activity activity;

    public KefuServiceOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        Log.i("KFUtils", "setUserInfo success");
        ConsultSource source = new ConsultSource("/home/profile/kf", "专属人工客服", "");
        Unicorn.openServiceActivity(activity, "专属人工客服", source);
    }

    @Override
    public void onFailed(int code) {
        // Only the error code is logged; the service screen is not opened.
        Log.i("KFUtils", "setUserInfo onFailed " + code);
    }

    @Override
    public void onException(Throwable exception) {
        Log.i("KFUtils", "setUserInfo onException");
    }
}
