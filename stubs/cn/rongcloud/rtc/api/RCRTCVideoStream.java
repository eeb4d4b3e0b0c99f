package cn.rongcloud.rtc.api;

/**
 * Stand-in for the RTC SDK's video stream, which a view is bound to.
 */
public class RCRTCVideoStream {
}
