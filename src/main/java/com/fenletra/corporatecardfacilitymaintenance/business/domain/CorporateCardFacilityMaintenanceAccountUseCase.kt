/*
 * Resolves an account number hash to a facility-maintenance account by searching the account
 * summaries from AccountsModel for an id that matches regardless of case, then converting that
 * summary through FacilityMapper.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.domain

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.corporatecardfacilitymaintenance.business.mapper.FacilityMapper
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceAccount
import javax.inject.Inject

/**
 * Used to get the account matching the account number hash from [AccountsModel]
 */
class CorporateCardFacilityMaintenanceAccountUseCase @Inject constructor(
    private val accountsModel: AccountsModel,
) : UseCase<CorporateCardFacilityMaintenanceAccount, CorporateCardFacilityMaintenanceAccountUseCase.Params> {

    data class Params(val accountNumberHash: String)

    override suspend fun invoke(params: Params): CorporateCardFacilityMaintenanceAccount {
        /**
         * The !! throws if the summary list is null, and first throws NoSuchElementException when
         * no id matches, so callers must expect both failures.
         */
        val account = accountsModel.getAllAccountSummaryList()!!.first {
            it.id.equals(params.accountNumberHash, ignoreCase = true)
        }
        return FacilityMapper.mapToCorporateCardFacilityMaintenanceAccount(account)
    }
}
