// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the stored settings
// behind SPUtils. Written in Java so that Kotlin reaches each value both ways the app calls it
// (SPUtils.getUser() and SPUtils.user, SPUtils.isAudit() and SPUtils.isAudit).
package com.oxgrass.arch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oxgrass.arch.data.UserBean;

/**
 * SharedPreferences "arch_sp": the signed-in user as JSON, the audit flag and the first-run flags.
 * {@link #init} must run first (HotApp and the base screens call it); before that no user is stored.
 */
public class SPStore {
    private static final String KEY_USER = "user";
    private final Gson gson = new Gson();
    private SharedPreferences prefs;
    private Context appContext;
    private final MutableLiveData<UserBean> userLive = new MutableLiveData<>();

    /** Opens the preferences once per application, with its context, and loads the stored user. */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (prefs != null && app == appContext) return;
        appContext = app;
        prefs = appContext.getSharedPreferences("arch_sp", Context.MODE_PRIVATE);
        tell(getUser());
    }

    /** The application context init got, or null before init. */
    public Context getAppContext() { return appContext; }

    private SharedPreferences prefs() {
        if (prefs == null) throw new IllegalStateException("SPUtils.init(context) has not run");
        return prefs;
    }

    /** The signed-in user, or null when signed out (or before init). */
    public UserBean getUser() {
        if (prefs == null) return null;
        String json = prefs.getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, UserBean.class);
    }

    /** Stores the user (null signs out) and tells userLive. */
    public void setUser(UserBean user) {
        SharedPreferences.Editor editor = prefs().edit();
        if (user == null) editor.remove(KEY_USER); else editor.putString(KEY_USER, gson.toJson(user));
        editor.apply();
        tell(user);
    }

    private void tell(UserBean user) {
        if (Looper.myLooper() == Looper.getMainLooper()) userLive.setValue(user); else userLive.postValue(user);
    }

    /** The signed-in user as it changes. */
    public MutableLiveData<UserBean> getUserLive() { return userLive; }

    /** In audit (app-store review) mode the app hides paid and ad features; off unless stored. */
    public boolean isAudit() { return prefs != null && prefs.getBoolean("audit", false); }

    /** First start of the app. */
    public boolean isFirst() { return flag("first"); }
    public void isFirst(boolean value) { setFlag("first", value); }

    /** The use guide has not been shown yet. */
    public boolean isFirstGuide() { return flag("first_guide"); }
    public void isFirstGuide(boolean value) { setFlag("first_guide", value); }

    /** The resource recommendation has not been shown yet. */
    public boolean isFirstRecommend() { return flag("first_recommend"); }
    public void isFirstRecommend(boolean value) { setFlag("first_recommend", value); }

    private boolean flag(String key) { return prefs == null || prefs.getBoolean(key, true); }

    private void setFlag(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }
}
