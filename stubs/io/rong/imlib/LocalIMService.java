package io.rong.imlib;

import android.os.RemoteException;

import java.util.UUID;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.SendMessageOption;

/**
 * Stand-in for the IM service, a server that can't be had here: it sends every message at once
 * as the signed-in user, or fails it when no user is signed in.
 */
public class LocalIMService implements IHandler {
    /** Error code given when no user is signed in. */
    public static final int NOT_CONNECTED = 30001;

    private final String userId;

    /**
     * @param userId the signed-in user's id; null when not connected
     */
    public LocalIMService(String userId) {
        this.userId = userId;
    }

    @Override
    public void sendMessageOption(Message message, String pushContent, String pushData,
            SendMessageOption option, ISendMessageCallback callback) throws RemoteException {
        callback.onAttached(message);
        if (userId == null) {
            callback.onError(message, NOT_CONNECTED);
            return;
        }
        message.setSenderUserId(userId);
        message.setUId(UUID.randomUUID().toString());
        callback.onSuccess(message);
    }
}
