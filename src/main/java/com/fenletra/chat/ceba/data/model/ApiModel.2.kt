package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage

class ApiModel(

    val cardNumber: String?,
    val productCode: ProductCode?,
    val agentName: String?,
    val type: String?,
    val category: String?,
    val amount: Double?,
    val transactionDateTime: String?,
    val description: String?,
    val displayIcon: DisplayIcon?,
    val status: String?,

    @JsonFieldName("isConversationAvailable")
    val isConversationAvailable: Boolean?,

    @JsonFieldName("numberOfUnreadMessages")
    val numberOfUnreadMessages: Int?,

    @JsonFieldName("messages")
    val messages: MutableList<AsyncMessage>?,

    val moreDetails: MutableList<MoreDetails>?,
    val categories: MutableList<ListPickerNode>?,

    val rows: List<List<String>>?,
    val columns: MutableList<Column>?,

    @JsonFieldName("accounts")
    val actionSelector: MutableList<ActionSelector>?,

    @JsonFieldName("account")
    val account: Account?,

    @JsonFieldName("conversations")
    val conversations: MutableList<Conversation>?,

    @JsonFieldName("conversationId")
    val conversationId: Int?,

    @JsonFieldName("engagementTitle")
    val engagementTitle: String?,

    @JsonFieldName("conversationStatus")
    val conversationStatus: String?,

    @JsonFieldName("campaignId")
    val campaignId: Long?,

    @JsonFieldName("engagementId")
    val engagementId: Long?,

    @JsonFieldName("livePersonConversationId")
    val livePersonConversationId: String?,

    @JsonFieldName("unreadMessages")
    val unreadMessages: MutableList<UnreadMessages>?,

    @JsonFieldName("totalConversation")
    val totalConversation: Int?,

    @JsonFieldName("totalUnreadConversation")
    val totalUnreadConversation: Int?,

    @JsonFieldName("conversationDisclaimer")
    val conversationDisclaimer: String? = null,

    @JsonFieldName("displayCriteria")
    val displayCriteria: DisplayCriteria?,

    @JsonFieldName("dateCriteria")
    val dateCriteria: DateCriteria?,

    @JsonFieldName("multipleSelect")
    val multipleSelect: Boolean? = false,

    @JsonFieldName("question")
    val question: String? = null

) {

    enum class ProductCode(val contentDescription: String) {

        @JsonFieldName("VCD")
        VISA("visa"),

        @JsonFieldName("MCD", alternate = ["MCB"])
        MASTERCARD("mastercard"),
    }

    enum class DisplayIcon(val displayIcon: String) {
        @JsonFieldName("Primary")
        PRIMARY_CARD_HOLDER_ICON("Primary"),

        @JsonFieldName("Secondary")
        SECONDARY_CARD_HOLDER_ICON("Secondary"),

        @JsonFieldName("InStore")
        INSTORE_CARD_ICON("InStore"),

        @JsonFieldName("Online")
        ONLINE_CARD_ICON("Online"),
    }

    data class Conversation(
        @JsonFieldName("conversationId")
        val conversationId: Int?,
        @JsonFieldName("externalConversationId")
        val externalConversationId: String?,
        @JsonFieldName("conversationStatus")
        val conversationStatus: String?,
        @JsonFieldName("campaignId")
        val campaignId: String?,
        @JsonFieldName("engagementTitle")
        val engagementTitle: String?,
        @JsonFieldName("timestamp")
        val timestamp: Long?,
        @JsonFieldName("hasUnreadMessage")
        val hasUnreadMessage: Boolean,
        @JsonFieldName("lastActivity")
        val lastActivity: LastActivity?
    )

    data class LastActivity(
        @JsonFieldName("id")
        val id: Int?,
        @JsonFieldName("timestamp")
        val timestamp: Long?,
        @JsonFieldName("originatorRole")
        val originatorRole: Long?,
        @JsonFieldName("text")
        val text: String?
    )

    data class UnreadMessages(
        @JsonFieldName("conversationId")
        val conversationId: Int?,
        @JsonFieldName("conversationStatus")
        val conversationStatus: String?,
        @JsonFieldName("numberOfUnreadMessages")
        val numberOfUnreadMessages: Int,
        @JsonFieldName("engagementTitle")
        val engagementTitle: String?,
        @JsonFieldName("lastMessage")
        val lastMessage: String?,
        @JsonFieldName("lastMessageTimestamp")
        val lastMessageTimestamp: Long?,
        @JsonFieldName("originatorRole")
        val originatorRole: String?
    )

    data class DisplayCriteria(
        @JsonFieldName("maxSelection")
        val maxSelection: Int?,
        @JsonFieldName("numberOfDays")
        val numberOfDays: Int?
    )

    data class DateCriteria(
        @JsonFieldName("selectionType")
        val selectionType: String?,
        @JsonFieldName("dateType")
        val dateType: String?,
        @JsonFieldName("dateTypeMinSelection")
        val dateTypeMinSelection: Int?,
        @JsonFieldName("dateTypeMaxSelection")
        val dateTypeMaxSelection: Int?
    )

    enum class ConversationStatus(val status: String) {
        OPEN("Open"),
        CLOSED("Closed"),
        AUTOCLOSED("AutoClosed")
    }
}
