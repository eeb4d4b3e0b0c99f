/*
 * Each level carries a fixed int, 0 for NORMAL and 1 for LOW, while the converter maps NORMAL and
 * LOW to the AndroidConfig.ImportanceHW constants of the same names.
 */
package cn.rongcloud.call.wrapper.config;

/**
 * 融云IW华为渠道推送的优先级，各带其数值
 */
public enum RCCallIWImportanceHW {
    NORMAL(0),
    LOW(1);

    private final int importance;

    RCCallIWImportanceHW(int importance) {
        this.importance = importance;
    }

    public int getImportance() {
        return importance;
    }
}
