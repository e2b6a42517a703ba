/*
 * Gson maps the JSON keys title and description onto transitionalTitle and
 * transitionalDescription; both may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class TransitionalStageContentResponse(
    @SerializedName("title")
    val transitionalTitle: String?,

    @SerializedName("description")
    val transitionalDescription: String?
)
