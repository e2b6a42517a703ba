/*
 * Sends pending account renames and visibility changes, keyed by account id, to the customisation
 * service as one batch. Each entry is resolved against the account summaries to get account
 * numbers, names and current visibility. A renamed account gets one combined entry. When the call
 * succeeds, balance listeners are notified and the spend-limit caches are cleared.
 */
package com.fenletra.accounts.dashboard.business.usecase

import io.reactivex.Completable
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationDto
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService
import javax.inject.Inject

/**
 * The maximum length for names resent with visibility-only changes; a 30-character name keeps only
 * its first 25 characters.
 */
private const val NICKNAME_MAX_LENGTH = 25

class AccountCustomisationManager @Inject constructor(
    private val accountCustomisationService: AccountCustomisationService,
    private val categorySpendLimitRepository: CategorySpendLimitRepository,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
) {

    fun submitAccountsChanges(
        renamedAccounts: Map<String, String>?,
        visibilityChangeAccounts: Map<String, Boolean>?,
        accounts: List<AccountSummary>?
    ): Completable {

        // The visibility comes from a pending change for the same id, or else from the account's
        // current hidden flag, so a rename keeps the account's visibility. An id with no matching
        // summary gives a null account number.
        val renameAccountDtos: List<AccountCustomisationDto>? = renamedAccounts?.map { rename ->
            val account = findAccountById(accounts, rename.key)
            val accountAccountNumber = account?.accountNumber
            val isHidden = visibilityChangeAccounts?.get(rename.key) ?: account?.isHidden
            AccountCustomisationDto(accountAccountNumber, rename.value, isHidden)
        }

        // Each visibility change is paired with the account's current name, trimmed to the limit.
        val sanitisedVisibilityChangeAccounts = visibilityChangeAccounts?.map { visibilityChange ->
            AccountCustomisationDto(
                findAccountById(accounts, visibilityChange.key)?.accountNumber,
                trimNicknameToMaxLength(findAccountById(accounts, visibilityChange.key)?.name),
                visibilityChange.value
            )
        }

        val toUpdate = arrayListOf<AccountCustomisationDto>().apply {
            renameAccountDtos?.let { addAll(renameAccountDtos) }
            // Renamed accounts already carry their visibility in the rename entry
            sanitisedVisibilityChangeAccounts?.forEach {
                val summary = findAccountByNumber(accounts, it.accountNumber)
                // A visibility entry is kept only when its account id is not a rename key; if the
                // number matches no summary, the id is null and the entry is kept.
                if (renamedAccounts?.contains(summary?.id) != true) {
                    add(it)
                }
            }
        }

        return accountCustomisationService
            .customiseAccounts(toUpdate)
            .doOnComplete {
                // These run only on successful completion. An empty batch skips the balance
                // notification but still clears the spend-limit caches.
                if (toUpdate.isNotEmpty()) {
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(
                        AccountsBalanceChangeEvent.AccountVisibilityChanged
                    )
                }
                categorySpendLimitRepository.clearCaches()
            }
    }

    /**
     * The first summary with this id wins; a null list or no match gives null.
     */
    private fun findAccountById(
        accounts: List<AccountSummary>?,
        accountId: String?
    ): AccountSummary? {
        return accounts?.firstOrNull { account ->
            account.id == accountId
        }
    }

    /**
     * Same lookup by account number, used to map a built entry back to its summary.
     */
    private fun findAccountByNumber(
        accounts: List<AccountSummary>?,
        accountNumber: String?
    ): AccountSummary? {
        return accounts?.firstOrNull { account ->
            account.accountNumber == accountNumber
        }
    }

    /**
     * Null gives null; otherwise at most the first NICKNAME_MAX_LENGTH characters are kept, so a
     * 10-character name is unchanged.
     */
    private fun trimNicknameToMaxLength(nickname: String?): String? {
        return nickname?.substring(
            0,
            if (nickname.length <= NICKNAME_MAX_LENGTH) nickname.length else NICKNAME_MAX_LENGTH
        )
    }
}
