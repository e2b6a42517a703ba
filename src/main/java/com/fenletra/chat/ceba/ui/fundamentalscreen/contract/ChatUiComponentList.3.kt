package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.utils.UiAuthTools

/**
 * Represents a collection of Chat Ui Components that can be used to display within the chat.
 */
class ChatUiComponentList {
    /**
     * Sealed, so a when over these items must cover every subclass; adding a new item type makes
     * such non-exhaustive whens fail to compile.
     */
    sealed class ChatListItem {

        data class SendBubble(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class TypingDots(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * The switch and tier flag are part of equality, so a change to either gives an unequal
         * item.
         */
        data class WelcomeMessage(
            val chatMessageDto: ChatMessageDto,
            val chatSwitch: ChatSwitch,
            val isYelloTierEnabled: Boolean
        ) : ChatListItem()

        /**
         * apiModel may be null, so whatever renders this item must handle the card without API
         * data.
         */
        data class TransactionDetails(
            val chatMessageDto: ChatMessageDto,
            val apiModel: ApiModel?
        ) : ChatListItem()

        data class SelectedDateCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class SelectedTransactionsCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * As a data class, equality and hashing include the auth tools, navigator and analytics as
         * well as the message, so two items with the same message can still differ.
         */
        data class StepUp(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val stepUpNav: StepUpNav,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class TransactionSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * apiModel may be null here too.
         */
        data class TransactionMerchantDetailCard(
            val chatMessageDto: ChatMessageDto,
            val apiModel: ApiModel?
        ) : ChatListItem()

        data class onVoiceCallStarted(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

    }
}
