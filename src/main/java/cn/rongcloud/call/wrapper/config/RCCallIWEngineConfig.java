/*
 * Holds the two engine start-up options that the converter copies into an RCRTCConfig builder,
 * which its test shows also turning on encoder textures whenever this object is non-null.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW通话引擎初始化配置
 */
public class RCCallIWEngineConfig {
    private boolean enableAutoReconnect; //断线后是否自动重连
    private int statusReportInterval; //状态报告间隔

    public void setEnableAutoReconnect(boolean enableAutoReconnect) {
        this.enableAutoReconnect = enableAutoReconnect;
    }

    public void setStatusReportInterval(int statusReportInterval) {
        this.statusReportInterval = statusReportInterval;
    }

    public boolean isEnableAutoReconnect() {
        return enableAutoReconnect;
    }

    public int getStatusReportInterval() {
        return statusReportInterval;
    }
}
