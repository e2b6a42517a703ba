/*
 * Gson request body that names a card only by its non-null sir.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

data class DeleteCardRequest(
    @SerializedName("sir") val sir: String
)
