/*
 * Describes the data layer for asynchronous messaging as RxJava streams. A chat can be started
 * from a Uri. Callers can check whether a conversation is available and read its status and unread
 * state. History can be fetched for all conversations or for one conversation id, messages can be
 * sent, and messages can be marked read. Mutable properties hold the current conversation's
 * details. Flowables report push messages and dashboard updates, alongside methods that trigger or
 * stop those notifications.
 */
package com.fenletra.chat.asyncmessaging.business.model

import io.reactivex.Flowable
import io.reactivex.Single
import android.net.Uri
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage

interface AsyncMessageModel {

    /**
     * The flag defaults to false; it chooses which text is sent when the chat starts.
     */
    fun createAsyncChat(
        uri: Uri?,
        shouldPassDigitalFraudResponseToChat: Boolean = false
    ): Single<List<ChatMessage>>

    /************************* LAST MESSAGE UPDATE STATUS *****************************/
    val lastAsyncUpdateStatusModel: Map<String, Any>

    /************************* SELECTED ITEM  *****************************/
    var asyncSelectedUpdateStatusModel: Map<String, Any>?

    fun isConversationAvailable(): Single<Pair<Boolean, Int?>>

    val pushNotificationForDashboard: Flowable<Boolean>

    var conversationStatus: String
    var conversationDisclaimer: String
    val conversationState: Single<AsyncConversationStatus>
    var livePersonConversationId: String?
    var conversationTitle: String

    var campaignId: Long?
    var engagementId: Long?
    val unreadMessageApiModel: Single<ApiModel>

    val unreadMessage: Single<Boolean>
    val history: Single<List<AsyncItem>>
    fun getHistoryForConversationId(conversationId: Int): Single<List<AsyncItem>>
    val pushMessageStream: Flowable<Boolean>
    fun sendMessage(
        message: ChatMessage
    ): Single<Int>

    fun markMessageRead(
        updateMessage: ChatMessage
    )

    fun notifyDashboard()
    fun hasMessageStreamObservers(): Boolean
    fun notifyMessageReceived()
    fun notifyObservePushMessageStopped()
}
