package cn.rongcloud.rtc.api.stream.view;

/**
 * Stand-in for the RTC SDK's listener of a renderer's events.
 */
public interface RCRTCRendererEventsListener {
}
