// Stand-in for the ad mediation SDK's logger, writing to android.util.Log.
package com.sellalia.android.util;

import android.util.Log;

public class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d_developer(String tag, String msg) {
        Log.d(tag, msg);
    }
}
