package io.rong.common.rlog;

import android.util.Log;

/**
 * Stand-in for the IM SDK's runtime log: hands each line on to android.util.Log.
 */
public class RLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
