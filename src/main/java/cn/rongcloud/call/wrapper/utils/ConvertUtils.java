/*
 * Static, stateless converters between the wrapper's IW config and model types and the RTC, call
 * and IM SDK types, plus a collection printer and a camera lookup. Null input yields null for most
 * converters. The exceptions are `iwEngineConfigToRTCConfigBd`, which returns a default builder;
 * `iwCameraToCameraId`, which returns -1; `listToString`, which returns "[]";
 * `conversationTypeToIWCallType`, which yields SINGLE; and `conversationTypeToIWCallType` and
 * `iwMediaTypeToCallMediaType` likewise handle null without returning it where noted below. The
 * push converter nests calls: `iwPushConfigToMessagePushConfig` calls the iOS and Android
 * converters, and the Android converter calls the Huawei importance converter. Enum switches send
 * any value without its own case to a fallback branch, so new constants silently take that
 * mapping.
 */
package cn.rongcloud.call.wrapper.utils;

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
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.core.Logging;
import cn.rongcloud.rtc.core.RendererCommon;

import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.IOSConfig;
import io.rong.imlib.model.MessagePushConfig;

import java.util.ArrayList;
import java.util.Collection;

public class ConvertUtils {

    private static final String TAG = "ConvertUtils";

    /**
     * 将 {@link RCCallIWEngineConfig} 对象转换为 {@link RCRTCConfig.Builder} 配置类对象。
     *
     * @param iwEngineConfig infra 初始化时的部分配置信息
     * @return 转换后的结果
     */
    public static RCRTCConfig.Builder iwEngineConfigToRTCConfigBd(RCCallIWEngineConfig iwEngineConfig) {
        // A null config still gets a fresh builder with SDK defaults, so callers can always chain
        // further settings.
        if (iwEngineConfig == null) {
            return RCRTCConfig.Builder.create();
        }
        // Encoder texture is switched on for every non-null config; only auto-reconnect and the
        // status report interval come from the input.
        return RCRTCConfig.Builder.create()
                      .enableEncoderTexture(true)
                      .enableAutoReconnect(iwEngineConfig.isEnableAutoReconnect())
                      .setStatusReportInterval(iwEngineConfig.getStatusReportInterval());
    }

    /**
     * 将 {@link RCCallIWAndroidPushConfig} 对象转换为 {@link AndroidConfig} 配置类对象。
     *
     * @param iwAndroidPushConfig Android 端专属的 Push 配置信息
     * @return 转换后的结果
     */
    public static AndroidConfig iwAndroidPushConfigToAndroidConfig(
            RCCallIWAndroidPushConfig iwAndroidPushConfig) {
        if (iwAndroidPushConfig == null) {
            return null;
        }
        // Each field is copied one to one; only the Huawei importance goes through a conversion,
        // and a null importance is passed through as null.
        return new AndroidConfig.Builder()
                .setNotificationId(iwAndroidPushConfig.getNotificationId())
                .setChannelIdMi(iwAndroidPushConfig.getChannelIdMi())
                .setImageUrlMi(iwAndroidPushConfig.getImageUrlMi())
                .setChannelIdHW(iwAndroidPushConfig.getChannelIdHW())
                .setImageUrlHW(iwAndroidPushConfig.getImageUrlHW())
                .setImportanceHW(iwImportanceHWToImportanceHW(iwAndroidPushConfig.getImportanceHW()))
                .setCategoryHW(iwAndroidPushConfig.getCategoryHW())
                .setChannelIdOPPO(iwAndroidPushConfig.getChannelIdOPPO())
                .setTypeVivo(iwAndroidPushConfig.getTypeVivo())
                .setCategoryVivo(iwAndroidPushConfig.getCategoryVivo())
                .setFcmCollapseKey(iwAndroidPushConfig.getCollapseKeyFCM())
                .setFcmImageUrl(iwAndroidPushConfig.getImageUrlFCM())
                .setChannelIdFCM(iwAndroidPushConfig.getChannelIdFCM())
                .build();
    }

