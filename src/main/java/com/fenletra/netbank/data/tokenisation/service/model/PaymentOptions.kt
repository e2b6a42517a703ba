/*
 * Payment-options content with optional heading, body and note, plus table rows; Table and Note
 * use capitalised JSON keys.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
    val heading: String? = null,
    val body: String? = null,

    @SerializedName("Table")
    val table: List<PaymentOptionsContent> = emptyList(),

    @SerializedName("Note")
    val note: String? = null
)
