/*
 * Holds engine settings that only its Builder writes. build() hands back the one instance the
 * Builder made, so setters called after build() still change the config already returned.
 */
package cn.rongcloud.rtc.api;

/**
 * Stand-in for the RTC SDK's engine settings, made by its Builder.
 */
public class RCRTCConfig {
    private boolean encoderTexture;
    private boolean autoReconnect;
    private int statusReportInterval;
    private boolean microphone;
    private int audioBitrate;
    private int audioSampleRate;
    private boolean stereo;
    private int audioSource;

    public boolean isEnableEncoderTexture() {
        return encoderTexture;
    }

    public boolean isEnableAutoReconnect() {
        return autoReconnect;
    }

    public int getStatusReportInterval() {
        return statusReportInterval;
    }

    public boolean isEnableMicrophone() {
        return microphone;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public boolean isEnableStereo() {
        return stereo;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public static class Builder {
        private final RCRTCConfig config = new RCRTCConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEncoderTexture(boolean enable) {
            config.encoderTexture = enable;
            return this;
        }

        public Builder enableAutoReconnect(boolean enable) {
            config.autoReconnect = enable;
            return this;
        }

        public Builder setStatusReportInterval(int interval) {
            config.statusReportInterval = interval;
            return this;
        }

        public Builder enableMicrophone(boolean enable) {
            config.microphone = enable;
            return this;
        }

        public Builder setAudioBitrate(int bitrate) {
            config.audioBitrate = bitrate;
            return this;
        }

        public Builder setAudioSampleRate(int sampleRate) {
            config.audioSampleRate = sampleRate;
            return this;
        }

        public Builder enableStereo(boolean enable) {
            config.stereo = enable;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            config.audioSource = audioSource;
            return this;
        }

        public RCRTCConfig build() {
            return config;
        }
    }
}
