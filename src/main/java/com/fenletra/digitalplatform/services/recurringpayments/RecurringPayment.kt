package com.fenletra.digitalplatform.services.recurringpayments

/**
 * Data object for the subset of a response associated with an individual recurring payment
 * @property frequency determines the frequency to display after the subtitle text
 * @property type determines the subtitle text to display for the recurring payment
 * @property remitterName determines the payee name to display in the title text
 * @property lastTransactionTimestamp timestamp of the last transaction
 * @property lastTransactionAmount the correct last transaction amount to display
 */
class RecurringPayment (
    val frequency: String?,
    val type: String?,
    val remitterName: String?,
    val lastTransactionTimestamp: String?,
    val lastTransactionAmount: Double?
)
