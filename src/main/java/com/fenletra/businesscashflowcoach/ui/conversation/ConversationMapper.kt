/*
 * Converts domain conversation messages into UI list items. `map` picks the item type by message
 * kind. An assistant message becomes one response item that wraps a UI item for each inner
 * message, built by `mapResponseMessages`. User items carry the optional business profile. Ignore
 * yields null, so callers must drop nulls before rendering.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.business.model.ConversationMessage
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.CashFlowSummaryUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.CashFlowTrendUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationEndedUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationManagerResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationMessageUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.DatePickerUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.HtmlResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.NextBestQuestionUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.PlainTextResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem
import javax.inject.Inject

/**
 * Has no dependencies or state, so one injected instance can map any number of messages.
 */
class ConversationMapper @Inject constructor() {

    /**
     * Produces one UI item per message in the same order, and an empty list yields an empty list.
     * The `when` has no else branch, so a new Message subtype must be mapped here before this
     * compiles.
     */
    private fun mapResponseMessages(
        messages: List<Message>,
    ): List<ConversationMessageUiItem> =
        messages.map { message ->
            when (message) {
                is Message.PlainText ->
                    PlainTextResponseUiItem(message)

                is Message.NextBestQuestion ->
                    NextBestQuestionUiItem(message)

                is Message.HtmlContent ->
                    HtmlResponseUiItem(message)

                is Message.DatePicker ->
                    DatePickerUiItem(datePickerMessage = message)

                is Message.CashFlowSummary ->
                    CashFlowSummaryUiItem(message)

                is Message.CashFlowTrend ->
                    CashFlowTrendUiItem(message)
            }
        }

    /**
     * The business profile is used only for user messages and may be null; other kinds ignore it.
     */
    fun map(
        domain: ConversationMessage,
        displayBusinessProfile: DisplayBusinessProfile?
    ): ConversationMessageUiItem? =
        when (domain) {

            is ConversationMessage.UserMessage ->
                UserMessageUiItem(
                    message = domain.text,
                    displayBusinessProfile = displayBusinessProfile,
                )

            is ConversationMessage.AssistantMessage ->
                ConversationManagerResponseUiItem(
                    mapResponseMessages(
                        domain.messages,
                    )
                )

            is ConversationMessage.ConversationEndedMessage ->
                ConversationEndedUiItem(domain.message)

            // Ignore is a singleton matched by equality rather than by type.
            ConversationMessage.Ignore -> null
        }
}
