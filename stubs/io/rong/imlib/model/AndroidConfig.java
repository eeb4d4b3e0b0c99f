/*
 * Holds per-vendor Android push fields that only its Builder writes. build() returns the Builder's
 * single instance, so later setter calls still change a built config. No setter checks its
 * argument, and fields never set stay null.
 */
package io.rong.imlib.model;

/**
 * Stand-in for the IM SDK's Android push settings, made by its Builder.
 */
public class AndroidConfig {
    private String notificationId;
    private String channelIdMi;
    private String imageUrlMi;
    private String channelIdHW;
    private String imageUrlHW;
    private ImportanceHW importanceHW;
    private String categoryHW;
    private String channelIdOPPO;
    private String typeVivo;
    private String categoryVivo;
    private String fcmCollapseKey;
    private String fcmImageUrl;
    private String channelIdFCM;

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

    public ImportanceHW getImportanceHW() {
        return importanceHW;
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

    public String getFcmCollapseKey() {
        return fcmCollapseKey;
    }

    public String getFcmImageUrl() {
        return fcmImageUrl;
    }

    public String getChannelIdFCM() {
        return channelIdFCM;
    }

    /** Huawei's importance of a notification, each with its number. */
    public enum ImportanceHW {
        NORMAL(0),
        LOW(1);

        private final int value;

        ImportanceHW(int value) {
            this.value = value;
        }

        /** The constant of the given number, or null when none has it. */
        public static ImportanceHW getImportanceHW(int value) {
            for (ImportanceHW importance : values()) {
                if (importance.value == value) {
                    return importance;
                }
            }
            // Any number other than 0 or 1, such as 2, ends up here, so a caller must handle null.
            return null;
        }
    }

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setNotificationId(String notificationId) {
            config.notificationId = notificationId;
            return this;
        }

        public Builder setChannelIdMi(String channelIdMi) {
            config.channelIdMi = channelIdMi;
            return this;
        }

        public Builder setImageUrlMi(String imageUrlMi) {
            config.imageUrlMi = imageUrlMi;
            return this;
        }

        public Builder setChannelIdHW(String channelIdHW) {
            config.channelIdHW = channelIdHW;
            return this;
        }

        public Builder setImageUrlHW(String imageUrlHW) {
            config.imageUrlHW = imageUrlHW;
            return this;
        }

        public Builder setImportanceHW(ImportanceHW importanceHW) {
            config.importanceHW = importanceHW;
            return this;
        }

        public Builder setCategoryHW(String categoryHW) {
            config.categoryHW = categoryHW;
            return this;
        }

        public Builder setChannelIdOPPO(String channelIdOPPO) {
            config.channelIdOPPO = channelIdOPPO;
            return this;
        }

        public Builder setTypeVivo(String typeVivo) {
            config.typeVivo = typeVivo;
            return this;
        }

        public Builder setCategoryVivo(String categoryVivo) {
            config.categoryVivo = categoryVivo;
            return this;
        }

        public Builder setFcmCollapseKey(String fcmCollapseKey) {
            config.fcmCollapseKey = fcmCollapseKey;
            return this;
        }

        public Builder setFcmImageUrl(String fcmImageUrl) {
            config.fcmImageUrl = fcmImageUrl;
            return this;
        }

        public Builder setChannelIdFCM(String channelIdFCM) {
            config.channelIdFCM = channelIdFCM;
            return this;
        }

        public AndroidConfig build() {
            return config;
        }
    }
}
