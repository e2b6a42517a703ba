/*
 * Gson model of an error message with a title, a subtitle and a single okCTA action.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Any key missing from the JSON leaves its property null.
 */
data class AppointmentError(
        @field:SerializedName("okCTA") val okCta: Cta?,
        @field:SerializedName("subTitle") val subTitle: String?,
        @field:SerializedName("title") val title: String?
)
