/*
 * Checks the beauty options defaults, with whiteness, smooth and ruddy all zero and brightness
 * five, and that the call and beauty modules report the same SDK version.
 */
package cn.rongcloud.beauty.wrapper.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RCBeautyIWOptionsTest {

    @Test
    public void defaultsLeaveEffectsOffAndBrightnessAtFive() {
        RCBeautyIWOptions options = new RCBeautyIWOptions();
        assertEquals(0, options.getWhitenessLevel() + options.getSmoothLevel() + options.getRuddyLevel());
        assertEquals(5, options.getBrightLevel());
    }

    @Test
    public void moduleVersionsAgree() {
        assertEquals(cn.rongcloud.call.uni.Version.SDK_VERSION, cn.rongcloud.beauty.uni.Version.SDK_VERSION);
    }
}
