/*
 * Gson close-account response whose status and content, read from the JSON key content, both
 * default to null when absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import com.google.gson.annotations.SerializedName

data class CloseAccountResponse(
     @SerializedName("status") val status: String? = null,
     @SerializedName("content") val closeAccountResponseContent: CloseAccountResponseContent? = null,
)
