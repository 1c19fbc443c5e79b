// Stand-in for com.zendesk.sdk.network.impl.ZendeskConfig of the Zendesk support SDK, which no
// registry serves: holds the identity that support requests are sent under, and keeps the requests
// sent from RequestActivity in memory, each with the identity set when it was sent.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

import java.util.ArrayList;
import java.util.List;

public enum ZendeskConfig {
    INSTANCE;

    private Identity identity;
    private final List<String> requests = new ArrayList<>();

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** Keeps a support request under the current identity ("anonymous" before any login). */
    public void addRequest(String message) {
        requests.add((identity != null ? identity : "anonymous") + ": " + message);
    }
}
