/*
 * Adapts an RTC video view to a SurfaceTexture handed over from Flutter, dropping every frame
 * until `createSurface` has stored a texture and then forwarding frames to a wrapped renderer.
 * `layoutLock` guards the texture and the cached frame size, which are written on the main thread
 * and read on whichever thread delivers frames. The expected order is `init`, then `createSurface`
 * on the main thread, then frames, then `destroySurface`, then `release`. A Flutter-specific
 * listener is told about each change in rotated frame size.
 */
package cn.rongcloud.call.wrapper.platform.flutter;

import android.graphics.SurfaceTexture;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.api.stream.view.RCRTCBaseView;
import cn.rongcloud.rtc.api.stream.view.RCRTCRender;
import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.EglBase;
import cn.rongcloud.rtc.core.RendererCommon;
import cn.rongcloud.rtc.core.ThreadUtils;
import cn.rongcloud.rtc.core.VideoFrame;

import java.util.concurrent.CountDownLatch;

/**
 * 融云 RTCLib SDK 音视频能力 AndroidView 适配 IWFlutter SDK 音视频能力
 */
public class RCCallIWFlutterView implements RCRTCBaseView {
    /**
     * Guards `texture`, `frameWidth` and `frameHeight`, which are shared between the main thread
     * and the frame-delivery thread.
     */
    private final Object layoutLock = new Object();
    private final RCRTCRender renderer;
    /**
     * Makes `init` and `release` run once per cycle: repeated `init` calls are ignored until
     * `release` resets the flag.
     */
    private boolean isInitialized;

    /**
     * The last rotated size applied to the texture's buffer; zero after `init`, so the first
     * non-zero frame always triggers a resize.
     */
    private int frameWidth, frameHeight;
    private SurfaceTexture texture;

    /**
     * 针对 <b>Flutter</b> 平台支持的专属 Listener 回调，用于监听画面渲染的事件
     *
     * @see RCCallIWFlutterRenderEventsListener
     */
    private RCCallIWFlutterRenderEventsListener listener;


    /**
     * RCCallIWFlutterView 构造器
     *
     * @param tag 当前显示流的 tag
     */
    public RCCallIWFlutterView(String tag) {
        this.renderer = new RCCallIWFlutterRenderer(tag);
    }

    /**
     * 创建流显示取绑定的 Surface
     *
     * @param texture 流显示取绑定的 Surface
     */
    public void createSurface(SurfaceTexture texture) {
        // Rejects calls made off the main thread.
        ThreadUtils.checkIsOnMainThread();
        synchronized (layoutLock) {
            this.texture = texture;
        }
        renderer.createEglSurface(texture);
    }

    /**
     * 销毁渲染的 Surface，可与 {@link #createSurface(SurfaceTexture)} 配对使用
     */
    public void destroySurface() {
        ThreadUtils.checkIsOnMainThread();
        // The renderer counts the latch down from its release callback, and the main thread waits
        // uninterruptibly on it. That way the caller knows the EGL surface is gone before reusing
        // or freeing the texture.
        final CountDownLatch completionLatch = new CountDownLatch(1);
        renderer.releaseEglSurface(new Runnable() {
            @Override
            public void run() {
                completionLatch.countDown();
            }
        });
        ThreadUtils.awaitUninterruptibly(completionLatch);
    }

    @Override
    public void init(EglBase.Context sharedContext, RCRTCVideoStream stream) {
        if (!isInitialized) {
            isInitialized = true;
            synchronized (layoutLock) {
                // Resetting the size makes the first frame after a re-init re-apply the buffer
                // size and notify the listener again.
                frameWidth = frameHeight = 0;
            }
            renderer.init(sharedContext, stream);
        }
    }

    @Override
    public void release() {
        if (isInitialized) {
            isInitialized = false;
            renderer.release();
        }
    }

    @Override
    public void setRendererEventsListener(RCRTCRendererEventsListener listener) {
        // The renderer always gets the listener, but only the Flutter subtype is kept for size
        // callbacks; any other type leaves a previously stored Flutter listener in place.
        renderer.setRendererEventsListener(listener);
        if (listener instanceof RCCallIWFlutterRenderEventsListener) {
            this.listener = (RCCallIWFlutterRenderEventsListener) listener;
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        renderer.setMirror(mirror);
    }

    @Override
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        renderer.setScalingType(scalingType);
    }

    /**
     * <b>Flutter</b> SDK 的渲染目标为 SurfaceTexture，未绑定 SurfaceTexture 时丢弃渲染帧数据。
     *
     * @param frame 视频帧
     */
    @Override
    public void onFrame(VideoFrame frame) {
        // Only the null check is done under the lock; `onFrameResolutionChanged` re-reads the
        // texture under the lock in case it changed in between.
        synchronized (layoutLock) {
            if (this.texture == null) {
                return;
            }
        }
        onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight());
        renderer.onFrame(frame);
    }

    private void onFrameResolutionChanged(int frameWidth, int frameHeight) {
        synchronized (layoutLock) {
            // For example, a 640x480 frame rotated 90 degrees arrives as 480x640. It differs from
            // the cached 0x0, so the buffer is set to 480x640 and the listener gets (480, 640).
            // Later frames of the same size skip this block.
            if (this.frameWidth != frameWidth || this.frameHeight != frameHeight) {
                final SurfaceTexture localTexture = texture;
                if (localTexture != null) {
                    this.frameWidth = frameWidth;
                    this.frameHeight = frameHeight;
                    localTexture.setDefaultBufferSize(frameWidth, frameHeight);

                    RCCallIWFlutterRenderEventsListener listener = this.listener;
                    if (listener != null) {
                        // The listener runs while `layoutLock` is held.
                        listener.onFrameSizeChanged(this.frameWidth, this.frameHeight);
                    }
                }
            }
        }
    }
}
