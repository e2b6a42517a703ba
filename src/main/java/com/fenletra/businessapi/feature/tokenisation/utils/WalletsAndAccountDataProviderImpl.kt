/*
 * Joins tokenisation account data with the account repository's cached summaries, so each
 * tokenisable account gets its available funds from the cache and, when the flag's variation is
 * true, its account name from the cache as well. The suspend methods wait for the first emitted
 * summary through toSuspendable. getAccountsAndWallet instead combines the two streams and
 * rebuilds the list on every emission. The flag is read once, when each method is called, so a
 * change only applies to later calls. Amounts come out as "currency,amount" strings.
 */
package com.fenletra.businessapi.feature.tokenisation.utils

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class WalletsAndAccountDataProviderImpl(
    private val shouldUseAccountNameFromAccounts: AccountMappedAccountNameFlag,
    private val tokenisationManager: TokenisationManager,
    private val accountRepository: AccountRepository
) : WalletsAndAccountDataProvider {

    override suspend fun getAccountData(
        accountNumber: String?,
        tokenisationResponseData: TokenisableAccountData
    ): TokenisableAccountData? {
        // If accountNumber is null or not in the cache, available funds are null, and with the
        // flag on the name is null too.
        val useAccountNameFromAccountsCache = shouldUseAccountNameFromAccounts.variation()
        return buildTokenisableAccountData(
            getAccountFromRepository(accountNumber),
            tokenisationResponseData,
            useAccountNameFromAccountsCache = useAccountNameFromAccountsCache
        )
    }

    /**
     * The keys come only from the repository's accounts. Entries that exist only in
     * tokensationResponseData are dropped. If the accounts list is null, the result is empty. For
     * a duplicated account number, associate keeps the last one.
     */
    override suspend fun getAccountDataMap(tokensationResponseData: Map<String, TokenisableAccountData>): Map<String, TokenisableAccountData> {
        val useAccountNameFromAccountsCache = shouldUseAccountNameFromAccounts.variation()
        val accounts = accountRepository.loadAccounts().toSuspendable().accounts

        return accounts?.associate {
            val accountNumber = it.accountNumber
            accountNumber to TokenisableAccountData(
                accountName = if (useAccountNameFromAccountsCache) {
                    it.accountName
                } else {
                    // With the flag off, a cached account that has no tokenisation entry gets a
                    // null name.
                    tokensationResponseData[it.accountNumber]?.accountName
                },
                availableFunds = it.availableFunds.firstOrNull()?.toAmountString()
            )
        } ?: emptyMap()
    }

    /**
     * Available funds always come from the cache data, whatever the flag says. Only the source of
     * the name changes.
     */
    private fun buildTokenisableAccountData(
        accountsCacheData: TokenisableAccountData?,
        defaultData: TokenisableAccountData,
        useAccountNameFromAccountsCache: Boolean
    ) = TokenisableAccountData(
        accountName = if (useAccountNameFromAccountsCache) {
            accountsCacheData?.accountName
        } else {
            defaultData.accountName
        },
        availableFunds = accountsCacheData?.availableFunds
    )

    private suspend fun getAccountFromRepository(accountNumber: String?): TokenisableAccountData? {
        // Returns early so a null number never triggers a repository load.
        accountNumber ?: return null
        val accounts = accountRepository.loadAccounts()
            .toSuspendable()
            .accounts
        // Takes the first account whose number matches.
        return accounts?.find { it.accountNumber == accountNumber }?.let {
            TokenisableAccountData(
                accountName = it.accountName,
                availableFunds = it.availableFunds.firstOrNull()?.toAmountString()
            )
        }
    }

    override fun getAccountsAndWallet(): Flowable<AccountsAndWalletDto> {
        val useAccountNameFromAccountsCache = shouldUseAccountNameFromAccounts.variation()
        // combineLatest emits nothing until both sources have emitted. After that, a new value
        // from either source re-runs the merge against the latest value of the other.
        return Flowable.combineLatest(
            tokenisationManager.getAccountsAndWallet(),
            accountRepository.loadAccounts().toFlowable(BackpressureStrategy.LATEST)
        ) { accountsAndWalletResponse: AccountsAndWalletDto, accountsCache: AccountsSummary ->
            val accountsCacheMap = accountsCache.accounts?.associateBy(Account::accountNumber)
                ?: emptyMap()
            // Null entries are dropped. Available funds always come from the accounts cache, so an
            // account that is not in the cache ends up with null available funds.
            accountsAndWalletResponse.tokenisableAccountsList =
                accountsAndWalletResponse.tokenisableAccountsList.mapNotNull { tokenisableAccount: TokenisableAccount? ->
                    tokenisableAccount?.copy(
                        displayName = if (useAccountNameFromAccountsCache) {
                            accountsCacheMap[tokenisableAccount.linkedAccountNumber]?.accountName
                        } else {
                            tokenisableAccount.displayName
                        },
                        availableFunds = accountsCacheMap[tokenisableAccount.linkedAccountNumber]
                            ?.availableFunds
                            ?.firstOrNull()
                            ?.toAmountString()
                    )
                }
            // The same response object is returned, with its list replaced in place.
            accountsAndWalletResponse
        }
    }
}

/**
 * A non-numeric or null amount yields null. For example, currency AUD with amount "12.50" gives
 * "AUD,12.50", while "abc" gives null.
 */
fun CurrencyAmount.toAmountString(): String? =
    amount?.takeIf { it.toDoubleOrNull() != null }?.let { "$currency,${this.amount}" }

// Suspends until the first accounts summary is emitted; disposes the subscription on cancellation.
private suspend fun Observable<AccountsSummary>.toSuspendable(): AccountsSummary =
    suspendCancellableCoroutine { continuation ->
        val disposable = this.firstOrError().subscribe(
            { summary: AccountsSummary -> continuation.resume(summary) },
            { error: Throwable -> continuation.resumeWithException(error) }
        )
        // If the observable completes without emitting, firstOrError fails and the coroutine
        // resumes through the error callback above.
        continuation.invokeOnCancellation { disposable.dispose() }
    }
