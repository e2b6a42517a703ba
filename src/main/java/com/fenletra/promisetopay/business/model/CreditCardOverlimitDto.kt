/*
 * Holds the account details that identify a credit card for an overlimit lookup, plus the amount
 * found.
 */
package com.fenletra.promisetopay.business.model

/**
 * Only accountNumber and productCode are sent to the lookup; the other fields are copied through
 * unchanged.
 */
data class CreditCardOverlimitDto(val accountNumber: String?,
                                           val productCode: String?,
                                           val accountName: String?,
                                           val accountId: Int,
                                           val billerCode: String?,
                                           val formattedAccountNumber: String?,
                                           val hasTransactionAccounts: Boolean = false,
                                           val overlimitAmount: Double = 0.0)
