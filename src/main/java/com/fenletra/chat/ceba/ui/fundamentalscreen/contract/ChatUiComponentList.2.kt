package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.netbank.utils.UiAuthTools

class ChatUiComponentList {

    // The list item variants used to render the chat.
    sealed class ChatListItem {

        data class ReceiveBubble(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()


        /**
         * Data class equality covers every constructor property, so two items for the same message
         * compare unequal when their authTools or chatAnalytics instances do not compare equal.
         */
        data class InternalLinks(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class PartialOrEmptyResponse(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * The attachment list may be null as well as empty.
         */
        data class LoadStatementList(
            val chatMessageDto: ChatMessageDto,
            val attachment: List<Attachment>?
        ) : ChatListItem()

        data class OnboardingTile(
            val chatMessageDto: ChatMessageDto,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class PhoneLink(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class GuidedButtonOption(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class HardshipFrequency(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Because bottomBarState is part of equality, a new bottom bar state makes this item
         * unequal to the previous one even when the message is unchanged.
         */
        data class HardshipRepayment(
            val chatMessageDto: ChatMessageDto,
            val bottomBarState: ChatBottomBarState
        ) : ChatListItem()

        data class SelectedAccountCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()
    }
}
