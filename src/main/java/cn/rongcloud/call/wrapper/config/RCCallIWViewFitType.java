/*
 * Video fit modes; the converter maps FILL to SCALE_ASPECT_FILL, COVER to SCALE_ASPECT_FIT and
 * CENTER to SCALE_ASPECT_BALANCED.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW视频显示模式
 */
public enum RCCallIWViewFitType {
    FILL,
    COVER,
    CENTER
}
