// Stand-in for the old utilcode library (com.blankj.utilcode.utils, not served by any reachable
// registry).
package com.blankj.utilcode.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
