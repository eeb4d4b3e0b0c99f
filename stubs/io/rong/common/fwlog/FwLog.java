package io.rong.common.fwlog;

import android.util.Log;

/**
 * Stand-in for the IM SDK's log writer: each entry becomes one android.util.Log line under the
 * given tag, holding the keys and then the values in their order.
 */
public class FwLog {

    /**
     * @param level 1 error, 2 warning, 3 info, anything higher debug
     * @param type the log's category; this stand-in keeps no categories
     * @param keys the values' names, separated by |; may be null
     */
    public static void write(int level, int type, String tag, String keys, Object... values) {
        StringBuilder line = new StringBuilder(keys == null ? "" : keys);
        for (int i = 0; i < values.length; i++) {
            line.append(i > 0 ? "|" : keys == null ? "" : " ").append(values[i]);
        }
        int priority = level <= 1 ? Log.ERROR : level == 2 ? Log.WARN : level == 3 ? Log.INFO : Log.DEBUG;
        Log.println(priority, tag, line.toString());
    }
}
