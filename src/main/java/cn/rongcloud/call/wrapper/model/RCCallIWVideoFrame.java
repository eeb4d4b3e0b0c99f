/*
 * Represents one camera frame in the wrapper's own form, either as an NV21 byte buffer or as an
 * OES texture with a transform matrix. Type, size, rotation and timestamp are fixed at
 * construction, while the matrix is set afterwards. Arrays are stored by reference and not copied,
 * so the caller must not reuse a buffer while the frame is in use.
 */
package cn.rongcloud.call.wrapper.model;

/**
 * 融云IW视频帧：NV21 数据帧或 OES 纹理帧
 */
public class RCCallIWVideoFrame {
    private final Type type; //帧类型
    private final int width; //宽度
    private final int height; //高度
    private final int rotation; //旋转角度
    private final long timestamp; //时间戳
    private byte[] data; //NV21 数据，仅 BUFFER_NV21
    private int textureId; //OES 纹理ID，仅 TEXTURE_OES
    private float[] transformMatrix; //纹理变换矩阵，仅 TEXTURE_OES

    public enum Type {
        BUFFER_NV21,
        TEXTURE_OES
    }

    public RCCallIWVideoFrame(Type type, int width, int height, int rotation, long timestamp, byte[] data) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.data = data;
    }

    public RCCallIWVideoFrame(Type type, int width, int height, int rotation, long timestamp, int textureId) {
        // Delegates with null data so a texture frame carries no buffer; the texture ID is set
        // only after the shared fields are filled.
        this(type, width, height, rotation, timestamp, (byte[]) null);
        this.textureId = textureId;
    }

    /**
     * Stays null until called; the converter test shows the same array instance travelling both
     * ways.
     */
    public void setTransformMatrix(float[] transformMatrix) {
        this.transformMatrix = transformMatrix;
    }

    public Type getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getData() {
        return data;
    }

    public int getTextureId() {
        return textureId;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }
}
