/*
 * Gson fills three nullable description texts: the JSON key set feeds spendCapDescriptionNotSet,
 * and reset feeds spendCapDescriptionSet.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapDescriptionContent(
    @SerializedName("set")
    val spendCapDescriptionNotSet: String?,
    @SerializedName("reset")
    val spendCapDescriptionSet: String?,
    @SerializedName("error")
    val spendCapDescriptionError: String?
)
