package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the IM SDK's send callback, which the service calls back as the message goes out.
 */
public interface ISendMessageCallback {

    void onAttached(Message message) throws RemoteException;

    void onSuccess(Message message) throws RemoteException;

    void onError(Message message, int errorCode) throws RemoteException;

    /**
     * This Stub is empty, unlike an AIDL-generated Stub, which extends android.os.Binder.
     */
    abstract class Stub implements ISendMessageCallback {
    }
}
