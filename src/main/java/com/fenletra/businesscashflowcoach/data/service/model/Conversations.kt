/*
 * Holds the conversations list from a reply; Gson leaves it null when the key is absent.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class Conversations(
    @SerializedName("conversations")
    val conversations: List<Conversation>?,
)
