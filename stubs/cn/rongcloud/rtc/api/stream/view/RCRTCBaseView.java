/*
 * Declares view calls only and holds no behaviour itself.
 */
package cn.rongcloud.rtc.api.stream.view;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.core.EglBase;
import cn.rongcloud.rtc.core.RendererCommon;
import cn.rongcloud.rtc.core.VideoFrame;

/**
 * Stand-in for the RTC SDK's view of a video stream.
 */
public interface RCRTCBaseView {

    void init(EglBase.Context sharedContext, RCRTCVideoStream stream);

    void release();

    void setRendererEventsListener(RCRTCRendererEventsListener listener);

    void setMirror(boolean mirror);

    void setScalingType(RendererCommon.ScalingType scalingType);

    void onFrame(VideoFrame frame);
}
