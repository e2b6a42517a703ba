/*
 * Three delivery methods, each with a display label that fromName maps back.
 */
package com.fenletra.overseaspayments.business.model

enum class DeliveryMethod(val methodName: String) {
    BANK_TRANSFER("Bank transfer"),
    MOBILE_WALLET("Mobile wallet"),
    CASH_PICKUP("Cash pickup");

    companion object {
        /**
         * Exact, case-sensitive match on literals that repeat the labels, so edit both together;
         * null or unknown input yields null.
         */
        fun fromName(methodName: String?): DeliveryMethod? {
            return when (methodName) {
                "Bank transfer" -> BANK_TRANSFER
                "Mobile wallet" -> MOBILE_WALLET
                "Cash pickup" -> CASH_PICKUP
                else -> null
            }
        }
    }
}
