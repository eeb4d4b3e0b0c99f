/*
 * Checks the line format and priority of each RCWrapperLog entry kind by reading the newest
 * Robolectric log item under the tag it should land on. Tags follow IW-<module>-<kind>, keys come
 * first, and values are joined with '|' after a single space.
 */
package cn.rongcloud.beauty.wrapper.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RCWrapperLogTest {

    /**
     * Takes only the last item, so earlier entries under the same tag do not affect the check; it
     * throws if the tag has no entries at all.
     */
    private static void assertLast(String tag, int priority, String line) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem item = items.get(items.size() - 1);
        assertEquals(priority, item.type);
        assertEquals(line, item.msg);
    }

    @Test
    public void requestLowerLayerAndReceiptEntriesAreInfoLines() {
        RCWrapperLog.logT("Beauty", "setOptions", 3);
        assertLast("IW-Beauty-T", Log.INFO, "setOptions 3");
        RCWrapperLog.logT("Beauty");
        assertLast("IW-Beauty-T", Log.INFO, "");
        RCWrapperLog.logL("Beauty", "frame", 1, 2);
        assertLast("IW-Beauty-L", Log.INFO, "frame 1|2");
        RCWrapperLog.logS("Beauty", "onDone", "x", 5);
        assertLast("IW-Beauty-S", Log.INFO, "callback|x onDone|5");
        RCWrapperLog.logS("Beauty", "onDone");
        assertLast("IW-Beauty-S", Log.INFO, "callback onDone");
    }

    @Test
    public void codeCallbacksAreResponsesOnlyForCodeZero() {
        RCWrapperLog.log("Beauty", 0, "ok", "a|b", 1, 2);
        // With code 0 the entry goes to the R tag at INFO, with code|callback put before the keys
        // and the code and callback name before the values; code 7 below goes to the E tag at
        // ERROR instead.
        assertLast("IW-Beauty-R", Log.INFO, "code|callback|a|b 0|ok|1|2");
        RCWrapperLog.log("Beauty", 7, "failed");
        assertLast("IW-Beauty-E", Log.ERROR, "code|callback 7|failed");
        RCWrapperLog.logE("Beauty", "boom");
        assertLast("IW-Beauty-E", Log.ERROR, "msg boom");
    }
}
