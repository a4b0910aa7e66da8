package com.xdlm.basemodule.request;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xdlm.basemodule.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's server: JSON through Gson, calls as RxJava2 Observables. The server's
 * address is the BASE_URL meta-data of the manifest unless setBaseUrl gave another.
 */
public class HttpRetrofit {

    private static HttpRetrofit instance;
    private static String baseUrl;
    private final Retrofit retrofit;

    private HttpRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

    public static String getBaseUrl() {
        if (baseUrl == null) {
            Context context = BaseApplication.getContext();
            try {
                baseUrl = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return baseUrl;
    }

    /**
     * Points later requests at another server; the address ends with a slash.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        instance = null;
    }
}
