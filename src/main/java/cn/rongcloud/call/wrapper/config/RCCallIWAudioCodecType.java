/*
 * Names the two audio codecs the wrapper offers; the converter maps each to the RTC AudioCodecType
 * constant of the same name.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW音频编解码器类型
 */
public enum RCCallIWAudioCodecType {
    OPUS,
    PCMU
}
