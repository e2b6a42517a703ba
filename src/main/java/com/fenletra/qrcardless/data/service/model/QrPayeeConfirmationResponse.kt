/*
 * Response holding one optional scenario string, which a missing key decodes to null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrPayeeConfirmationResponse(
    @SerializedName("scenario")
    val scenario: String?
)
