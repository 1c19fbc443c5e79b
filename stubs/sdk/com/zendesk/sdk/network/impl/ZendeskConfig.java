// Stand-in for com.zendesk.sdk.network.impl.ZendeskConfig of the Zendesk support SDK, which no
// registry serves: holds the identity that support requests are sent under.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
