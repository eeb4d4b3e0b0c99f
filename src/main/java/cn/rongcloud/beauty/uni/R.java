package cn.rongcloud.beauty.uni;

public final class R {
    private R() {
    }
}
