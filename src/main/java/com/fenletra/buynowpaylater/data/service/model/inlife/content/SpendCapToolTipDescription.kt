/*
 * One tooltip entry that pairs a heading with its description; either one is null when its JSON
 * key is absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapToolTipDescription (

    @SerializedName("heading")
    val heading: String?,

    @SerializedName("description")
    val description: String?
)
