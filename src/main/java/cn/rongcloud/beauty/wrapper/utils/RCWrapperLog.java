package cn.rongcloud.beauty.wrapper.utils;

import io.rong.common.fwlog.FwLog;

/**
 * 包装后的美颜日志记录
 * 该类只做Log生成，调用{@link FwLog#write(int, int, String, String, Object...)}接口
 */
public class RCWrapperLog {
    /**
     * Every tag is prefix, caller tag, dash and sign, so tag("Beauty", "T") gives "IW-Beauty-T".
     */
    private static String TAG_PREFIX = "IW-";

    private static String tag(String tag, String sign) {
        return TAG_PREFIX + tag + "-" + sign;
    }

    /**
     * 记录传入请求日志
     * @param tag 日志tag
     * @param msg 日志消息
     * @param args 其它参数
     */
    public static void logT(String tag, String msg, Object... args) {
        FwLog.write(3, 2, tag(tag, "T"), msg, args);
    }

    /**
     * 记录传入请求日志
     * @param tag 日志tag
     */
    public static void logT(String tag) {
        logT(tag, null);
    }

    /**
     * 记录较低层发来的信息
     * @param tag 日志tag
     * @param msg 日志消息
     * @param args 其它参数
     */
    public static void logL(String tag, String msg, Object... args) {
        FwLog.write(3, 2, tag(tag, "L"), msg, args);
    }

    /**
     * 记录较低层发来的信息
     * @param tag 日志tag
     */
    public static void logL(String tag) {
        logL(tag, null);
    }

    /**
     * 记录较低层发来的回执信息
     * @param tag 日志tag
     * @param identify 回执方法名
     * @param content 其它参数的key（以|分隔）
     * @param args 其它参数
     */
    public static void logS(String tag, String identify, String content, Object... args) {
        // The identify value goes first, then args: logS("t", "cb", "a|b", 1, 2) logs ["cb", 1, 2]
        // under "callback|a|b".
        Object[] params = new Object[args.length + 1];
        params[0] = identify;
        for (int i = 0; i < args.length; i ++) {
            params[i + 1] = args[i];
        }
        String subTag;
        // Null or empty content leaves the sub-tag as plain "callback", with no trailing
        // separator.
        if (content == null || content.length() <= 0) {
            subTag = "callback";
        } else {
            subTag = "callback|" + content;
        }
        FwLog.write(3, 2, tag(tag, "S"), subTag, params);
    }

    /**
     * 记录较低层发来的回执信息
     * @param tag 日志tag
     * @param identify 回执方法名
     */
    public static void logS(String tag, String identify) {
        logS(tag, identify, null);
    }

    /**
     * 记录传出响应日志
     * @param tag 日志tag
     * @param msg 日志消息
     * @param args 其它参数
     */
    public static void logR(String tag, String msg, Object... args) {
        FwLog.write(3, 2, tag(tag, "R"), msg, args);
    }

    /**
     * 记录传出响应日志
     * @param tag 日志tag
     */
    public static void logR(String tag) {
        logR(tag, null);
    }

    /**
     * 记录错误日志
     * @param tag 日志tag
     * @param msg 日志消息
     * @param args 其它参数
     */
    public static void logE(String tag, String msg, Object... args) {
        // Error logs differ from the other levels only in passing 1 instead of 3 as the first
        // argument.
        FwLog.write(1, 2, tag(tag, "E"), msg, args);
    }

    /**
     * 记录错误日志
     * @param tag 日志tag
     * @param msg 错误信息
     */
    public static void logE(String tag, String msg) {
        // The literal "msg" becomes the message, and the given text becomes the single argument.
        logE(tag, "msg", msg);
    }

    /**
     * 记录回执日志
     * @param tag 日志tag
     * @param code 回执方法code
     * @param msg 回执信息
     */
    public static void log(String tag, int code, String msg) {
        log(tag, code, msg, null);
    }

    /**
     * 记录回执日志
     * @param tag 日志tag
     * @param code 回执方法code
     * @param msg 回执信息
     * @param identify 其它参数的key（以|分隔）
     * @param args 其它参数
     */
    public static void log(String tag, int code, String msg, String identify, Object... args) {
        // Params hold code, msg, then args, so code 7, msg "x" and args [a] give [7, "x", a].
        Object[] params = new Object[args.length + 2];
        params[0] = code;
        params[1] = msg;
        for (int i = 0; i < args.length; i ++) {
            params[i + 2] = args[i];
        }
        String subTag;
        if (identify == null || identify.length() <= 0) {
            subTag = "code|callback";
        } else {
            subTag = "code|callback|" + identify;
        }
        // Code 0 is logged as a response; any other code, including negatives, goes to the error
        // log.
        if (code == 0) {
            logR(tag, subTag, params);
        } else {
            logE(tag, subTag, params);
        }
    }
}
