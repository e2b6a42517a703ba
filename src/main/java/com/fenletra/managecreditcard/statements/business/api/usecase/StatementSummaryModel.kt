/*
 * Declares the statement summary operations: a suspending lookup of one credit card account's
 * information by account number, and three yes/no checks on a loyalty value that decide which
 * awards details appear.
 */
package com.fenletra.managecreditcard.statements.business.api.usecase

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation

interface StatementSummaryModel {
    suspend fun getAccountInfo(
        accountNumber: String
    ): CreditCardAccountInformation

    fun isQantasProgramParticipant(
        loyaltyProgram: LoyaltyValue
    ): Boolean

    fun shouldShowAwardsPoints(
        loyaltyProgram: LoyaltyValue
    ): Boolean

    fun shouldShowAwardsTile(
        loyaltyProgram: LoyaltyValue
    ): Boolean
}
