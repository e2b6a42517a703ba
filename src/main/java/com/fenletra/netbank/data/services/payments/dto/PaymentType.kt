/*
 * Lists payment kinds. SerializedName sets each constant's JSON string, and type repeats that
 * string for code. Gson reads an unknown string as null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class PaymentType(val type: String) {
    @SerializedName("UnLinkedTransfer")
    UNLINKED_TRANSFER("UnLinkedTransfer"),

    @SerializedName("Alias")
    ALIAS("Alias"),

    @SerializedName("LinkedTransfer")
    LINKED_TRANSFER("LinkedTransfer"),

    @SerializedName("BPay")
    BPAY("BPay")
}
