package cn.rongcloud.call.wrapper.platform.flutter;

import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;

/**
 * <b>Flutter</b> 平台专属的渲染事件 Listener
 */
public interface RCCallIWFlutterRenderEventsListener extends RCRTCRendererEventsListener {

    /**
     * 渲染画面的尺寸（已按旋转角度换算）发生变化
     */
    void onFrameSizeChanged(int width, int height);
}
