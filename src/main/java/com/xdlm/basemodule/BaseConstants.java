package com.xdlm.basemodule;

import com.xdlm.basemodule.request.HttpRetrofit;

/**
 * Addresses the app opens in its web page screen, on the configured server.
 */
public class BaseConstants {

    /**
     * 用户协议
     */
    public static String getYHXY() {
        return HttpRetrofit.getBaseUrl() + "yhxy.html";
    }

    /**
     * 隐私政策
     */
    public static String getYSZC() {
        return HttpRetrofit.getBaseUrl() + "yszc.html";
    }
}
