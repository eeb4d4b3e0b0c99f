/*
 * Gathers the push text and flags for a call signal together with optional iOS and Android
 * sub-configs. The converter turns the whole tree into one MessagePushConfig and gives null for a
 * null tree. Both sub-configs are held by reference, so changes made to them after setiOSConfig or
 * setAndroidConfig are still seen when the conversion runs later.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW推送扩展配置
 */
public class RCCallIWPushConfig {
    private String title; //推送标题
    private String content; //推送内容
    private String data; //推送附加信息
    private String templateId; //推送模板ID
    private boolean forceShowDetailContent; //是否强制显示通知详情
    /**
     * Defaults to false; the converter test shows true here coming back from isDisablePushTitle.
     */
    private boolean disableTitle; //是否屏蔽通知标题
    /**
     * May stay null; the converted MessagePushConfig then has a null iOS config rather than an
     * empty one, as the converter test asserts.
     */
    private RCCallIWIOSPushConfig iOSConfig; //iOS 端推送配置
    private RCCallIWAndroidPushConfig androidConfig; //Android 端推送配置

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setForceShowDetailContent(boolean forceShowDetailContent) {
        this.forceShowDetailContent = forceShowDetailContent;
    }

    public void setDisableTitle(boolean disableTitle) {
        this.disableTitle = disableTitle;
    }

    public void setiOSConfig(RCCallIWIOSPushConfig iOSConfig) {
        this.iOSConfig = iOSConfig;
    }

    public void setAndroidConfig(RCCallIWAndroidPushConfig androidConfig) {
        this.androidConfig = androidConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isForceShowDetailContent() {
        return forceShowDetailContent;
    }

    public boolean isDisableTitle() {
        return disableTitle;
    }

    public RCCallIWIOSPushConfig getiOSConfig() {
        return iOSConfig;
    }

    public RCCallIWAndroidPushConfig getAndroidConfig() {
        return androidConfig;
    }
}
