/*
 * Answers shared account-detail questions: it picks a visual type from the account's product flags
 * and reads account data through the injected AccountRepository.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.netbank.domain.Account
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class AccountDetailsSharedUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountDetailsSharedUseCase {
    override fun getAccountVisualType(account: Account): AccountVisualType? {
        // The first matching flag wins, so an account flagged as both personal loan and savings
        // gets PERSONAL_LOAN; no match gives null.
        return when {
            account.isPersonalLoan -> AccountVisualType.PERSONAL_LOAN
            account.isHomeLoanProduct -> AccountVisualType.HOME_LOAN
            AccountSummary.newInstance(account).isLoansLendingType() -> AccountVisualType.LOAN_AND_LENDING
            account.isSavingsAccount -> AccountVisualType.SAVINGS
            account.isEssentialSuperAccount -> AccountVisualType.SUPERANNUATION
            else -> null
        }
    }

    override fun getFallbackTimestampForAccounts(): Long? =
        accountRepository.getFallbackTimeStamp()

    /**
     * Throwing inside map makes the stream fail with AccountNotFoundException when the id is
     * absent or the accounts list is null; a found account with a null name also throws.
     */
    override fun getFreshAccountName(accountId: Int): Flowable<String> = accountRepository.loadAccounts()
        .map { summary ->
            summary.accounts?.find { it.id == accountId }?.accountName
                ?: throw AccountNotFoundException()
        }
        .toFlowable(BackpressureStrategy.LATEST)
}
