/*
 * Nested under EligibleContent.infoPage, it holds a title, description and one button label, and
 * any missing key stays null.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class InfoPage(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("primaryButton") val primaryButton: String?
)
