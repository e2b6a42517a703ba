package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * The annotation and the type string carry the same spelling, including the mixed case of
 * "UnLinkedTransfer"; change them together.
 */
enum class PaymentType(val type: String) {
    @JsonFieldName("UnLinkedTransfer")
    UNLINKED_TRANSFER("UnLinkedTransfer"),

    @JsonFieldName("Alias")
    ALIAS("Alias"),

    @JsonFieldName("LinkedTransfer")
    LINKED_TRANSFER("LinkedTransfer"),

    @JsonFieldName("BPay")
    BPAY("BPay")
}
