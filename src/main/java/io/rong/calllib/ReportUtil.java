/*
 * Writes call reports through FwLog, using the TAG constant's name as the log tag and passing keys
 * and values on unchanged.
 */
package io.rong.calllib;

import io.rong.common.fwlog.FwLog;

/**
 * 通话上报：每条上报经 {@link FwLog#write(int, int, String, String, Object...)} 写出，以 TAG 为日志 tag
 */
public class ReportUtil {

    public enum TAG {
        START_CALL,
        ACCEPT_CALL,
        HANGUP_CALL,
        HANGUP_CALL_IN_CALL,
        CALL_RINGING,
        MODIFY_MEMBER
    }

    /**
     * 记录底层返回结果，普通级别 3
     */
    public static void libRes(TAG tag, String keys, Object... values) {
        FwLog.write(3, 2, tag.name(), keys, values);
    }

    /**
     * 记录错误，错误级别 1
     * @param type 日志类别
     */
    public static void appError(TAG tag, int type, String keys, Object... values) {
        // Unlike libRes, the caller chooses the type passed on to FwLog.
        FwLog.write(1, type, tag.name(), keys, values);
    }
}
