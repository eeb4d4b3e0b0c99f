/*
 * Carries one captured frame in the call library's form, with every field settable and nothing
 * checked. A single boolean decides how the frame is read: the converter treats false as an NV21
 * buffer and true as an OES texture with its matrix.
 */
package io.rong.calllib;

/**
 * 通话视频帧：NV21 数据帧或 OES 纹理帧
 */
public class CallVideoFrame {
    private int width; //宽度
    private int height; //高度
    private int rotation; //旋转角度
    private long timestamp; //时间戳
    /**
     * Stored by reference; converting to the wrapper frame and back keeps the very same array.
     */
    private byte[] data; //NV21 数据
    private int oesTextureId; //OES 纹理ID
    private float[] transformMatrix; //纹理变换矩阵
    /**
     * Defaults to false, so a frame whose type is never set converts to a BUFFER_NV21 wrapper
     * frame, as the converter test shows.
     */
    private boolean currentCaptureDataType; //采集数据类型：false 为 NV21 数据，true 为 OES 纹理

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setOesTextureId(int oesTextureId) {
        this.oesTextureId = oesTextureId;
    }

    public void setTransformMatrix(float[] transformMatrix) {
        this.transformMatrix = transformMatrix;
    }

    public void setCurrentCaptureDataType(boolean currentCaptureDataType) {
        this.currentCaptureDataType = currentCaptureDataType;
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

    public int getOesTextureId() {
        return oesTextureId;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public boolean getCurrentCaptureDataType() {
        return currentCaptureDataType;
    }
}
