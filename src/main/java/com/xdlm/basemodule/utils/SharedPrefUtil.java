package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xdlm.basemodule.BaseApplication;
import com.xdlm.basemodule.mode.LoginBean;

/**
 * The app's small stored settings: flags by key, and the logged-in user as JSON.
 */
public class SharedPrefUtil {

    private static final String LOGIN_INFO = "loginInfo";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("base_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * The stored login, or a logged-out one when none was stored.
     */
    public static LoginBean getLoginInfo() {
        String json = prefs().getString(LOGIN_INFO, null);
        return json == null ? new LoginBean() : new Gson().fromJson(json, LoginBean.class);
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        prefs().edit().putString(LOGIN_INFO, new Gson().toJson(loginBean)).apply();
    }
}
