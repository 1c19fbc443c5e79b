// Stand-in for com.zendesk.sdk.model.access.Identity of the Zendesk support SDK, which no registry
// serves: the user identity handed to ZendeskConfig.
package com.zendesk.sdk.model.access;

public interface Identity {
}
