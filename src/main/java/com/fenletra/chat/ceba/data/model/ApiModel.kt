/*
 * Holds one broad response shape that Gson fills from several kinds of payload: card fields with
 * an amount and transaction time, message lists, conversation summaries, account selectors, table
 * rows and picker criteria. Every top-level property is nullable, so a caller reads only the
 * fields its payload carries and treats the rest as absent. The nested enums map wire codes to
 * constants through SerializedName. The nested data classes describe conversation, unread-message
 * and selection-limit structures.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage
/**
 * The JSON key accounts fills actionSelector with ActionSelector entries. Properties without
 * SerializedName use their own names as JSON keys.
 */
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

    @SerializedName("isConversationAvailable")
    val isConversationAvailable: Boolean?,

    @SerializedName("numberOfUnreadMessages")
    val numberOfUnreadMessages: Int?,

    @SerializedName("messages")
    val messages: MutableList<AsyncMessage>?,

    val moreDetails: MutableList<MoreDetails>?,
    val categories: MutableList<ListPickerNode>?,

    val rows: List<List<String>>?,
    val columns: MutableList<Column>?,

    @SerializedName("accounts")
    val actionSelector: MutableList<ActionSelector>?,

    @SerializedName("account")
    val account: Account?,

    @SerializedName("conversations")
    val conversations: MutableList<Conversation>?,

    @SerializedName("conversationId")
    val conversationId: Int?,

    @SerializedName("engagementTitle")
    val engagementTitle: String?,

    @SerializedName("conversationStatus")
    val conversationStatus: String?,

    @SerializedName("campaignId")
    val campaignId: Long?,

    @SerializedName("engagementId")
    val engagementId: Long?,

    @SerializedName("livePersonConversationId")
    val livePersonConversationId: String?,

    @SerializedName("unreadMessages")
    val unreadMessages: MutableList<UnreadMessages>?,

    @SerializedName("totalConversation")
    val totalConversation: Int?,

    @SerializedName("totalUnreadConversation")
    val totalUnreadConversation: Int?,

    @SerializedName("conversationDisclaimer")
    val conversationDisclaimer: String? = null,

    @SerializedName("displayCriteria")
    val displayCriteria: DisplayCriteria?,

    @SerializedName("dateCriteria")
    val dateCriteria: DateCriteria?,

    @SerializedName("multipleSelect")
    val multipleSelect: Boolean? = false,

    @SerializedName("question")
    val question: String? = null

) {

    // contentDescription holds a lowercase brand text for each constant, kept apart from the wire
    // code.
    enum class ProductCode(val contentDescription: String) {

        @SerializedName("VCD")
        VISA("visa"),

        /**
         * Gson reads either MCD or MCB as MASTERCARD but writes MCD, the primary name.
         */
        @SerializedName("MCD", alternate = ["MCB"])
        MASTERCARD("mastercard"),
    }

    // Each displayIcon value equals its constant's wire name, so the string matches the raw JSON
    // text.
    enum class DisplayIcon(val displayIcon: String) {
        @SerializedName("Primary")
        PRIMARY_CARD_HOLDER_ICON("Primary"),

        @SerializedName("Secondary")
        SECONDARY_CARD_HOLDER_ICON("Secondary"),

        @SerializedName("InStore")
        INSTORE_CARD_ICON("InStore"),

        @SerializedName("Online")
        ONLINE_CARD_ICON("Online"),
    }

    // campaignId is a String here but a Long on ApiModel. hasUnreadMessage is a non-null Boolean,
    // so Gson leaves it false when the key is missing.
    data class Conversation(
        @SerializedName("conversationId")
        val conversationId: Int?,
        @SerializedName("externalConversationId")
        val externalConversationId: String?,
        @SerializedName("conversationStatus")
        val conversationStatus: String?,
        @SerializedName("campaignId")
        val campaignId: String?,
        @SerializedName("engagementTitle")
        val engagementTitle: String?,
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("hasUnreadMessage")
        val hasUnreadMessage: Boolean,
        @SerializedName("lastActivity")
        val lastActivity: LastActivity?
    )

    // originatorRole is a Long here, while UnreadMessages carries it as a String.
    data class LastActivity(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("originatorRole")
        val originatorRole: Long?,
        @SerializedName("text")
        val text: String?
    )

    // numberOfUnreadMessages is a non-null Int, so Gson leaves it at 0 when the key is absent; the
    // other fields may be null.
    data class UnreadMessages(
        @SerializedName("conversationId")
        val conversationId: Int?,
        @SerializedName("conversationStatus")
        val conversationStatus: String?,
        @SerializedName("numberOfUnreadMessages")
        val numberOfUnreadMessages: Int,
        @SerializedName("engagementTitle")
        val engagementTitle: String?,
        @SerializedName("lastMessage")
        val lastMessage: String?,
        @SerializedName("lastMessageTimestamp")
        val lastMessageTimestamp: Long?,
        @SerializedName("originatorRole")
        val originatorRole: String?
    )

    // Both limits are nullable, so a missing maxSelection or numberOfDays comes through as null,
    // not zero.
    data class DisplayCriteria(
        @SerializedName("maxSelection")
        val maxSelection: Int?,
        @SerializedName("numberOfDays")
        val numberOfDays: Int?
    )

    // Gives optional lower and upper selection bounds for the dateType, with selectionType as free
    // text.
    data class DateCriteria(
        @SerializedName("selectionType")
        val selectionType: String?,
        @SerializedName("dateType")
        val dateType: String?,
        @SerializedName("dateTypeMinSelection")
        val dateTypeMinSelection: Int?,
        @SerializedName("dateTypeMaxSelection")
        val dateTypeMaxSelection: Int?
    )

    // This enum has no SerializedName, so Gson would match constant names such as AUTOCLOSED. The
    // status property holds the mixed-case text, such as AutoClosed.
    enum class ConversationStatus(val status: String) {
        OPEN("Open"),
        CLOSED("Closed"),
        AUTOCLOSED("AutoClosed")
    }
}
