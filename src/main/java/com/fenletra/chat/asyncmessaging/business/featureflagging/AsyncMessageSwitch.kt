/*
 * Declares four boolean queries that callers use to turn messaging features and behaviours on or
 * off.
 */
package com.fenletra.chat.asyncmessaging.business.featureflagging

interface AsyncMessageSwitch {
    fun isMessagingUIUpliftEnabled() : Boolean
    fun isConversationHubSwitchEnabled() : Boolean
    fun isDigitalFraudResponseToChat() : Boolean
    fun getShouldShowMessagingDisclaimerBox() : Boolean
}
