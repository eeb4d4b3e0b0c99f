/*
 * Keeps four iOS push strings behind setters that store any value unchecked.
 */
package io.rong.imlib.model;

/**
 * Stand-in for the IM SDK's iOS push settings.
 */
public class IOSConfig {
    private String apnsCollapseId;
    private String category;
    private String richMediaUri;
    private String threadId;

    public String getApns_collapse_id() {
        return apnsCollapseId;
    }

    public void setApns_collapse_id(String apnsCollapseId) {
        this.apnsCollapseId = apnsCollapseId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRichMediaUri() {
        return richMediaUri;
    }

    public void setRichMediaUri(String richMediaUri) {
        this.richMediaUri = richMediaUri;
    }

    public String getThread_id() {
        return threadId;
    }

    public void setThread_id(String threadId) {
        this.threadId = threadId;
    }
}
