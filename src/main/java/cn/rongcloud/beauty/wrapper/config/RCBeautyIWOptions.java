/*
 * Mutable holder of four integer beauty levels for whiteness, smoothing, ruddiness and brightness,
 * filled through either constructor or the setters and read back through the getters; no range
 * check is applied, so any int passes through.
 */
package cn.rongcloud.beauty.wrapper.config;

/**
 * 融云IW美颜模块选项集合
 * 参照IW的美颜参数
 */
public class RCBeautyIWOptions {
    private int whitenessLevel; //美白程度
    private int smoothLevel; //磨皮程度
    private int ruddyLevel; //红润程度
    private int brightLevel; //亮度

    /**
     * Starts every level at zero except brightness, which starts at 5.
     */
    public RCBeautyIWOptions() {
        this.whitenessLevel = 0;
        this.smoothLevel = 0;
        this.ruddyLevel = 0;
        this.brightLevel = 5;
    }

    /**
     * Stores the arguments unchanged, with no validation or clamping.
     */
    public RCBeautyIWOptions(int whitenessLevel, int smoothLevel, int ruddyLevel, int brightLevel) {
        this.whitenessLevel = whitenessLevel;
        this.smoothLevel = smoothLevel;
        this.ruddyLevel = ruddyLevel;
        this.brightLevel = brightLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setSmoothLevel(int smoothLevel) {
        this.smoothLevel = smoothLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    /**
     * Brightness has a nonzero default, so leaving it unset differs from setting it to zero.
     */
    public void setBrightLevel(int brightLevel) {
        this.brightLevel = brightLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getSmoothLevel() {
        return smoothLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }

    public int getBrightLevel() {
        return brightLevel;
    }
}
