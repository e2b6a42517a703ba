/*
 * Gson fills description, title and the primaryCTA object from JSON, leaving absent keys null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class LearnInfo(

    @SerializedName("description")
    val description: String?,

    @SerializedName("primaryCTA")
    val primaryCta: Cta?,

    @SerializedName("title")
    val title: String?,
)
