package cn.rongcloud.rtc.core;

/**
 * Stand-in for the RTC SDK's video frame: a width, a height and a rotation in degrees.
 */
public class VideoFrame {
    private final int width;
    private final int height;
    private final int rotation;

    public VideoFrame(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** The width as shown: the height when the frame is turned by 90 or 270 degrees. */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? width : height;
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? height : width;
    }
}
