/*
 * Request body holding the reason code and text for confirming a decline.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class ConfirmDeclineRequest(
    @SerializedName("reasonCode") val reasonCode: String?,
    @SerializedName("reasonDescription") val reasonDescription: String?
)
