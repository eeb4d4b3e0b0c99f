/*
 * Runs the library once end to end on hand-made input and prints each numbered result: beauty
 * options, module versions, wrapper log lines, every ConvertUtils conversion, the Flutter view's
 * frame-size reports and signal sending. Under Robolectric, ShadowCamera stands in for device
 * cameras. The steps are independent, except that the camera infos must be registered before the
 * camera lookup, and the Flutter view needs its listener, init and createSurface before frames
 * report sizes.
 */
package cn.rongcloud;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import cn.rongcloud.beauty.wrapper.config.RCBeautyIWOptions;
import cn.rongcloud.beauty.wrapper.utils.RCWrapperLog;
import cn.rongcloud.call.wrapper.config.RCCallIWAndroidPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWAudioCodecType;
import cn.rongcloud.call.wrapper.config.RCCallIWAudioConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWCamera;
import cn.rongcloud.call.wrapper.config.RCCallIWEngineConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWIOSPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWImportanceHW;
import cn.rongcloud.call.wrapper.config.RCCallIWMediaType;
import cn.rongcloud.call.wrapper.config.RCCallIWPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWViewFitType;
import cn.rongcloud.call.wrapper.model.RCCallIWVideoFrame;
import cn.rongcloud.call.wrapper.platform.flutter.RCCallIWFlutterRenderEventsListener;
import cn.rongcloud.call.wrapper.platform.flutter.RCCallIWFlutterView;
import cn.rongcloud.call.wrapper.utils.ConvertUtils;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.core.VideoFrame;

