/*
 * Parses the overall payment outcome code into an enum that picks the receipt header icon.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.model

enum class PaymentOverallStatus(val status: String) {
    SUCCESS("success"), PARTIAL("partial"), FAILED("fail"), INVALID("invalid");

    companion object {
        /**
         * Exact, case-sensitive match; null or unmatched codes give INVALID.
         */
        fun getOverallStatusByName(name: String?) =
            PaymentOverallStatus.values()
                .find { status ->
                    status.status == name
                } ?: INVALID
    }
}
