/*
 * The call library's own media type, which the converter maps to and from RCCallIWMediaType.
 */
package io.rong.calllib;

/**
 * 通话公共类型
 */
public class RongCallCommon {

    /**
     * 通话媒体类型：音频 / 视频
     */
    public enum CallMediaType {
        AUDIO,
        VIDEO
    }
}
