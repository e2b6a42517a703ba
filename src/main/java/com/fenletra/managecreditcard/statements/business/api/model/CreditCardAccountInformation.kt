/*
 * Groups an account number with optional loyalty and payment-status details for one credit card.
 */
package com.fenletra.managecreditcard.statements.business.api.model

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue

data class CreditCardAccountInformation(
    val accountNumber: String,
    val loyaltyValue: LoyaltyValue?,
    val remainingToPay: RemainingToPay?
)
