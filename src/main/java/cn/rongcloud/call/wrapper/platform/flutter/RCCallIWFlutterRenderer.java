/*
 * Adds nothing to RCRTCRender; it only hands the tag of the shown stream up to the base
 * constructor.
 */
package cn.rongcloud.call.wrapper.platform.flutter;

import cn.rongcloud.rtc.api.stream.view.RCRTCRender;

/**
 * {@link RCCallIWFlutterView} 的渲染器，渲染 tag 所指的流
 */
public class RCCallIWFlutterRenderer extends RCRTCRender {

    /**
     * @param tag 当前显示流的 tag
     */
    public RCCallIWFlutterRenderer(String tag) {
        super(tag);
    }
}
