/*
 * Carries the recurring payments screen text as twelve nullable, mutable fields, each defaulting
 * to null.
 */
package com.fenletra.netbank.feature.recurringpayments.utils

/**
 * A null field means no text was supplied for that slot, and overrideCopy keeps the existing value
 * for any null field.
 */
data class RecurringPaymentsCopy(
    var errorTitle: String? = null,
    var errorBody: String? = null,
    var errorActionButton: String? = null,
    var emptyListTitle: String? = null,
    var emptyListBody: String? = null,
    var listHeader: String? = null,
    var listHeaderTitle: String? = null,
    var listFooter: String? = null,
    var inflowPopupTitle: String? = null,
    var inflowPopupSubtitle: String? = null,
    var inflowPopupAction: String? = null,
    var listEmptyDisplay: String? = null,
)
