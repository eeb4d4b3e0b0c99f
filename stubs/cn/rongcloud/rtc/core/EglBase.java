package cn.rongcloud.rtc.core;

/**
 * Stand-in for the RTC SDK's EGL base; its Context is what a renderer shares.
 */
public class EglBase {

    public interface Context {
    }
}