    /**
     * 将 {@link RCCallIWImportanceHW} 对象转换为 {@link AndroidConfig.ImportanceHW} 配置类对象。
     *
     * @param iwImportance HuaWei 渠道的 Android 端专属推送的优先级
     * @return 转换后的结果
     */
    public static AndroidConfig.ImportanceHW iwImportanceHWToImportanceHW(
            RCCallIWImportanceHW iwImportance) {
        if (iwImportance == null) {
            return null;
        }
        // Looks up the SDK constant by the wrapper's importance value, so both enums must agree on
        // these values.
        return AndroidConfig.ImportanceHW.getImportanceHW(iwImportance.getImportance());
    }

    /**
     * 将 {@link RCCallIWPushConfig} 对象转换为 {@link MessagePushConfig} 配置类对象。
     *
     * @param iwPushConfig 推送扩展信息
     * @return 转换后的结果
     */
    public static MessagePushConfig iwPushConfigToMessagePushConfig(RCCallIWPushConfig iwPushConfig) {
        if (iwPushConfig == null) {
            return null;
        }
        // The nested iOS and Android configs are converted here, and a null sub-config becomes
        // null in the result.
        return new MessagePushConfig.Builder()
                .setPushTitle(iwPushConfig.getTitle())
                .setPushContent(iwPushConfig.getContent())
                .setPushData(iwPushConfig.getData())
                .setForceShowDetailContent(iwPushConfig.isForceShowDetailContent())
                .setIOSConfig(iwIOSPushConfigToiOSConfig(iwPushConfig.getiOSConfig()))
                .setAndroidConfig(iwAndroidPushConfigToAndroidConfig(iwPushConfig.getAndroidConfig()))
                .setDisablePushTitle(iwPushConfig.isDisableTitle())
                .setTemplateId(iwPushConfig.getTemplateId())
                .build();
    }

    /**
     * 将 {@link RCCallIWIOSPushConfig} 对象转换为 {@link IOSConfig} 配置类对象。
     *
     * @param iwiOSPushConfig iOS 端专属的 Push 配置信息
     * @return 转换后的结果
     */
    private static IOSConfig iwIOSPushConfigToiOSConfig(
            RCCallIWIOSPushConfig iwiOSPushConfig) {
        if (iwiOSPushConfig == null) {
            return null;
        }
        // `IOSConfig` is filled through setters rather than a builder; only these four fields are
        // carried across.
        IOSConfig iosConfig = new IOSConfig();
        iosConfig.setApns_collapse_id(iwiOSPushConfig.getApnsCollapseId());
        iosConfig.setCategory(iwiOSPushConfig.getCategory());
        iosConfig.setRichMediaUri(iwiOSPushConfig.getRichMediaUri());
        iosConfig.setThread_id(iwiOSPushConfig.getThreadId());
        return iosConfig;
    }

    /**
     * 将 {@link RCCallIWAudioConfig} 对象转换为 {@link RCRTCConfig} 配置类对象。
     *
     * @param iwAudioConfig 开启音频采集配置信息
     * @return 转换后的结果
     */
    public static RCRTCConfig iwAudioConfigToRTCConfig(RCCallIWAudioConfig iwAudioConfig) {
        if (iwAudioConfig == null) {
            return null;
        }
        // Unlike the engine converter, this returns a built config, not a builder.
        return RCRTCConfig.Builder.create()
                       .enableMicrophone(iwAudioConfig.isEnableMicrophone())
                       .setAudioBitrate(iwAudioConfig.getAudioBitrate())
                       .setAudioSampleRate(iwAudioConfig.getAudioSampleRate())
                       .enableStereo(iwAudioConfig.isEnableStereo())
                       .setAudioSource(iwAudioConfig.getAudioSource())
                       .build();
    }

    /**
     * 将 {@link RCCallIWMediaType} 对象转换为 {@link RongCallCommon.CallMediaType} 配置类对象。
     *
     * @param iwMediaType IW Callee 拨打音视频电话类型 音频/视频
     * @return 转换后的结果
     */
    public static RongCallCommon.CallMediaType iwMediaTypeToCallMediaType(RCCallIWMediaType iwMediaType) {
        if (iwMediaType == null) {
            return null;
        }
        // Every value other than AUDIO, including AUDIO_VIDEO, maps to VIDEO.
        switch (iwMediaType) {
            case AUDIO:
                return RongCallCommon.CallMediaType.AUDIO;
            case AUDIO_VIDEO:
            default:
                return RongCallCommon.CallMediaType.VIDEO;
        }
    }

