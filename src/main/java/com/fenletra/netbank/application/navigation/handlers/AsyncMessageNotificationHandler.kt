/*
 * Records that an async chat message was opened from a push and builds the intent for its
 * conversation screen, taking the conversation id from the payload's "conversationid" pair.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.Intents
import com.fenletra.netbank.navigation.AsyncMessageNav
import com.fenletra.pushnotifications.data.api.FcmPayload
import javax.inject.Inject

class AsyncMessageNotificationHandler @Inject constructor(
    private val chatAnalytics: ChatAnalytics,
    private val asyncMessageNav: AsyncMessageNav,
) : NotificationHandler {
    /**
     * The first matching pair wins, so a later duplicate is ignored; a missing pair list, key or
     * value gives 0, e.g. no pairs means conversation 0.
     */
    private fun getConversationId(notificationPayload: FcmPayload) =
        notificationPayload.keyValuePairs?.firstOrNull { it.key == CONVERSATION_ID }?.value?.toInt() ?: 0

    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation {
        chatAnalytics.trackAsyncOpenedFromPush()
        return Intents(asyncMessageNav.createAsyncMessageIntent(getConversationId(notificationPayloadData.payload)))
    }
}

private const val CONVERSATION_ID = "conversationid"
