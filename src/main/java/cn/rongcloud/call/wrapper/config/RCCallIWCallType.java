/*
 * Call scope as the wrapper reports it; the converter turns a GROUP conversation into GROUP, and
 * PRIVATE or null into SINGLE.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW通话类型：单人 / 多人
 */
public enum RCCallIWCallType {
    SINGLE,
    GROUP
}
