/*
 * Exposes one shared instance that holds the current room ID, reads a media ID from a message, and
 * defines the callback shape for signal results.
 */
package io.rong.calllib;

import io.rong.imlib.model.Message;

/**
 * 通话管理：当前通话的房间ID，及信令发送结果的回调
 */
public class RongCallManager {
    private static final RongCallManager INSTANCE = new RongCallManager();

    /**
     * Volatile so a room ID set on one thread is seen by readers on others; null until setRoomId
     * is called.
     */
    private volatile String roomId; //当前通话的房间ID

    public static RongCallManager getInstance() {
        return INSTANCE;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The media id of a sent signal is the unique id that the IM service gave the message.
     */
    public String getMediaId(Message message) {
        // Throws NullPointerException for a null message, since nothing here checks it.
        return message.getUId();
    }

    /**
     * 信令发送结果回调
     */
    public interface SignalCallback {
        void onSuccess(String userId, String mediaId);

        void onError(int errorCode);
    }
}
