/*
 * Maps chat screen events to calls on the injected Analytics. Each public method picks one fixed
 * entry and routes it through tagState for page views or through tagInteraction for user actions.
 * Those helpers read the entry's prebuilt DTO and hand it to the matching V2 tracking method. Only
 * the chat page load takes a per-call value, the conversation id.
 */
package com.fenletra.assistant.ui.analytics.conversations

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

public class ConversationsAnalytics @Inject constructor(private val analytics: Analytics) {
  private fun tagInteraction(interaction: ConversationsInteractionAnalytics) {
    analytics.trackInteractionV2(interaction.trackInteractionDto)
  }

  private fun tagState(page: ConversationsPageAnalytics) {
    analytics.trackPageV2(page.trackPageDto)
  }

  public fun trackChatPageLoad(conversationId: String) {
    tagState(ConversationsPageAnalytics.ChatPageLoad(conversationId))
  }

  public fun trackLeaveConversation() {
    tagInteraction(ConversationsInteractionAnalytics.LeaveConversation)
  }

  public fun trackContinueConversation() {
    tagInteraction(ConversationsInteractionAnalytics.ContinueConversation)
  }

  public fun trackSendMessage() {
    tagInteraction(ConversationsInteractionAnalytics.SendMessage)
  }

  public fun trackFullPageError() {
    tagState(ConversationsPageAnalytics.FullErrorPage)
  }

  public fun trackRetryMessage() {
    tagInteraction(ConversationsInteractionAnalytics.ErrorTryAgain)
  }

  public fun trackCloseConversation() {
    tagInteraction(ConversationsInteractionAnalytics.CloseConversation)
  }
}
