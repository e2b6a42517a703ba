/*
 * Gson-mapped holder for arrears promises, an info text and a pay button title, all nullable.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

data class ArrearsPromiseDetails(
    @SerializedName("promises")
    val promises: List<ArrearsPromise>?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("payButtonTitle")
    val payButtonTitle: String?
)
