/*
 * Implements the statement summary by fetching account data from the awards repository and
 * converting it to the domain model. The three loyalty checks are passed straight to the awards
 * model.
 */
package com.fenletra.managecreditcard.statements.business.usecase

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.creditcardawards.awardshub.business.api.usecase.AwardsModel
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import javax.inject.Inject

class StatementSummaryModelImpl @Inject constructor(
    private val awardsRepository: AwardsRepository,
    private val webTrackerRepository: WebTrackerRepository,
    private val awardsModel: AwardsModel
) : StatementSummaryModel {

    /**
     * Wraps the single account number in a list and sends the web tracker id, or an empty string
     * when that id is null; the conversion throws if the response has no usable first account.
     */
    override suspend fun getAccountInfo(accountNumber: String): CreditCardAccountInformation {
        return awardsRepository
            .getAccountInfo(listOf(accountNumber), webTrackerRepository.getWebTrackerId().orEmpty())
            .toCreditCardAccountInformation()
    }

    override fun isQantasProgramParticipant(
        loyaltyProgram: LoyaltyValue
    ): Boolean {
        // Returns the awards model's answer unchanged, as do the two checks below.
        return awardsModel.isQantasProgramParticipant(loyaltyProgram)
    }

    override fun shouldShowAwardsPoints(loyaltyProgram: LoyaltyValue): Boolean {
        return awardsModel.shouldShowAwardsPoints(loyaltyProgram)
    }

    override fun shouldShowAwardsTile(loyaltyProgram: LoyaltyValue): Boolean {
        return awardsModel.shouldShowAwardsTile(loyaltyProgram)
    }
}
