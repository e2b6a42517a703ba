/*
 * Pairs a title with a CtaInteraction, both read by Gson and nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class LenderPresent(
    @SerializedName("ctaInteraction")
    val ctaInteraction: CtaInteraction?,
    @SerializedName("title")
    val title: String?
)
