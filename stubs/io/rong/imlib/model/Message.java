package io.rong.imlib.model;

/**
 * Stand-in for the IM SDK's message: its sender and the unique id the service gives it.
 */
public class Message {
    private String senderUserId;
    private String uId;

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }
}
