/*
 * Gson deserializes support content into nullable title and detail text plus an optional list of
 * Action entries from the shared dto package.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.Action

data class SupportInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("detailTitle") val detailTitle: String?,
    @SerializedName("detailMessage") val detailMessage: String?,
    @SerializedName("actions") val actions: List<Action>?
)
