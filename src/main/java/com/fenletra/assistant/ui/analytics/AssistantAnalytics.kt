package com.fenletra.assistant.ui.analytics

import com.fenletra.assistant.business.Prompt
import com.fenletra.assistant.ui.view.messages.Feedback
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * A class that logs key business events back to the analytics back-end
 *
 * @param analytics the [Analytics] object used to call for the analytic event
 */

class AssistantAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * This function is used to tag key interaction event
     *
     * @param interaction the page interaction object to be tagged
     */
    private fun tagInteraction(interaction: InteractionAnalytics) {
        analytics.trackInteractionV2(interaction.getTrackInteractionDto())
    }

    /**
     * This function is used to tag key state event
     *
     * @param page the page state object to be tagged
     */
    private fun tagState(page: PageAnalytics) {
        analytics.trackPageV2(page.trackPageDto)
    }

    /**
     * This function is used to track a chat landing page state event
     */
    fun trackChatInterfacePageLoad() {
        // Records the chat landing page as a page state event rather than as an interaction.
        tagState(PageAnalytics.ChatLandingPage)
    }

    /**
     * This function is used to track a send user query interaction event
     */
    fun trackChatSendQuery() {
        tagInteraction(InteractionAnalytics.SendUserQuery)
    }

    /**
     * This function is used to track a copilot entry point interaction event
     */
    fun trackCoPilotEntryPointInteraction(tileClick: String, tileState: String) {
        // The tile click and tile state strings are passed through as given, with no check on
        // whether they are empty.
        tagInteraction(
            InteractionAnalytics.EntryPointTrackInteraction(
                tileClick,
                tileState
            )
        )
    }

    /**
     * This function is used to track a copy action interaction event
     */
    fun trackCopyResponseAction() {
        tagInteraction(InteractionAnalytics.CopyResponse)
    }

    /**
     * This function is used to track a feedback interaction event
     * @param feedback Feedback event to track
     */
    fun trackFeedbackInteraction(feedback: Feedback) {
        // Any value other than POSITIVE is recorded as negative feedback, including values that
        // may be added later.
        if (feedback == Feedback.POSITIVE) {
            tagInteraction(InteractionAnalytics.PositiveFeedbackResponse)
        } else {
            tagInteraction(InteractionAnalytics.NegativeFeedbackResponse)
        }
    }

    /**
     * This function is used to track a give feedback action interaction event
     */
    fun trackGiveFeedbackAction() {
        tagInteraction(InteractionAnalytics.GiveFeedbackInteraction)
    }

    /**
     * This function is used to track a learn more action interaction event
     */
    fun trackLearnMoreAction() {
        tagInteraction(InteractionAnalytics.LearnMoreInteraction)
    }

    /**
     * This function is used to track a open menu action interaction event
     */
    fun trackOpenMenuAction() {
        tagInteraction(InteractionAnalytics.ChatMenuInteraction)
    }

    /**
     * This function is used to track a prompt selection interaction event
     * @param prompt Selected prompt to track
     */
    fun trackPromptSelection(prompt: Prompt) {
        // Prompts with an empty tag send no event at all, so only tagged prompts appear in the
        // suggested prompt analytics.
        if (prompt.tag.isNotEmpty()) {
            tagInteraction(InteractionAnalytics.SuggestedPromptInteraction(prompt.tag))
        }
    }

    /**
     * This function is used to track a retry action interaction event
     */
    fun trackRetryAction() {
        tagInteraction(InteractionAnalytics.RetryUserQuery)
    }
}
