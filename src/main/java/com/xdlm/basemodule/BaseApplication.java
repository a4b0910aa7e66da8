package com.xdlm.basemodule;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, registered in the manifest. It hands the utilities of this module their
 * context.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
