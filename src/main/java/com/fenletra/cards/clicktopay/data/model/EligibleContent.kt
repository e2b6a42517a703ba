/*
 * Groups the two content pages parsed from JSON, and either page stays null when its key is
 * missing.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class EligibleContent(
    @field:SerializedName("infoPage") val infoPage: InfoPage?,
    @field:SerializedName("howToPage") val howToPage: HowToPage?
)
