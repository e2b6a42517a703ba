package com.fenletra.digitalplatform.services.recurringpayments

/**
 * Data object to represent the set of recurring payments for an account
 * @property recurrences list of the recurring payment information that can be found in the
 * response
 * @property hashedCardNumber hash of the card number associated with the recurring payments
 * @property displayCardNumber masked value of the card number that can be displayed on the UI
 * @property displayCardName nickname for the card
 */
class RecurringPaymentsCard (
    val recurrences: List<RecurringPayment> = emptyList(),
    val hashedCardNumber: String
) {
    /**
     * Not constructor parameters, so these start null after deserialization and must be set
     * afterwards; a null value means no masked number or nickname has been assigned.
     */
    var displayCardNumber: String? = null
    var displayCardName: String? = null
}
