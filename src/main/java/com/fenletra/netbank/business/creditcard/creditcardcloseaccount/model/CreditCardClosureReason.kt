/*
 * Holds one closure reason: its code, description text and integer display order.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model

data class CreditCardClosureReason(
    val code: String,
    val description: String,
    val displayOrder: Int
)
