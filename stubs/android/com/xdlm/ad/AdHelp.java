/*
 * Stand-in for the ad service's SDK (com.xdlm.ad), which can't be had here: it shows no ad and
 * says so.
 */
package com.xdlm.ad;

import android.content.Context;
import android.widget.Toast;

public class AdHelp {

    public static final String NO_AD = "暂无广告";

    public static void openStyleAdActivity(Context context) {
        Toast.makeText(context, NO_AD, Toast.LENGTH_SHORT).show();
    }
}
