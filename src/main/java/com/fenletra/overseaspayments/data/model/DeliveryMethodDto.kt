package com.fenletra.overseaspayments.data.model

/**
 * This class provides a static list of delivery method options e.g. Bank Deposit, Mobile Payment & Cash Pickup.
 * @property methodName - The name by which the delivery method is looked up.
 */
enum class DeliveryMethodDto(val methodName: String) {
    /**
     * The strings are the wire names used by fromName; renaming one breaks lookup of that method.
     */
    BANK_DEPOSIT("BankTransfer"),
    MOBILE_PAYMENT("MobilePayment"),
    CASH_PICKUP("CashPickup");

    companion object {
        /**
         * Matching is exact and case-sensitive on the wire name, e.g. "BankTransfer" maps but
         * "bankTransfer" gives null.
         */
        fun fromName(methodName: String): DeliveryMethodDto? {
            return when (methodName) {
                BANK_DEPOSIT.methodName -> BANK_DEPOSIT
                MOBILE_PAYMENT.methodName -> MOBILE_PAYMENT
                CASH_PICKUP.methodName -> CASH_PICKUP
                else -> null
            }
        }
    }
}
