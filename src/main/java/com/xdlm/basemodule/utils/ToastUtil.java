/*
 * Shows a short toast from any caller through the application context, so no activity is needed.
 */
package com.xdlm.basemodule.utils;

import android.widget.Toast;

import com.xdlm.basemodule.BaseApplication;

public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