import io.rong.calllib.CallSessionImp;
import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallManager;
import io.rong.calllib.SignalUtils;
import io.rong.imlib.LocalIMService;
import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.SendMessageOption;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part: calls each job of the library once on made-up input and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Sends android.util.Log output, including the wrapper log lines of step 3, to standard
        // out so they appear beside the printed results.
        ShadowLog.stream = System.out;

        // The no-argument constructor gives whiteness 0 and brightness 5, per
        // RCBeautyIWOptionsTest.
        RCBeautyIWOptions defaults = new RCBeautyIWOptions();
        RCBeautyIWOptions given = new RCBeautyIWOptions(3, 4, 2, 7);
        System.out.println("1 beauty options: default whiteness " + defaults.getWhitenessLevel()
                + ", brightness " + defaults.getBrightLevel() + "; given smooth " + given.getSmoothLevel()
                + ", brightness " + given.getBrightLevel());

        System.out.println("2 versions: call " + cn.rongcloud.call.uni.Version.SDK_VERSION
                + ", beauty " + cn.rongcloud.beauty.uni.Version.SDK_VERSION);

        System.out.println("3 wrapper log:");
        // Per RCWrapperLogTest, this logs "setOptions 3" at INFO under IW-Beauty-T; the next two
        // give "frame 640|480" under IW-Beauty-L and "callback|x onDone|5" under IW-Beauty-S.
        RCWrapperLog.logT("Beauty", "setOptions", 3);
        RCWrapperLog.logL("Beauty", "frame", 640, 480);
        RCWrapperLog.logS("Beauty", "onDone", "x", 5);
        // Code 0 goes to IW-Beauty-R at INFO as "code|callback|a|b 0|ok|1|2"; the nonzero code 7
        // and logE both go to IW-Beauty-E at ERROR.
        RCWrapperLog.log("Beauty", 0, "ok", "a|b", 1, 2);
        RCWrapperLog.log("Beauty", 7, "failed");
        RCWrapperLog.logE("Beauty", "boom");

        RCCallIWEngineConfig engine = new RCCallIWEngineConfig();
        engine.setEnableAutoReconnect(true);
        engine.setStatusReportInterval(2000);
        // A non-null engine config also turns on encoder textures in the builder, so this prints
        // autoReconnect true, statusReportInterval 2000, encoderTexture true.
        RCRTCConfig engineConfig = ConvertUtils.iwEngineConfigToRTCConfigBd(engine).build();
        System.out.println("4 engine config: autoReconnect " + engineConfig.isEnableAutoReconnect()
                + ", statusReportInterval " + engineConfig.getStatusReportInterval()
                + ", encoderTexture " + engineConfig.isEnableEncoderTexture());

        RCCallIWIOSPushConfig ios = new RCCallIWIOSPushConfig();
        ios.setThreadId("calls");
        RCCallIWAndroidPushConfig android = new RCCallIWAndroidPushConfig();
        android.setChannelIdHW("hw-calls");
        android.setImportanceHW(RCCallIWImportanceHW.NORMAL);
        RCCallIWPushConfig push = new RCCallIWPushConfig();
        push.setTitle("Incoming call");
        push.setContent("alice is calling");
        push.setiOSConfig(ios);
        push.setAndroidConfig(android);
        // The nested iOS and Android parts are converted with the top level, so the thread, the HW
        // channel and HW importance NORMAL all appear in the result.
        MessagePushConfig pushConfig = ConvertUtils.iwPushConfigToMessagePushConfig(push);
        AndroidConfig androidConfig = pushConfig.getAndroidConfig();
        System.out.println("5 push config: title " + pushConfig.getPushTitle() + ", content "
                + pushConfig.getPushContent() + ", iOS thread " + pushConfig.getIOSConfig().getThread_id()
                + ", HW channel " + androidConfig.getChannelIdHW() + ", HW importance "
                + androidConfig.getImportanceHW() + ", LOW gives "
                + ConvertUtils.iwImportanceHWToImportanceHW(RCCallIWImportanceHW.LOW));

        RCCallIWAudioConfig audio = new RCCallIWAudioConfig();
        audio.setEnableMicrophone(true);
        audio.setAudioSampleRate(48000);
        // Unlike the engine converter this returns a built RCRTCConfig, and it returns null for a
        // null input.
        RCRTCConfig audioConfig = ConvertUtils.iwAudioConfigToRTCConfig(audio);
        System.out.println("6 audio config: microphone " + audioConfig.isEnableMicrophone()
                + ", sampleRate " + audioConfig.getAudioSampleRate());

        // Per ConvertUtilsTest these map to VIDEO, AUDIO_VIDEO, PCMU, SCALE_ASPECT_FIT and GROUP.
        System.out.println("7 type mappings: " + ConvertUtils.iwMediaTypeToCallMediaType(RCCallIWMediaType.AUDIO_VIDEO)
                + ", " + ConvertUtils.callMediaTypeToIWMediaType(RongCallCommon.CallMediaType.AUDIO)
                + ", " + ConvertUtils.iwAudioCodecTypeToAudioCodecType(RCCallIWAudioCodecType.PCMU)
                + ", " + ConvertUtils.toRTCScalingType(RCCallIWViewFitType.COVER)
                + ", " + ConvertUtils.conversationTypeToIWCallType(Conversation.ConversationType.GROUP));

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A back camera at ID 0 and a front camera at ID 1 are registered before the lookup, so
        // FRONT resolves to 1 and BACK to 0; a facing with no registered camera gives -1.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        System.out.println("8 camera: FRONT is " + ConvertUtils.iwCameraToCameraId(RCCallIWCamera.FRONT)
                + ", BACK is " + ConvertUtils.iwCameraToCameraId(RCCallIWCamera.BACK));

        CallVideoFrame callFrame = new CallVideoFrame();
        callFrame.setWidth(640);
        callFrame.setHeight(480);
        callFrame.setRotation(90);
        // 640 × 480 × 3 / 2 = 460800 bytes, the NV21 size of a 640x480 frame: a full luma plane
        // plus interleaved chroma at a quarter of the pixels each.
        callFrame.setData(new byte[640 * 480 * 3 / 2]);
        // The capture data type is left false, so this becomes a BUFFER_NV21 frame that keeps the
        // same array and prints 460800 bytes.
        RCCallIWVideoFrame iwFrame = ConvertUtils.toVideoFrame(callFrame);
        // Texture-frame constructor: 1280x720, rotation 0, timestamp 5, texture ID 11; data stays
        // null and no matrix is set.
        RCCallIWVideoFrame texture = new RCCallIWVideoFrame(RCCallIWVideoFrame.Type.TEXTURE_OES, 1280, 720, 0, 5L, 11);
        CallVideoFrame textureBack = ConvertUtils.toVideoFrame(texture);
        System.out.println("9 video frames: " + iwFrame.getType() + " " + iwFrame.getWidth() + "x" + iwFrame.getHeight()
                + " with " + iwFrame.getData().length + " bytes; TEXTURE_OES back as texture "
                + textureBack.getOesTextureId() + " at " + textureBack.getTimestamp());

        // Prints [alice,null,3]: commas without spaces, with null written out.
        System.out.println("10 list as string: " + ConvertUtils.listToString(Arrays.asList("alice", null, 3)));

        RCCallIWFlutterView view = new RCCallIWFlutterView("user1");
        view.setRendererEventsListener(new RCCallIWFlutterRenderEventsListener() {
            @Override
            public void onFrameSizeChanged(int width, int height) {
                System.out.println("11 Flutter view: frame size changed to " + width + "x" + height);
            }
        });
        // A null EGL context is accepted, as RCCallIWFlutterViewTest also shows; the frame that
        // follows arrives before any surface exists, so no size is reported.
        view.init(null, new RCRTCVideoStream());
        view.onFrame(new VideoFrame(640, 480, 90));
        // createSurface must run on the main thread, which the Robolectric test thread is. After
        // it, the first 640x480 frame at 90 degrees is reported once as 480x640, and the identical
        // second frame reports nothing.
        view.createSurface(new SurfaceTexture(0));
        view.onFrame(new VideoFrame(640, 480, 90));
        view.onFrame(new VideoFrame(640, 480, 90));
        view.destroySurface();
        view.release();

        // Sets the room ID on the shared RongCallManager before the signal calls; it stays set for
        // the rest of the process.
        RongCallManager.getInstance().setRoomId("room-42");
        CallSessionImp session = new CallSessionImp();
        session.setTargetId("bob");
        session.setConversationType(Conversation.ConversationType.PRIVATE);
        // Prints a line for whichever outcome each send reports.
        RongCallManager.SignalCallback callback = new RongCallManager.SignalCallback() {
            @Override
            public void onSuccess(String userId, String mediaId) {
                System.out.println("12 signal sent by " + userId + ", media id " + mediaId);
            }

            @Override
            public void onError(int errorCode) {
                System.out.println("12 signal failed with " + errorCode);
            }
        };
        SignalUtils.sendSignalMessage(new LocalIMService("alice"), new Message(), "push", "data",
                new SendMessageOption(), SignalUtils.MESSAGE_TYPE_INVITE, session, callback);
        // Differs from the call above only in building LocalIMService with null instead of a
        // string.
        SignalUtils.sendSignalMessage(new LocalIMService(null), new Message(), "push", "data",
                new SendMessageOption(), SignalUtils.MESSAGE_TYPE_INVITE, session, callback);
    }
}
