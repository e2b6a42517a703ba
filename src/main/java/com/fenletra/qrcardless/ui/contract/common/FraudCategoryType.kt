/*
 * Fraud categories, each carrying a fixed label string in its type property.
 */
package com.fenletra.qrcardless.ui.contract.common

enum class FraudCategoryType(val type: String) {

    QR_LINKED_DEPOSIT("QRlinkedDeposit"),

    QR_UNLINKED_DEPOSIT("QRUnlinkedDeposit"),
    QR_WITHDRAW("QRWithdraw")
}