    /**
     * 将 {@link RCCallIWAudioCodecType} 对象转换为 {@link RCRTCParamsType.AudioCodecType} 配置类对象。
     *
     * @param audioCodecType IW Callee 音频编解码器类型
     * @return 转换后的结果
     */
    public static RCRTCParamsType.AudioCodecType iwAudioCodecTypeToAudioCodecType(
            RCCallIWAudioCodecType audioCodecType) {
        if (audioCodecType == null) {
            return null;
        }
        // Every value other than PCMU maps to OPUS.
        switch (audioCodecType) {
            case PCMU:
                return RCRTCParamsType.AudioCodecType.PCMU;
            case OPUS:
            default:
                return RCRTCParamsType.AudioCodecType.OPUS;
        }
    }
    /**
     * 将 {@link RCCallIWCamera} 对象转换为 {@link Camera} 标识的数字。
     *
     * @param iwCamera IW Callee 音视频通话中摄像头类型
     * @return 转换后的结果
     */
    public static int iwCameraToCameraId(RCCallIWCamera iwCamera) {
        if (iwCamera == null) {
            // -1 marks both null input and the case where no camera matches.
            return -1;
        }
        final int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = null;
        boolean isBack = false;
        // Cameras are scanned in index order and the first match wins. For example, with a back
        // camera at 0 and a front at 1, FRONT skips index 0 because it is back-facing and returns
        // 1. Any camera that is not back-facing counts as front.
        for (int i = 0; i < numCameras; i++) {
            info = getCameraInfo(i);
            // Indices whose info could not be read are skipped, not treated as a match.
            if (info != null) {
                isBack = (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK);
                if ((isBack && (iwCamera == RCCallIWCamera.BACK))
                        || (!isBack && (iwCamera == RCCallIWCamera.FRONT))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Wraps `Camera.getCameraInfo` so any exception is logged with its index and turned into null
     * for the caller's loop.
     */
    private static Camera.CameraInfo getCameraInfo(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(index, info);
        } catch (Exception e) {
            Logging.e(TAG, "getCameraInfo failed on index " + index, e);
            return null;
        }
        return info;
    }

    /**
     * 将 {@link RongCallCommon.CallMediaType} 对象转换为 {@link RCCallIWMediaType} 配置类对象。
     *
     * @param callMediaType 通话通道类型 {@link RongCallCommon.CallMediaType}
     * @return 转换后的结果
     */
    public static RCCallIWMediaType callMediaTypeToIWMediaType(RongCallCommon.CallMediaType callMediaType) {
        if (callMediaType == null) {
            return null;
        }
        // Every value other than AUDIO, including VIDEO, maps to AUDIO_VIDEO.
        switch (callMediaType) {
            case AUDIO:
                return RCCallIWMediaType.AUDIO;
            case VIDEO:
            default:
                return RCCallIWMediaType.AUDIO_VIDEO;
        }
    }

    /**
     * 用于将 {@link RCCallIWViewFitType} 对象转换为 {@link RendererCommon.ScalingType} 配置类对象。
     *
     * @param iwViewFitType IW Callee 视频显示模式
     * @return 转换后的结果
     */
    public static RendererCommon.ScalingType toRTCScalingType(RCCallIWViewFitType iwViewFitType) {
        if (iwViewFitType == null) {
            return null;
        }
        // COVER maps to SCALE_ASPECT_FIT, CENTER to SCALE_ASPECT_BALANCED, and every other value
        // to SCALE_ASPECT_FILL.
        switch (iwViewFitType) {
            case COVER:
                return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
            case CENTER:
                return RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
            default:
                return RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        }
    }

    /**
     * 用于将 {@link io.rong.imlib.model.Conversation.ConversationType} 对象转换为 {@link RCCallIWCallType} 配置类对象。
     *
     * @param ct IM Conversation Type
     * @return 转换后的结果
     */
    public static RCCallIWCallType conversationTypeToIWCallType(Conversation.ConversationType ct) {
        // Null and every type other than GROUP map to SINGLE.
        return ct == Conversation.ConversationType.GROUP ? RCCallIWCallType.GROUP : RCCallIWCallType.SINGLE;
    }

    /**
     * 用于将 {@link Collection} 的子类转换为 {@link String} 字符串。
     *
     * @param collection {@link Collection} 接口的实现类
     * @return 转换后的结果
     */
    public static String listToString(Collection collection) {
        // Null and empty collections both print as "[]".
        if (collection == null || collection.isEmpty()) {
            return "[]";
        }
        // The loop iterates over a copy of the elements, not the caller's collection directly.
        ArrayList list = new ArrayList<>(collection);

        StringBuilder builder = new StringBuilder("[");
        for (Object o : list) {
            if (o == null) {
                builder.append("null");
            } else {
                builder.append(o.toString());
            }
            builder.append(",");
        }
        // Drops the trailing comma; the collection has at least one element here, so there is
        // always one. For example, elements "a" and null give "[a,null]".
        builder.deleteCharAt(builder.length() - 1);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 用于将 {@link CallVideoFrame} 的子类转换为 {@link RCCallIWVideoFrame} 配置类对象。
     *
     * @param cVideoFrame IM 的视频帧对象
     * @return 转换后的结果
     */
    public static RCCallIWVideoFrame toVideoFrame(CallVideoFrame cVideoFrame) {
        if (cVideoFrame == null) {
            return null;
        }
        // A false capture data type means a byte buffer in NV21 format. True means an OES texture,
        // whose transform matrix must also be copied.
        if (!cVideoFrame.getCurrentCaptureDataType()) {
            return new RCCallIWVideoFrame(
                    RCCallIWVideoFrame.Type.BUFFER_NV21,
                    cVideoFrame.getWidth(),
                    cVideoFrame.getHeight(),
                    cVideoFrame.getRotation(),
                    cVideoFrame.getTimestamp(),
                    cVideoFrame.getData());
        } else {
            RCCallIWVideoFrame iwVideoFrame = new RCCallIWVideoFrame(
                    RCCallIWVideoFrame.Type.TEXTURE_OES,
                    cVideoFrame.getWidth(),
                    cVideoFrame.getHeight(),
                    cVideoFrame.getRotation(),
                    cVideoFrame.getTimestamp(),
                    cVideoFrame.getOesTextureId());
            iwVideoFrame.setTransformMatrix(cVideoFrame.getTransformMatrix());
            return iwVideoFrame;
        }
    }

    /**
     * 用于将 {@link RCCallIWVideoFrame} 的子类转换为 {@link CallVideoFrame} 配置类对象。
     *
     * @param iwVideoFrame IW 的视频帧对象
     * @return 转换后的结果
     */
    public static CallVideoFrame toVideoFrame(RCCallIWVideoFrame iwVideoFrame) {
        if (iwVideoFrame == null) {
            return null;
        }
        CallVideoFrame cVideoFrame = new CallVideoFrame();
        cVideoFrame.setWidth(iwVideoFrame.getWidth());
        cVideoFrame.setHeight(iwVideoFrame.getHeight());
        cVideoFrame.setRotation(iwVideoFrame.getRotation());
        cVideoFrame.setTimestamp(iwVideoFrame.getTimestamp());
        // Any type other than TEXTURE_OES is treated as a byte buffer and only its data is copied;
        // the texture id and matrix are carried across only for OES frames.
        if (iwVideoFrame.getType() == RCCallIWVideoFrame.Type.TEXTURE_OES) {
            cVideoFrame.setOesTextureId(iwVideoFrame.getTextureId());
            cVideoFrame.setTransformMatrix(iwVideoFrame.getTransformMatrix());
        } else {
            cVideoFrame.setData(iwVideoFrame.getData());
        }
        return cVideoFrame;
    }
}
