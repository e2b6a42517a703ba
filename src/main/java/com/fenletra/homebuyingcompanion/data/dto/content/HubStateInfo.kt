/*
 * Describes one hub state parsed by Gson from JSON as four nullable strings: id, title, style and
 * ctaId.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HubStateInfo(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("style")
    val style: String?,

    @SerializedName("ctaId")
    val ctaId: String?
)
