/*
 * Holds this module's SDK version string as a public compile-time constant.
 */
package cn.rongcloud.call.uni;

public class Version {
    public static final String SDK_VERSION = "5.30.0";

}
