// Stand-in for the old utilcode library (com.blankj.utilcode.utils, not served by any reachable
// registry): keeps the application context for the other utils.
package com.blankj.utilcode.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Gives null before init, whereas the library throws NullPointerException.
     */
    public static Context getContext() {
        return context;
    }
}
