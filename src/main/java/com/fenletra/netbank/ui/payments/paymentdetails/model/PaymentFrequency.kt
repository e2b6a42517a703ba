/*
 * Lists the frequencies a recurring payment can repeat at, and maps each on-screen label back to
 * its enum value.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

enum class PaymentFrequency {
    WEEKLY,
    FORTNIGHTLY,
    MONTHLY,
    LAST_DAY_OF_MONTH,
    BI_MONTHLY,
    QUARTERLY,
    HALF_YEARLY,
    ANNUALLY
}

/**
 * Lookup is exact and case-sensitive, so a label such as "weekly" or "Half-yearly" is not a key
 * and get returns null.
 */
val displayNameToPaymentFrequency: Map<String, PaymentFrequency> = mapOf(
    "Weekly" to PaymentFrequency.WEEKLY,
    "Fortnightly" to PaymentFrequency.FORTNIGHTLY,
    "Monthly" to PaymentFrequency.MONTHLY,
    "Last day of month" to PaymentFrequency.LAST_DAY_OF_MONTH,
    "Bi-monthly" to PaymentFrequency.BI_MONTHLY,
    "Quarterly" to PaymentFrequency.QUARTERLY,
    "Half yearly" to PaymentFrequency.HALF_YEARLY,
    "Annually" to PaymentFrequency.ANNUALLY
)
