/*
 * Holds nothing; the private constructor keeps the class from being instantiated.
 */
package com.fenletra.netbank.business.conversationhub;

public final class ConversationHubResources {
    private ConversationHubResources() {}
}
