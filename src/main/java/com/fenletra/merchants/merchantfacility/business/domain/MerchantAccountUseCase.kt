package com.fenletra.merchants.merchantfacility.business.domain

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.merchants.merchantfacility.business.mapper.MerchantFacilityMapper
import com.fenletra.merchants.merchantfacility.business.model.MerchantAccount
import javax.inject.Inject

class MerchantAccountUseCase @Inject constructor(
    private val accountsModel: AccountsModel
) : UseCase<MerchantAccount, MerchantAccountUseCase.Params> {

    override suspend fun invoke(params: Params): MerchantAccount {
        // first throws NoSuchElementException when no summary matches the hash (or no list is
        // loaded); it never returns null.
        return accountsModel.getAllAccountSummaryList().orEmpty().first {
            // Matching ignores case, so a hash differing only in letter case still selects the
            // account.
            it.id.equals(params.accountNumberHash, ignoreCase = true)
        }.let { MerchantFacilityMapper.mapToMerchantAccount(it) }
    }

    data class Params(
        val accountNumberHash: String
    )
}
