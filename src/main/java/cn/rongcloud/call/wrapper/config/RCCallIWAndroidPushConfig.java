/*
 * Holds the Android-only push options of a call notification as plain mutable fields with no
 * checks: per-vendor channel IDs, image URLs, categories and types, the FCM collapse key and a
 * Huawei importance level. An instance is attached to RCCallIWPushConfig through setAndroidConfig,
 * and the converter reads it into an AndroidConfig, as its tests show. Any field left unset stays
 * null and is passed along as null.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW Android 端专属推送配置
 */
public class RCCallIWAndroidPushConfig {
    private String notificationId; //通知ID
    private String channelIdMi; //小米渠道ID
    private String imageUrlMi; //小米通知图片地址
    private String channelIdHW; //华为渠道ID
    private String imageUrlHW; //华为通知图片地址
    private String categoryHW; //华为通知类别
    private String channelIdOPPO; //OPPO渠道ID
    private String typeVivo; //VIVO通知类型
    private String categoryVivo; //VIVO通知类别
    /**
     * The converter test shows this value coming back from getFcmCollapseKey of the converted
     * AndroidConfig.
     */
    private String collapseKeyFCM; //FCM合并通知key
    private String imageUrlFCM; //FCM通知图片地址
    private String channelIdFCM; //FCM渠道ID
    /**
     * Kept as the wrapper's own enum, so apart from null only NORMAL or LOW can be set. Left null,
     * the converted AndroidConfig also has a null Huawei importance, as the converter test
     * asserts.
     */
    private RCCallIWImportanceHW importanceHW; //华为通知优先级

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setChannelIdMi(String channelIdMi) {
        this.channelIdMi = channelIdMi;
    }

    public void setImageUrlMi(String imageUrlMi) {
        this.imageUrlMi = imageUrlMi;
    }

    public void setChannelIdHW(String channelIdHW) {
        this.channelIdHW = channelIdHW;
    }

    public void setImageUrlHW(String imageUrlHW) {
        this.imageUrlHW = imageUrlHW;
    }

    public void setCategoryHW(String categoryHW) {
        this.categoryHW = categoryHW;
    }

    public void setChannelIdOPPO(String channelIdOPPO) {
        this.channelIdOPPO = channelIdOPPO;
    }

    public void setTypeVivo(String typeVivo) {
        this.typeVivo = typeVivo;
    }

    public void setCategoryVivo(String categoryVivo) {
        this.categoryVivo = categoryVivo;
    }

    public void setCollapseKeyFCM(String collapseKeyFCM) {
        this.collapseKeyFCM = collapseKeyFCM;
    }

    public void setImageUrlFCM(String imageUrlFCM) {
        this.imageUrlFCM = imageUrlFCM;
    }

    public void setChannelIdFCM(String channelIdFCM) {
        this.channelIdFCM = channelIdFCM;
    }

    /**
     * Accepts null, which clears a level set earlier.
     */
    public void setImportanceHW(RCCallIWImportanceHW importanceHW) {
        this.importanceHW = importanceHW;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getChannelIdMi() {
        return channelIdMi;
    }

    public String getImageUrlMi() {
        return imageUrlMi;
    }

    public String getChannelIdHW() {
        return channelIdHW;
    }

    public String getImageUrlHW() {
        return imageUrlHW;
    }

    public String getCategoryHW() {
        return categoryHW;
    }

    public String getChannelIdOPPO() {
        return channelIdOPPO;
    }

    public String getTypeVivo() {
        return typeVivo;
    }

    public String getCategoryVivo() {
        return categoryVivo;
    }

    public String getCollapseKeyFCM() {
        return collapseKeyFCM;
    }

    public String getImageUrlFCM() {
        return imageUrlFCM;
    }

    public String getChannelIdFCM() {
        return channelIdFCM;
    }

    public RCCallIWImportanceHW getImportanceHW() {
        return importanceHW;
    }
}
