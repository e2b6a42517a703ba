/*
 * Holds a tooltip's header text and its list of heading-and-description entries, both read by Gson
 * from JSON.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapToolTipContent(

    @SerializedName("header")
    val toolTipHeader: String?,

    @SerializedName("content")
    val descriptionList: List<SpendCapToolTipDescription>?
)
