package com.fenletra.repository.payments

/**
 * Representation of Bank Details for a supplied routing number.
 */
sealed class BankDetails {
    /**
     * Carries the bank name found for the routing number; the two objects separate a number that
     * was not found from any other failure.
     */
    class Success(val bankName: String) : BankDetails()
    object BsbNotFoundError : BankDetails()
    object GenericError : BankDetails()
}
