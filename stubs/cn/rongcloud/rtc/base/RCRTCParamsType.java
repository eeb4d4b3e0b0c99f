package cn.rongcloud.rtc.base;

/**
 * Stand-in for the RTC SDK's parameter types.
 */
public class RCRTCParamsType {

    public enum AudioCodecType {
        OPUS,
        PCMU
    }
}
