package io.rong.calllib;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;
import android.util.Log;

import io.rong.imlib.IHandler;
import io.rong.imlib.ISendMessageCallback;
import io.rong.imlib.LocalIMService;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SendMessageOption;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignalUtilsTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time. Each
     * callback adds one entry in call order: "userId/mediaId" on success and "error <code>" on
     * failure.
     */
    private final List<String> results = new ArrayList<>();
    private final RongCallManager.SignalCallback callback = new RongCallManager.SignalCallback() {
        @Override
        public void onSuccess(String userId, String mediaId) {
            results.add(userId + "/" + mediaId);
        }

        @Override
        public void onError(int errorCode) {
            results.add("error " + errorCode);
        }
    };
    private final CallSessionImp session = new CallSessionImp();

    @Before
    public void setUp() {
        // This room id is what every expected log line shows as its callId value.
        RongCallManager.getInstance().setRoomId("room1");
        session.setTargetId("bob");
        session.setConversationType(Conversation.ConversationType.PRIVATE);
    }

    private void send(IHandler handler, Message message, String type) {
        SignalUtils.sendSignalMessage(handler, message, "push", "data", new SendMessageOption(), type, session, callback);
    }

    /**
     * Only the newest entry under the tag is read, so lines from earlier sends in the same test
     * don't matter. Its priority is checked before its text is returned.
     */
    private static String lastLine(String tag, int priority) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem item = items.get(items.size() - 1);
        assertEquals(priority, item.type);
        return item.msg;
    }

    @Test
    public void sentSignalCallsBackWithSenderAndMediaId() {
        Message message = new Message();
        send(new LocalIMService("alice"), message, SignalUtils.MESSAGE_TYPE_INVITE);
        // The mediaId is the message's UId, a random UUID that LocalIMService sets during the
        // send, so the expected text is built only after send returns.
        assertEquals("[alice/" + message.getUId() + "]", results.toString());
        // FwLog writes the keys, a space, then the values joined by |, so keys code|callId with
        // values 0 and room1 give "code|callId 0|room1".
        assertEquals("code|callId 0|room1", lastLine("START_CALL", Log.INFO));
    }

    @Test
    public void failedSendReportsAndCallsBackTheError() {
        send(new LocalIMService(null), new Message(), SignalUtils.MESSAGE_TYPE_INVITE);
        assertEquals("[error " + LocalIMService.NOT_CONNECTED + "]", results.toString());
        // Level 1 maps to Log.ERROR. The values are the NOT_CONNECTED code, the session's bob and
        // PRIVATE, the room id and the description.
        assertEquals("code|targetId|conversationType|callId|desc " + LocalIMService.NOT_CONNECTED
                + "|bob|PRIVATE|room1|send invite message error", lastLine("START_CALL", Log.ERROR));
    }

    @Test
    public void typeWithoutItsOwnTagIsReportedUnderStartCall() {
        send(new LocalIMService("alice"), new Message(), SignalUtils.MESSAGE_TYPE_CHANGE_MEDIA_TYPE);
        assertEquals("code|callId 0|room1", lastLine("START_CALL", Log.INFO));
        send(new LocalIMService("alice"), new Message(), SignalUtils.MESSAGE_TYPE_ACCEPT);
        assertEquals("code|callId 0|room1", lastLine("ACCEPT_CALL", Log.INFO));
    }

    @Test
    public void missingHandlerOrFailedRemoteCallLogsAndCallsBackTheError() {
        // A null handler never reaches a service: the line goes to RLog at info level under
        // SignalUtils.TAG.
        send(null, new Message(), SignalUtils.MESSAGE_TYPE_INVITE);
        assertEquals("sendSignalMessage->libStub == null", lastLine(SignalUtils.TAG, Log.INFO));
        send(new IHandler() {
            @Override
            public void sendMessageOption(Message message, String pushContent, String pushData,
                    SendMessageOption option, ISendMessageCallback cb) throws RemoteException {
                // This is thrown before any send callback runs, so the only error reported comes
                // from the caught exception.
                throw new RemoteException("gone");
            }
        }, new Message(), SignalUtils.MESSAGE_TYPE_HANGUP);
        // The exception's message is appended with no separator, which gives "exceptiongone".
        assertEquals("hangup sendMessage exceptiongone", lastLine(SignalUtils.TAG, Log.ERROR));
        // Both failures, the null handler and the RemoteException, report the same code, in that
        // order.
        assertEquals("[error " + SignalUtils.ERROR_HANDLER_UNREACHABLE + ", error "
                + SignalUtils.ERROR_HANDLER_UNREACHABLE + "]", results.toString());
    }
}
