package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.SendMessageOption;

/**
 * Stand-in for the IM SDK's service interface: the one call that sends a message.
 */
public interface IHandler {

    void sendMessageOption(Message message, String pushContent, String pushData,
            SendMessageOption option, ISendMessageCallback callback) throws RemoteException;
}
