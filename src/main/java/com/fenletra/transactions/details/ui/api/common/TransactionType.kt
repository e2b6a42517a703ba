/*
 * Maps transaction type codes onto enum entries. For multi-word codes the tracking name drops the
 * underscores, so purchase_and_cash becomes purchaseandcash.
 */
package com.fenletra.transactions.details.ui.api.common

enum class TransactionType(val value: String, val omnitureName: String) {
    BILL_PAYMENT("bill_payment", "billpayment"),
    CASH("cash", "cash"),
    FEE("fee", "fee"),
    INTEREST("interest", "interest"),
    OTHER("other", "other"),
    PURCHASE("purchase", "purchase"),
    PURCHASE_AND_CASH("purchase_and_cash", "purchaseandcash"),
    TRANSFER("transfer", "transfer"),
    PAYMENT("payment", "payment"),
    REFUND("refund", "refund"),
    UNKNOWN("UNKNOWN", "");

    companion object {
        @JvmStatic
        fun fromName(name: String?): TransactionType {
            values().forEach {
                // Matching ignores case and follows declaration order. Null or unmatched input
                // returns UNKNOWN.
                if (it.value.equals(name.orEmpty(), true)) return it
            }
            return UNKNOWN
        }
    }
}
