/*
 * A Gson model whose JSON key unreadMessages maps to the Kotlin property inboxUnreadMessages,
 * which has a different name.
 */
package com.fenletra.netbank.notificationfeed.data.dto

import com.google.gson.annotations.SerializedName

data class InboxUnreadMessagesResponse(
        @field:SerializedName("unreadMessages")
        val inboxUnreadMessages: Int
)
