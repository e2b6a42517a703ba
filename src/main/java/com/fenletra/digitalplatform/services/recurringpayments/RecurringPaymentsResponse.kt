package com.fenletra.digitalplatform.services.recurringpayments

/**
 * Data object for deserializing the response obtained from the Recurring Payments endpoint
 * @property cards the list of recurring payments associated with the accounts associated with the customer
 * @property errorCode the error code returned by the endpoint
 * @property errorMessage the error message return by the endpoint
 */
class RecurringPaymentsResponse (
    val cards: List<RecurringPaymentsCard> = emptyList(),
    val errorCode: Int?,
    val errorMessage: String?
) {
    /**
     * Lists cards through RecurringPaymentsCard's own toString, which is not overridden, so each
     * card prints as a class name and identity hash rather than its fields.
     */
    override fun toString(): String {
        return "RecurringPaymentsResponse(cards=$cards, errorCode=$errorCode, " +
                "errorMessage=$errorMessage)"
    }
}
