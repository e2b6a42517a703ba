/*
 * Per-instalment payment result, parsed from its string code.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.model

enum class PaymentStatus(val status: String) {
    SUCCESS("success"), FAILED("fail"), INVALID("invalid");

    companion object {
        /**
         * Exact, case-sensitive match on the code, so null or "Success" both yield INVALID.
         */
        fun getPaymentStatusByName(name: String?) =
            PaymentStatus.values()
                .find { status ->
                    status.status == name
                } ?: INVALID
    }
}
