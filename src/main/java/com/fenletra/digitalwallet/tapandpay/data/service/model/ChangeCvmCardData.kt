/*
 * Gson model pairing an old and a new sir value.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

data class ChangeCvmCardData(
    @SerializedName("oldSir") val oldSir: String?,
    @SerializedName("newSir") val newSir: String?
)
