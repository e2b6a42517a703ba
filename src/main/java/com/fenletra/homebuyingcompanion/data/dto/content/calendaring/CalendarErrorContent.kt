/*
 * Text for a calendar error: a title, a subtitle and an OK action, all nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class CalendarErrorContent(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subTitle")
    val subTitle: String?,

    @SerializedName("okCTA")
    val okCTA: OkCta?,
)
