/*
 * Gson model of a section: an optional title and a possibly null list of entry points.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

data class SectionDto(

    @SerializedName("title")
    val title: String?,

    @SerializedName("entryPoints")
    val entryPoints: List<EntryPointDto>?
)
