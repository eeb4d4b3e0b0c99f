/*
 * Carries audio capture settings as plain fields that the converter copies one for one into a
 * built RCRTCConfig, as its test shows with bitrate 32, sample rate 48000 and source 7 coming back
 * unchanged.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW音频采集配置
 */
public class RCCallIWAudioConfig {
    private boolean enableMicrophone; //是否开启麦克风
    private boolean enableStereo; //是否开启立体声
    /**
     * No range or unit is checked here; zero, the default, is passed along like any other value.
     */
    private int audioBitrate; //音频码率
    private int audioSampleRate; //音频采样率
    private int audioSource; //音频源

    public void setEnableMicrophone(boolean enableMicrophone) {
        this.enableMicrophone = enableMicrophone;
    }

    public void setEnableStereo(boolean enableStereo) {
        this.enableStereo = enableStereo;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public boolean isEnableMicrophone() {
        return enableMicrophone;
    }

    public boolean isEnableStereo() {
        return enableStereo;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioSource() {
        return audioSource;
    }
}
