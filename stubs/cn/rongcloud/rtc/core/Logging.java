package cn.rongcloud.rtc.core;

import android.util.Log;

/**
 * Stand-in for the RTC SDK's log: hands each line on to android.util.Log.
 */
public class Logging {

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
