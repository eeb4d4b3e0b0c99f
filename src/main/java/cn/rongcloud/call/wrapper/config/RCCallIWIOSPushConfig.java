/*
 * Holds iOS-only push options as plain nullable strings. An instance rides inside
 * RCCallIWPushConfig and becomes the iOS part of the message push config, where threadId is read
 * back through getThread_id.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW iOS 端专属推送配置
 */
public class RCCallIWIOSPushConfig {
    private String apnsCollapseId; //APNs 合并通知ID
    private String category; //通知类别
    private String richMediaUri; //富文本通知地址
    /**
     * Left null unless set; the converter test shows it arriving unchanged.
     */
    private String threadId; //通知分组ID

    public void setApnsCollapseId(String apnsCollapseId) {
        this.apnsCollapseId = apnsCollapseId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRichMediaUri(String richMediaUri) {
        this.richMediaUri = richMediaUri;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getApnsCollapseId() {
        return apnsCollapseId;
    }

    public String getCategory() {
        return category;
    }

    public String getRichMediaUri() {
        return richMediaUri;
    }

    public String getThreadId() {
        return threadId;
    }
}
