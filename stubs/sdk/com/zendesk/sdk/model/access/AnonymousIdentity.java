// Stand-in for com.zendesk.sdk.model.access.AnonymousIdentity of the Zendesk support SDK, which no
// registry serves: a name and an external id, set through its Builder.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {
    private String nameIdentifier;
    private String externalIdentifier;

    private AnonymousIdentity() {
    }

    @Override
    public String toString() {
        return externalIdentifier + " <" + nameIdentifier + ">";
    }

    public static class Builder {
        private final AnonymousIdentity identity = new AnonymousIdentity();

        public Builder withNameIdentifier(String name) {
            identity.nameIdentifier = name;
            return this;
        }

        public Builder withExternalIdentifier(String externalId) {
            identity.externalIdentifier = externalId;
            return this;
        }

        public Identity build() {
            return identity;
        }
    }
}
