/*
 * Models one chat activity as Gson-mapped fields, each bound to an explicit JSON key through
 * @SerializedName, so renaming a Kotlin property does not change the wire format. Every property
 * is nullable with a null default, so a payload can omit any key. The class also implements
 * AsyncItem. Nested enums hold the fixed strings for message names, attachment content types,
 * live-chat model keys, card action model keys and the event id key. Only MessageContentType turns
 * a raw string back into a constant.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem

/**
 * Properties declared var, such as from, text, attachments and the model maps, can be reassigned
 * after parsing, while val ones such as type, timestamp and data cannot. Because value is typed
 * Any?, Gson fills it by JSON shape: a number arrives as Double and an object as a map.
 */
class ChatMessage(
    @field:SerializedName("channelDataDictionary") val channelDataDictionary: ChannelDataDictionary? = null,
    @field:SerializedName("from") var from: ConversationEndpoint? = null,
    /**
     * Contains the activity type
     */
    @field:SerializedName("type") val type: ActivityType? = null,
    @field:SerializedName("timestamp") val timestamp: String? = null,
    /**
     * Contains the text.
     */
    @field:SerializedName("text")
    var text: String? = null,
    /**
     * Contains the conversationDisclaimer.
     */
    @field:SerializedName("conversationDisclaimer")
    var conversationDisclaimer: String? = null,
    /**
     * Contains Event Name
     */
    @field:SerializedName("name") var name: String? = null,
    /**
     * Contains Event Display Name
     */
    @field:SerializedName("displayName") var displayName: String? = null,
    /**
     * Contains Invoke Activity Name
     */
    @field:SerializedName("invokeActivityName") var invokeActivityName: String? = null,
    /**
     * Contains Card Name
     */
    @field:SerializedName("cardName") var cardName: String? = null,
    /**
     * Contains the Attachments.
     */
    @field:SerializedName("attachments")
    var attachments: List<Attachment>? = null,
    /**
     * Contains the Data.
     */
    @field:SerializedName("data") val data: String? = null,
    @field:SerializedName("vendorExtensions") var vendorExtensions: Map<String, String>? = null,
    @field:SerializedName("model") var model: Map<String, String>? = null,
    @field:SerializedName("cardActionModel") var cardActionModel: Map<String, Any?>? = null,
    @field:SerializedName("eventModel") var eventModel: Map<String, Any>? = null,
    @field:SerializedName("invokeModel") var invokeModel: Map<String, Any>? = null,
    @field:SerializedName("value") var value: Any? = null
) : AsyncItem {

    /**
     * Each value is the exact wire string, and the strings mix casing and dotted namespaces, as
     * ASYNC_DELETE_FAILED shows with its lowercase start. Comparisons therefore have to use value,
     * not the constant name. This enum has no reverse lookup.
     */
    enum class MessageName(val value: String) {
        CONVERSATION_DETAILS_UPDATED("ConversationDetailsUpdated"),
        LIVE_AGENT_TYPING("LiveAgentTyping"),
        REFRESH_ASSISTED_CHAT("RefreshAssistedChat"),
        VOICE_CALL_ESCALATION_STARTED("VoiceCallEscalationStarted"),
        ASYNC_CONVERSATION_CREATED("AsyncConversationCreated"),
        ASYNC_CONVERSATION_MESSAGE_SENT_SUCCESSFUL("AsyncConversationMessageSentSuccessful"),
        EXISTING_ASYNC_CONVERSATION("ExistingAsyncConversation"),
        ASYNC_CONVERSATION_FAILED("AsyncConversationFailed"),
        ASYNC_RETRIEVE_CONVERSATION_STATUS("AsyncMessaging.RetrieveConversation.Status"),
        ASYNC_UPDATE_MESSAGE_STATUS("AsyncMessaging.RetrieveConversation.UpdateStatus"),
        ASYNC_MESSAGING("AsyncMessaging.AsyncConversation"),
        ASYNC_CONVERSATION_LIST("AsyncMessaging.RetrieveConversationList"),
        ASYNC_RETRIEVE_CONVERSATION_HISTORY("AsyncMessaging.RetrieveSelectedConversation"),
        ASYNC_DELETE_CONVERSATION("AsyncMessaging.DeleteSelectedConversation"),
        ASYNC_DELETE_FAILED("asyncConversationDeleteFailed"),
        SELECT_OPTION("SelectOption"),
        LINK_SELECTED("LinkSelected")
    }

    /**
     * MIME-style strings that identify attachment content types.
     */
    enum class MessageContentType(val value: String) {
        GUIDED_RESPONSES_CONTENT_TYPE("application/cba.guidedresponses"),
        RICH_CONTENT_PHONE_CONTENT_TYPE("application/cba.phonelink"),
        RICH_CONTENT_INTERNAL_CONTENT_TYPE("application/cba.internallink"),
        RICH_CONTENT_EXTERNAL_CONTENT_TYPE("application/cba.externallink"),
        RICH_CONTENT_CARD_CONTENT_TYPE("application/cba.card");

        companion object {
            /**
             * Matching is exact and case-sensitive against value. Any other string returns null,
             * so the result type is nullable and callers must handle a miss.
             */
            fun fromValue(value: String) =
                when (value) {
                    GUIDED_RESPONSES_CONTENT_TYPE.value -> GUIDED_RESPONSES_CONTENT_TYPE
                    RICH_CONTENT_PHONE_CONTENT_TYPE.value -> RICH_CONTENT_PHONE_CONTENT_TYPE
                    // Both link types map to the internal constant, so
                    // "application/cba.externallink" yields RICH_CONTENT_INTERNAL_CONTENT_TYPE,
                    // and fromValue never returns RICH_CONTENT_EXTERNAL_CONTENT_TYPE.
                    RICH_CONTENT_INTERNAL_CONTENT_TYPE.value, RICH_CONTENT_EXTERNAL_CONTENT_TYPE.value -> {
                        RICH_CONTENT_INTERNAL_CONTENT_TYPE
                    }
                    RICH_CONTENT_CARD_CONTENT_TYPE.value -> RICH_CONTENT_CARD_CONTENT_TYPE
                    else -> {
                        null
                    }
                }
        }
    }

    /**
     * Fixed key strings, each paired with a constant.
     */
    enum class LiveChatModel(val value: String) {
        UPDATED_CONVERSATION("updatedConversation"),
        SYSTEM_ENDPOINT("systemEndpoint"),
        NAME("name")
    }

    /**
     * Mixes short key strings with fully qualified dotted type names, which are compared as plain
     * strings.
     */
    enum class CardActionModel(val value: String) {
        MESSAGES("messages"),
        MESSAGE("message"),
        TEXT("text"),
        CAN_EXPOSE_TO_VENDOR("canExposeDataToVendor"),
        /**
         * The backslash stops Kotlin string templating, so value is the literal text $typeFullName
         * and not an interpolated variable.
         */
        TYPE_FULL_NAME("\$typeFullName"),
        ACTIVITY_IDS("activityIds"),
        ESCALATION_ASSISTED_ASYNC_CONVERSATION_MODEL(
            "Chat.Models.Cards.EscalationAssistedAsyncMessaging.Actions.AsyncConversationActionModel"
        ),
        CAMPAIGN_ID("CampaignId"),
        ENGAGEMENT_ID("EngagementId"),
        CONVERSATIONTAGS("ConversationTags"),
        ENGAGEMENT_NAME("EngagementName"),
        ENGAGEMENT_TITLE("EngagementTitle"),
        DECISION_ID("decisionId"),
        CONVERSATION_ID("ConversationId"),
        /**
         * The two literals join with no space, giving a single dotted name that ends in
         * RetrieveSelectedAsyncConversationHistoryActionModel.
         */
        RETRIEVE_SELECTED_ASYNC_CONVERSATION_HISTORY_MODEL(
            "Chat.Models.Cards.RetrieveAsyncConversationList.Actions" +
                ".RetrieveSelectedAsyncConversationHistoryActionModel"
        ),
        DELETE_CONVERSATION(
            "Chat.Models.Cards.RetrieveAsyncConversationList.Actions" +
                ".DeleteSelectedAsyncConversationHistoryActionModel"
        ),
        SEND_EXTRA_DATA("Chat.Models.Cards.InitializeRequest.Actions.InitializeDataModel")
    }

    /**
     * Holds the single key string id.
     */
    enum class EventModel(val value: String) {
        ID("id")
    }
}
