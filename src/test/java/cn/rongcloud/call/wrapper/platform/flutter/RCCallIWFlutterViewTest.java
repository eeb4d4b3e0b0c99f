/*
 * Drives RCCallIWFlutterView through init, surface creation, frames and teardown to check when it
 * reports frame sizes to a Flutter listener. A size is reported only once a surface exists, only
 * when it changes, and with width and height swapped for 90-degree frames; createSurface must run
 * on the main thread.
 */
package cn.rongcloud.call.wrapper.platform.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.EglBase;
import cn.rongcloud.rtc.core.VideoFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RCCallIWFlutterViewTest {
    /**
     * Collects each reported size as WxH so a whole sequence can be compared in one assertion.
     */
    private final List<String> sizes = new ArrayList<>();
    private final RCCallIWFlutterRenderEventsListener flutterListener = new RCCallIWFlutterRenderEventsListener() {
        @Override
        public void onFrameSizeChanged(int width, int height) {
            sizes.add(width + "x" + height);
        }
    };

    @Test
    public void framesResizeTheBoundSurfaceAndTellTheListenerOnce() {
        RCCallIWFlutterView view = new RCCallIWFlutterView("user1");
        view.setRendererEventsListener(flutterListener);
        view.init(new EglBase.Context() {}, new RCRTCVideoStream());
        view.onFrame(new VideoFrame(640, 480, 90));
        assertTrue(sizes.isEmpty());

        view.createSurface(new SurfaceTexture(0));
        view.onFrame(new VideoFrame(640, 480, 90));
        view.onFrame(new VideoFrame(640, 480, 90));
        view.onFrame(new VideoFrame(1280, 720, 0));
        // 640x480 at 90 degrees becomes 480x640 and is reported once for two identical frames; the
        // 1280x720 frame at 0 degrees changes the size and is reported as is, while the frame
        // before createSurface added nothing.
        assertEquals("[480x640, 1280x720]", sizes.toString());

        view.destroySurface();
        view.release();
    }

    @Test
    public void otherListenerTypesKeepTheFlutterListener() {
        RCCallIWFlutterView view = new RCCallIWFlutterView("user1");
        view.setRendererEventsListener(flutterListener);
        // A plain RCRTCRendererEventsListener set afterwards does not replace the Flutter
        // listener, which still receives 320x240 below.
        view.setRendererEventsListener(new RCRTCRendererEventsListener() {});
        view.init(null, null);
        view.createSurface(new SurfaceTexture(0));
        view.onFrame(new VideoFrame(320, 240, 0));
        assertEquals("[320x240]", sizes.toString());
    }

    @Test
    public void createSurfaceOffTheMainThreadThrows() throws InterruptedException {
        final RCCallIWFlutterView view = new RCCallIWFlutterView("user1");
        final AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    view.createSurface(null);
                } catch (Throwable t) {
                    thrown.set(t);
                }
            }
        });
        worker.start();
        // join makes sure the worker has finished before the exception it caught is checked.
        worker.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
