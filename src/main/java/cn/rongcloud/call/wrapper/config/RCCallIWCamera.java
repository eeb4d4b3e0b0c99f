/*
 * Picks a camera by facing; the converter looks up the matching device ID and gives -1 when no
 * camera faces that way.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW摄像头：前置 / 后置
 */
public enum RCCallIWCamera {
    FRONT,
    BACK
}
