/*
 * Gson model for a spend limit tooltip: a header plus a description list read from the content
 * key.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendLimitToolTipContent(
    @field:SerializedName("header")
    val toolTipHeader: String?,
    @field:SerializedName("content")
    val descriptionList: List<SpendLimitToolTipDescription>?,
)
