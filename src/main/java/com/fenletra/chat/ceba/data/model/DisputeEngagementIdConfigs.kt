/*
 * Gson wrapper around the configs list of engagement id pairs; the list is null when the key is
 * absent.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class DisputeEngagementIdConfigs(
    @SerializedName("configs")
    val configs: List<DisputeEngagementIdPair>? = null
)
