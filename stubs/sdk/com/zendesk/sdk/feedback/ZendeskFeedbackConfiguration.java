// Stand-in for com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration of the Zendesk support SDK,
// which no registry serves: the optional settings of a support request screen.
package com.zendesk.sdk.feedback;

public interface ZendeskFeedbackConfiguration {
}
