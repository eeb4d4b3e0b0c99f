package io.rong.imlib.model;

/**
 * Stand-in for the IM SDK's conversation: the conversation types a call is made in.
 */
public class Conversation {

    /**
     * Only two of the IM SDK's conversation types are here.
     */
    public enum ConversationType {
        PRIVATE,
        GROUP
    }
}
