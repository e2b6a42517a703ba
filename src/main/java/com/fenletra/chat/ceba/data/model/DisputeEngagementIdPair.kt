/*
 * Pairs a dispute engagement id with an async conversation engagement id. Both default to null
 * when missing.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class DisputeEngagementIdPair(
    @SerializedName("disputeEngagementId")
    val disputeEngagementId: String? = null,

    @SerializedName("asyncConversationEngagementId")
    val asyncConversationEngagementId: String? = null
)
