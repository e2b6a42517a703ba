/*
 * Gson-mapped content for a selection screen: an optional title and three optional call-to-action
 * entries for browse, purchase and refinance.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class SelectionInfo(
    @SerializedName("browseCTA")
    val browseCta: Cta?,
    @SerializedName("purchaseCTA")
    val purchaseCta: Cta?,
    @SerializedName("refinanceCTA")
    val refinanceCta: Cta?,
    @SerializedName("title")
    val title: String?
)
