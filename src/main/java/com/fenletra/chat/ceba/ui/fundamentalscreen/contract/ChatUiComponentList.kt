package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.utils.UiAuthTools
import java.util.UUID

// Declares the base event interface and the sealed ChatListItem hierarchy of chat
// list item types, each wrapping the data it holds.
class ChatUiComponentList {

    /**
     * Base interface for all chat UI events
     */
    interface ChatBaseEvent : BaseUiEvent

    /**
     * Sealed class hierarchy of chat list items
     */
    sealed class ChatListItem {

        /**
         * Each item gets a fresh random key when it is constructed. The key lives in the sealed
         * base class body, not in a constructor parameter, so it takes no part in the generated
         * data class equals, hashCode or copy. Two items with equal data still have different
         * keys, and copy() gives the new item a new key.
         */
        val key = UUID.randomUUID().toString()
        /**
         * Mutable state shared by every subtype. Like the key, it sits outside the data class
         * properties, so equality ignores it and copy() resets it to false.
         */
        var hasDisplayed = false
        /**
         * Starts as true for every item. Like the other flags, copy() does not carry it over and
         * equality does not compare it.
         */
        var shouldEnableInput = true

        /**
         * Account link
         */
        data class AccountLink(
            val chatMessageDto: ChatMessageDto,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        /**
         * Account selector
         */
        data class AccountSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Async message create indicator
         */
        data class AsyncMessageCreateIndicator(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Bot response header
         */
        data class BotResponseHeader(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Channel list picker
         */
        data class ChannelListPicker(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Click to call card
         */
        data class ClickToCallCard(
            val chatMessageDto: ChatMessageDto,
            val customerName: String
        ) : ChatListItem()

        /**
         * Async conversation creation
         */
        data class CreateAsyncConversation(
            val chatMessageDto: ChatMessageDto,
            val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase
        ) : ChatListItem()

        /**
         * Date selector picker
         */
        data class DateSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * External links
         */
        data class ExternalLinks(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        /**
         * Generic list picker
         */
        data class GenericListPicker(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()
    }

}
