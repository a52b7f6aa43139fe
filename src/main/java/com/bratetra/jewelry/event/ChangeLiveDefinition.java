package com.bratetra.jewelry.event;

/**
 * Asks the player to switch to the stream of another definition.
 */
public class ChangeLiveDefinition {
    private String url;

    public ChangeLiveDefinition(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
