/*
 * Rewrites an accounts summary response so that card and travel money accounts carry masked
 * numbers. Each account whose accountTypes contains "IsCard" or "IsTravelMoney" is replaced by a
 * copy whose number fields and travel money card numbers go through
 * AccountsUtils.maskAccountNumber, with isNumberMasked set and "DisableCachedTransfer" added to
 * its allowed actions; all other accounts pass through unchanged.
 */
package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.dashboard.data.AccountsUtils
import com.fenletra.accounts.dashboard.data.cache.AccountsProcessor
import com.fenletra.accounts.dashboard.data.services.model.AccountDto
import com.fenletra.accounts.dashboard.data.services.model.AccountMetaData
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import javax.inject.Inject

class DpAccountsMaskingProcessor @Inject constructor() : AccountsProcessor<AccountsSummaryDto> {
    override fun processResponse(response: AccountsSummaryDto) =
        response.copy(
            accounts = response.accounts?.map { account ->
                if (shouldMaskAccount(account)) createMaskedAccount(account) else account
            }
        )

    /**
     * A null accountTypes list counts as not needing a mask.
     */
    private fun shouldMaskAccount(account: AccountDto) =
        (account.accountTypes?.run { contains("IsCard") || contains("IsTravelMoney") } ?: false)

    private fun createMaskedAccount(account: AccountDto) = with(account) {
        copy(
            number = number?.let(AccountsUtils::maskAccountNumber),
            numberWithoutBsb = numberWithoutBsb?.let(AccountsUtils::maskAccountNumber),
            formattedMaskedAccountNumber = formattedMaskedAccountNumber,
            isNumberMasked = true,
            actionsAllowed = actionsAllowed?.toMutableList()?.apply {
                // The action is added to a new mutable copy of the list; a null actionsAllowed
                // stays null.
                add("DisableCachedTransfer")
            },
            metaData = createMetaData(metaData),
            travelMoneyCardNumbers = maskAccountNumbers(travelMoneyCardNumbers)
        )
    }

    /**
     * Masks the travel money card numbers held in the metadata as well; null metadata or a null
     * list stays null.
     */
    private fun createMetaData(metaData: AccountMetaData?) =
        metaData?.copy(travelMoneyCardNumbers = maskAccountNumbers(metaData.travelMoneyCardNumbers))

    private fun maskAccountNumbers(travelMoneyCardNumbers: List<String>?) =
        travelMoneyCardNumbers?.map(AccountsUtils::maskAccountNumber)
}
