/*
 * Declares the single method through which a ConversationHubActivity receives its injected
 * members.
 */
package com.fenletra.chat.conversationhub.ui;

public interface ConversationHubActivity_GeneratedInjector {
    void injectConversationHubActivity(ConversationHubActivity conversationHubActivity);
}
