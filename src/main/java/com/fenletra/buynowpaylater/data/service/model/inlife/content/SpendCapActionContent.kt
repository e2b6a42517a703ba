/*
 * Gson fills these two nullable info texts from the JSON keys named in the annotations.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapActionContent(
    @SerializedName("spendCapOption")
    val spendCapOptionInfoText: String?,
    @SerializedName("spendCapUpdate")
    val spendCapSetInfoText: String?,
)
