package cn.rongcloud.rtc.api.stream.view;

import android.graphics.SurfaceTexture;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.core.EglBase;
import cn.rongcloud.rtc.core.RendererCommon;
import cn.rongcloud.rtc.core.VideoFrame;

/**
 * Stand-in for the RTC SDK's renderer, a renderer that can't be had here: it draws nothing and
 * keeps what it is given.
 */
public class RCRTCRender {
    private final String name;
    private SurfaceTexture surface;
    private EglBase.Context sharedContext;
    private RCRTCVideoStream stream;
    private RCRTCRendererEventsListener listener;
    private boolean mirror;
    private RendererCommon.ScalingType scalingType;
    private VideoFrame lastFrame;

    public RCRTCRender(String name) {
        this.name = name;
    }

    public void createEglSurface(SurfaceTexture surface) {
        this.surface = surface;
    }

    /** Lets the surface go, then runs the given runnable on the calling thread. */
    public void releaseEglSurface(Runnable completionCallback) {
        surface = null;
        completionCallback.run();
    }

    public void init(EglBase.Context sharedContext, RCRTCVideoStream stream) {
        this.sharedContext = sharedContext;
        this.stream = stream;
    }

    public void release() {
        sharedContext = null;
        stream = null;
        lastFrame = null;
    }

    public void setRendererEventsListener(RCRTCRendererEventsListener listener) {
        this.listener = listener;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void onFrame(VideoFrame frame) {
        lastFrame = frame;
    }
}
