/*
 * Sends call-signalling messages through an IM handler stub, then turns the outcome into report
 * entries and a SignalCallback result. sendSignalMessage passes the message to sendMessageOption
 * along with an anonymous ISendMessageCallback. That callback's onSuccess reports a library result
 * and hands the sender id and media id to the caller. Its onError logs, reports an app error when
 * a session is given, and forwards the error code. Two private switches map the messageType string
 * to a log description and to a ReportUtil tag, and a null callback is tolerated on every path.
 */
package io.rong.calllib;

import android.os.RemoteException;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IHandler;
import io.rong.imlib.ISendMessageCallback;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SendMessageOption;

public class SignalUtils {
    public static final String TAG = "SignalUtils";

    /**
     * These strings are the keys of both private switches; any other messageType falls through to
     * their defaults.
     */
    public static final String MESSAGE_TYPE_INVITE = "invite";
    public static final String MESSAGE_TYPE_RINGING = "ringing";
    public static final String MESSAGE_TYPE_ACCEPT = "accept";
    public static final String MESSAGE_TYPE_HANGUP = "hangup";
    public static final String MESSAGE_TYPE_CHANGE_MEDIA_TYPE = "ChangeMediaType";
    public static final String MESSAGE_TYPE_HANGUP_WHEN_IN_CALL = "HangupWhenInCall";
    public static final String MESSAGE_TYPE_MODIFY_MEMBER = "modifyMember";

    /** Error code given to the callback when the IM handler can't be reached to send a signal. */
    public static final int ERROR_HANDLER_UNREACHABLE = -1;

    /**
     * Success and send errors reach the callback from the ISendMessageCallback, not from this
     * method. ERROR_HANDLER_UNREACHABLE is given only on the two paths where the send can't start.
     * messageType must not be null, since both switches on it would throw NullPointerException.
     */
    public static void sendSignalMessage(
            final IHandler libStub,
            final Message message,
            final String pushContent,
            final String pushData,
            final SendMessageOption option,
            final String messageType,
            final CallSessionImp callSessionImp,
            final RongCallManager.SignalCallback callback) {
        try {
            // Without a stub nothing is sent, and the callback receives onError.
            if (libStub == null) {
                RLog.i(TAG, "sendSignalMessage->libStub == null");
                if (callback != null) {
                    callback.onError(ERROR_HANDLER_UNREACHABLE);
                }
                return;
            }

            libStub.sendMessageOption(
                    message,
                    pushContent,
                    pushData,
                    option,
                    new ISendMessageCallback.Stub() {
                        @Override
                        public void onAttached(Message message) throws RemoteException {
                            // Attachment only logs and leaves the callback untouched, so callers
                            // wait for onSuccess or onError.
                            RLog.i(TAG, messageType + "->onAttached->libStub.sendMessageOptio");
                        }

                        @Override
                        public void onSuccess(Message message) throws RemoteException {

                            // Code 0 marks success, and the room id is read from the manager when
                            // the callback runs, not when the send began.
                            ReportUtil.libRes(
                                    tag(messageType),
                                    "code|callId",
                                    0,
                                    RongCallManager.getInstance().getRoomId());
                            if (callback != null) {
                                // The media id is derived from the delivered message by the
                                // manager, and the sender id comes from that same message.
                                String mediaId =
                                        RongCallManager.getInstance().getMediaId(message);
                                callback.onSuccess(message.getSenderUserId(), mediaId);
                            }
                        }

                        @Override
                        public void onError(Message message, int errorCode) throws RemoteException {
                            RLog.i(
                                    TAG,
                                    getSendMessageErrorDes(messageType)
                                            + "->libStub.sendMessageOption errorCode="
                                            + errorCode);
                            // The error report needs the session's target id and conversation
                            // type, so it is skipped without a session; the log line above is
                            // still written.
                            if (callSessionImp != null) {

                                // The field-name string lists, in order, the values in the Object
                                // array that follows, so both must change together.
                                ReportUtil.appError(
                                        tag(messageType),
                                        3,
                                        "code|targetId|conversationType|callId|desc",
                                        new Object[] {
                                            errorCode,
                                            callSessionImp.getTargetId(),
                                            callSessionImp.getConversationType(),
                                            RongCallManager.getInstance().getRoomId(),
                                            getSendMessageErrorDes(messageType)
                                        });
                            }
                            if (callback != null) {
                                callback.onError(errorCode);
                            }
                        }
                    });

        } catch (RemoteException e) {
            // A failed remote call is logged, and the callback receives onError.
            RLog.e(TAG, messageType + " sendMessage exception" + e.getMessage());
            e.printStackTrace();
            if (callback != null) {
                callback.onError(ERROR_HANDLER_UNREACHABLE);
            }
        }
    }

    private static String getSendMessageErrorDes(String messageType) {
        // For example, "accept" yields "send accept message error".
        switch (messageType) {
            case MESSAGE_TYPE_INVITE:
                return "send invite message error";
            case MESSAGE_TYPE_ACCEPT:
                return "send accept message error";
            case MESSAGE_TYPE_RINGING:
                return "send ringing message error";
            case MESSAGE_TYPE_CHANGE_MEDIA_TYPE:
                return "send changeMediaType message error";
            case MESSAGE_TYPE_HANGUP:
                return "send hangup message error";
            case MESSAGE_TYPE_MODIFY_MEMBER:
                return "send modifyMember message error";
            case MESSAGE_TYPE_HANGUP_WHEN_IN_CALL:
                return "send hangup when in call message error";
        }
        // Any unlisted type, such as an empty string, gets this generic text.
        return "send message error";
    }

    /**
     * ChangeMediaType has no case here, so like any unknown type it is reported under START_CALL.
     */
    private static ReportUtil.TAG tag(String messageType) {
        switch (messageType) {
            case MESSAGE_TYPE_INVITE:
                return ReportUtil.TAG.START_CALL;
            case MESSAGE_TYPE_ACCEPT:
                return ReportUtil.TAG.ACCEPT_CALL;
            case MESSAGE_TYPE_HANGUP:
                return ReportUtil.TAG.HANGUP_CALL;
            case MESSAGE_TYPE_HANGUP_WHEN_IN_CALL:
                return ReportUtil.TAG.HANGUP_CALL_IN_CALL;
            case MESSAGE_TYPE_RINGING:
                return ReportUtil.TAG.CALL_RINGING;
            case MESSAGE_TYPE_MODIFY_MEMBER:
                return ReportUtil.TAG.MODIFY_MEMBER;
        }
        return ReportUtil.TAG.START_CALL;
    }
}
