/*
 * Groups two FrequencyLabel values, five non-null strings and a ConfirmationAction; the generated
 * equality and hashing use all eight fields.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RecurringInvestment(
    val monthly: FrequencyLabel,
    val fortnightly: FrequencyLabel,
    val lastDayOfMonth: String,
    val feeValue: String,
    val frequency: String,
    val starting: String,
    val disclosureMessage: String,
    val confirmTrade: ConfirmationAction
)
