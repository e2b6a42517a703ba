/*
 * Holds one call to action for a home loan application, described by JSON: its id, label, value,
 * type and interaction key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeLoanApplicationCtaInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
