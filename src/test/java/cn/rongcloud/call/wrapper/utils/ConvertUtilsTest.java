/*
 * Pins down how ConvertUtils moves values between the wrapper's config, enum and frame types and
 * the RTC and IM library types. Each test builds an input, converts it and checks the result field
 * by field, including what null and unset inputs produce. The camera lookup runs against
 * ShadowCamera, so device IDs come from the infos the test adds.
 */
package cn.rongcloud.call.wrapper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import cn.rongcloud.call.wrapper.config.RCCallIWAndroidPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWAudioCodecType;
import cn.rongcloud.call.wrapper.config.RCCallIWAudioConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWCallType;
import cn.rongcloud.call.wrapper.config.RCCallIWCamera;
import cn.rongcloud.call.wrapper.config.RCCallIWEngineConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWIOSPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWImportanceHW;
import cn.rongcloud.call.wrapper.config.RCCallIWMediaType;
import cn.rongcloud.call.wrapper.config.RCCallIWPushConfig;
import cn.rongcloud.call.wrapper.config.RCCallIWViewFitType;
import cn.rongcloud.call.wrapper.model.RCCallIWVideoFrame;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType.AudioCodecType;
import cn.rongcloud.rtc.core.RendererCommon.ScalingType;

import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.RongCallCommon.CallMediaType;
import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MessagePushConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/**
 * Runs under Robolectric because the camera lookup uses android.hardware.Camera, backed here by
 * ShadowCamera.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertUtilsTest {

    @Test
    public void engineConfigFillsBuilderAndNullGivesDefaultBuilder() {
        RCCallIWEngineConfig engine = new RCCallIWEngineConfig();
        engine.setEnableAutoReconnect(true);
        engine.setStatusReportInterval(1500);
        RCRTCConfig config = ConvertUtils.iwEngineConfigToRTCConfigBd(engine).build();
        // Encoder textures are on for any given engine config but off in the builder made from
        // null, so that flag tells the two paths apart.
        assertTrue(config.isEnableEncoderTexture());
        assertTrue(config.isEnableAutoReconnect());
        assertEquals(1500, config.getStatusReportInterval());

        // Null still gives a builder rather than null, so build() can be called directly.
        RCRTCConfig defaults = ConvertUtils.iwEngineConfigToRTCConfigBd(null).build();
        assertFalse(defaults.isEnableEncoderTexture());
    }

    @Test
    public void pushConfigCarriesNestedPartsAndImportance() {
        RCCallIWIOSPushConfig ios = new RCCallIWIOSPushConfig();
        ios.setThreadId("thread");
        RCCallIWAndroidPushConfig android = new RCCallIWAndroidPushConfig();
        android.setCollapseKeyFCM("fcmKey");
        android.setImportanceHW(RCCallIWImportanceHW.LOW);
        RCCallIWPushConfig push = new RCCallIWPushConfig();
        push.setTitle("title");
        push.setDisableTitle(true);
        push.setiOSConfig(ios);
        push.setAndroidConfig(android);

        // Both nested parts are converted: the iOS thread ID, the FCM collapse key and the Huawei
        // importance all appear in the result.
        MessagePushConfig config = ConvertUtils.iwPushConfigToMessagePushConfig(push);
        assertEquals("title", config.getPushTitle());
        assertTrue(config.isDisablePushTitle());
        assertEquals("thread", config.getIOSConfig().getThread_id());
        AndroidConfig androidConfig = config.getAndroidConfig();
        assertEquals("fcmKey", androidConfig.getFcmCollapseKey());
        assertSame(AndroidConfig.ImportanceHW.LOW, androidConfig.getImportanceHW());
        // NORMAL is checked through the enum mapper directly, since the push config above uses
        // LOW.
        assertSame(AndroidConfig.ImportanceHW.NORMAL,
                ConvertUtils.iwImportanceHWToImportanceHW(RCCallIWImportanceHW.NORMAL));
    }

    @Test
    public void absentPushPartsStayNull() {
        MessagePushConfig config = ConvertUtils.iwPushConfigToMessagePushConfig(new RCCallIWPushConfig());
        // Unset sub-configs give null parts rather than empty ones, and an Android config without
        // importance gives a null Huawei importance.
        assertNull(config.getIOSConfig());
        assertNull(config.getAndroidConfig());
        assertNull(ConvertUtils.iwAndroidPushConfigToAndroidConfig(new RCCallIWAndroidPushConfig()).getImportanceHW());
        // Null inputs to the push, Android push and audio converters return null; the engine
        // converter is the exception, covered above.
        assertNull(ConvertUtils.iwPushConfigToMessagePushConfig(null));
        assertNull(ConvertUtils.iwAndroidPushConfigToAndroidConfig(null));
        assertNull(ConvertUtils.iwAudioConfigToRTCConfig(null));
    }

    @Test
    public void audioConfigGivesBuiltRtcConfig() {
        RCCallIWAudioConfig audio = new RCCallIWAudioConfig();
        audio.setEnableMicrophone(true);
        audio.setEnableStereo(true);
        audio.setAudioBitrate(32);
        audio.setAudioSampleRate(48000);
        audio.setAudioSource(7);
        // Every audio field holds a distinct value, so a copy between the wrong fields would show
        // in the assertions below.
        RCRTCConfig config = ConvertUtils.iwAudioConfigToRTCConfig(audio);
        assertTrue(config.isEnableMicrophone());
        assertTrue(config.isEnableStereo());
        assertEquals(32, config.getAudioBitrate());
        assertEquals(48000, config.getAudioSampleRate());
        assertEquals(7, config.getAudioSource());
    }

    @Test
    public void typeMappingsCoverEveryArm() {
        assertSame(CallMediaType.AUDIO, ConvertUtils.iwMediaTypeToCallMediaType(RCCallIWMediaType.AUDIO));
        assertSame(CallMediaType.VIDEO, ConvertUtils.iwMediaTypeToCallMediaType(RCCallIWMediaType.AUDIO_VIDEO));
        assertSame(RCCallIWMediaType.AUDIO, ConvertUtils.callMediaTypeToIWMediaType(CallMediaType.AUDIO));
        assertSame(RCCallIWMediaType.AUDIO_VIDEO, ConvertUtils.callMediaTypeToIWMediaType(CallMediaType.VIDEO));
        assertSame(AudioCodecType.PCMU, ConvertUtils.iwAudioCodecTypeToAudioCodecType(RCCallIWAudioCodecType.PCMU));
        assertSame(AudioCodecType.OPUS, ConvertUtils.iwAudioCodecTypeToAudioCodecType(RCCallIWAudioCodecType.OPUS));
        // View fit does not map by name: COVER gives SCALE_ASPECT_FIT, CENTER gives
        // SCALE_ASPECT_BALANCED and FILL gives SCALE_ASPECT_FILL.
        assertSame(ScalingType.SCALE_ASPECT_FIT, ConvertUtils.toRTCScalingType(RCCallIWViewFitType.COVER));
        assertSame(ScalingType.SCALE_ASPECT_BALANCED, ConvertUtils.toRTCScalingType(RCCallIWViewFitType.CENTER));
        assertSame(ScalingType.SCALE_ASPECT_FILL, ConvertUtils.toRTCScalingType(RCCallIWViewFitType.FILL));
        assertSame(RCCallIWCallType.GROUP, ConvertUtils.conversationTypeToIWCallType(ConversationType.GROUP));
        assertSame(RCCallIWCallType.SINGLE, ConvertUtils.conversationTypeToIWCallType(ConversationType.PRIVATE));
        // A null conversation type counts as a single call, while the other mappers return null
        // for null.
        assertSame(RCCallIWCallType.SINGLE, ConvertUtils.conversationTypeToIWCallType(null));
        assertNull(ConvertUtils.iwMediaTypeToCallMediaType(null));
        assertNull(ConvertUtils.callMediaTypeToIWMediaType(null));
        assertNull(ConvertUtils.iwAudioCodecTypeToAudioCodecType(null));
        assertNull(ConvertUtils.toRTCScalingType(null));
    }

    /**
     * Registers a camera with the given facing in ShadowCamera under the given device ID.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void cameraChoiceFindsFacingCameraOrMinusOne() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        // With only a back camera at ID 0, FRONT finds nothing and gives -1; once a front camera
        // is added at ID 1, each facing resolves to its own ID, and null gives -1.
        assertEquals(-1, ConvertUtils.iwCameraToCameraId(RCCallIWCamera.FRONT));
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        assertEquals(0, ConvertUtils.iwCameraToCameraId(RCCallIWCamera.BACK));
        assertEquals(1, ConvertUtils.iwCameraToCameraId(RCCallIWCamera.FRONT));
        assertEquals(-1, ConvertUtils.iwCameraToCameraId(null));
    }

    @Test
    public void bufferFramesConvertBothWays() {
        byte[] nv21 = {1, 2, 3};
        CallVideoFrame call = new CallVideoFrame();
        call.setHeight(480);
        call.setRotation(90);
        call.setTimestamp(42L);
        call.setData(nv21);
        // Width stays 0 and the data type false, so the frame is read as an NV21 buffer; the byte
        // array is carried by reference, hence assertSame.
        RCCallIWVideoFrame iw = ConvertUtils.toVideoFrame(call);
        assertSame(RCCallIWVideoFrame.Type.BUFFER_NV21, iw.getType());
        assertEquals(480, iw.getHeight());
        assertEquals(42L, iw.getTimestamp());
        assertSame(nv21, iw.getData());

        CallVideoFrame back = ConvertUtils.toVideoFrame(iw);
        assertFalse(back.getCurrentCaptureDataType());
        assertEquals(90, back.getRotation());
        assertSame(nv21, back.getData());
        // The casts pick the overload, since both toVideoFrame methods accept null.
        assertNull(ConvertUtils.toVideoFrame((CallVideoFrame) null));
        assertNull(ConvertUtils.toVideoFrame((RCCallIWVideoFrame) null));
    }

    @Test
    public void textureFramesCarryTextureAndMatrixBothWays() {
        float[] matrix = new float[16];
        CallVideoFrame call = new CallVideoFrame();
        // true marks the frame as a texture, so the texture ID and the 16-float matrix are carried
        // instead of data, both ways.
        call.setCurrentCaptureDataType(true);
        call.setOesTextureId(9);
        call.setTransformMatrix(matrix);
        RCCallIWVideoFrame iw = ConvertUtils.toVideoFrame(call);
        assertSame(RCCallIWVideoFrame.Type.TEXTURE_OES, iw.getType());
        assertEquals(9, iw.getTextureId());
        assertSame(matrix, iw.getTransformMatrix());

        CallVideoFrame back = ConvertUtils.toVideoFrame(iw);
        assertEquals(9, back.getOesTextureId());
        assertSame(matrix, back.getTransformMatrix());
    }

    @Test
    public void listToStringJoinsWithCommas() {
        // Elements are joined with commas and no spaces, with null written out; an empty list and
        // a null list both give [].
        assertEquals("[a,null,3]", ConvertUtils.listToString(Arrays.asList("a", null, 3)));
        assertEquals("[]", ConvertUtils.listToString(Collections.emptyList()));
        assertEquals("[]", ConvertUtils.listToString(null));
    }
}
