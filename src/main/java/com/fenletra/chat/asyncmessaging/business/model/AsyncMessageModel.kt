package com.fenletra.chat.asyncmessaging.business.model

import ad.g_2
import ad.y_2
import android.net.Uri
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage

/**
 * Source of async chat state and streams for the chat UI and dashboard.
 */
interface AsyncMessageModel {

    /**
     * A null uri is accepted; the default leaves out the extra query values from the message text.
     */
    fun createAsyncChat(
        uri: Uri?,
        shouldPassDigitalFraudResponseToChat: Boolean = false
    ): y_2<List<ChatMessage>>

    /************************* LAST MESSAGE UPDATE STATUS *****************************/
    val lastAsyncUpdateStatusModel: Map<String, Any>

    /************************* SELECTED ITEM  *****************************/
    var asyncSelectedUpdateStatusModel: Map<String, Any>?

    fun isConversationAvailable(): y_2<Pair<Boolean, Int?>>

    val pushNotificationForDashboard: g_2<Boolean>

    var conversationStatus: String
    var conversationDisclaimer: String
    val conversationState: y_2<AsyncConversationStatus>
    var livePersonConversationId: String?
    var conversationTitle: String

    var campaignId: Long?
    var engagementId: Long?
    val unreadMessageApiModel: y_2<ApiModel>

    val unreadMessage: y_2<Boolean>
    val history: y_2<List<AsyncItem>>
    fun getHistoryForConversationId(conversationId: Int): y_2<List<AsyncItem>>
    val pushMessageStream: g_2<Boolean>
    /**
     * Emits an Int result for the sent message.
     */
    fun sendMessage(
        message: ChatMessage
    ): y_2<Int>

    fun markMessageRead(
        updateMessage: ChatMessage
    )

    fun notifyDashboard()
    /**
     * Lets callers check for a live subscriber before relying on the push message stream.
     */
    fun hasMessageStreamObservers(): Boolean
    fun notifyMessageReceived()
    fun notifyObservePushMessageStopped()
}
