/*
 * Call media choice; the converter maps AUDIO to AUDIO and AUDIO_VIDEO to VIDEO, and back again.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW通话媒体类型：音频 / 音视频
 */
public enum RCCallIWMediaType {
    AUDIO,
    AUDIO_VIDEO
}
