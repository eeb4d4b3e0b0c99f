/*
 * Holds the target ID and conversation type of one call session as plain settable fields; the
 * example fills both before handing the session to the signal sender.
 */
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

/**
 * 通话会话
 */
public class CallSessionImp {
    private String targetId; //会话目标ID
    private Conversation.ConversationType conversationType; //会话类型

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }
}
