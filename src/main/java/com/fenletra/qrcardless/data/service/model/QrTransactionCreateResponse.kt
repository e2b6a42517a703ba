/*
 * Reply to creating a transaction, holding a required status and optional pre-staged details whose
 * JSON key differs in case from the property.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrTransactionCreateResponse(
    @SerializedName("responseStatus")
    val status: QrTransactionCreateStatus,

    @SerializedName("prestagedTransactionInfo")
    val preStagedTransactionInfo: QrPreStagedTransactionInfo?
)
