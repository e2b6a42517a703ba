/*
 * Serves the account list and the data derived from it through one of two cache paths, chosen by a
 * retries flag that is read on every call. When the flag is on, reads come from a unified cache
 * filled by suspending refreshAccounts, which emits a syncing event before each fetch. When it is
 * off, reads come from a memory cache, and loadAccounts calls the Rx service only when that cache
 * is invalidated. On that path each response is stored on disk and in memory, and an error falls
 * back to a disk copy younger than seven days. Both paths share one domain mapping, while setting
 * the default deposit account is a separate call that turns the service response into a success or
 * failure result.
 */
package com.fenletra.accounts.dashboard.data.repo

import io.reactivex.Single
import com.fenletra.accounts.dashboard.data.cache.AccountsDiskCache
import com.fenletra.accounts.dashboard.data.cache.AccountsMemoryCache
import com.fenletra.accounts.dashboard.data.cache.UnifiedAccountsCache
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesForceRefreshFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag
import com.fenletra.accounts.dashboard.data.repo.mapper.DpAccountDomainMapper
import com.fenletra.accounts.dashboard.data.repo.mapper.DpSummaryBalanceDomainMapper
import com.fenletra.accounts.dashboard.data.services.AccountsService
import com.fenletra.accounts.dashboard.data.services.helix.DepositAccountSettingService
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.BalanceSyncingEvent
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.accounts.interfaces.data.model.BalanceSummary
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.SetAccountRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxFlowable
import timber.log.Timber
import java.time.Instant
import java.util.concurrent.Callable
import kotlin.random.Random
import java.util.concurrent.TimeUnit

/**
 * Holds two lazily built shared Rx streams and one shared flow of syncing events. The constructor
 * may launch a coroutine on mockDataScope, so that scope must be active when the repository is
 * built.
 */
@Suppress("LongParameterList")
internal class AccountRepositoryImpl(
    private val accountsService: AccountsService,
    private val depositAccountService: DepositAccountSettingService,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val accountsMemoryCache: AccountsMemoryCache,
    private val accountsDiskCache: AccountsDiskCache,
    private val unifiedCache: UnifiedAccountsCache,
    private val accountDomainMapper: DpAccountDomainMapper,
    private val flag: AccountsListAlwaysOnFlag,
    private val summaryBalanceDomainMapper: DpSummaryBalanceDomainMapper,
    private val accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag,
    private val accountsListAlwaysOnRetriesForceRefreshFlag: AccountsListAlwaysOnRetriesForceRefreshFlag,
    private val accountsListAlwaysOnRetriesRandomiseDataForTestingFlag: AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag,
    mockDataScope: CoroutineScope,
    private val currentTimeUtils: CurrentTimeUtils,
) : AccountRepository {

    /**
     * With no replay and no extra buffer, emit waits for current collectors and is dropped when
     * there are none, so events sent before balanceSyncFlow starts collecting are lost.
     */
    private val _balanceSyncingFlow = MutableSharedFlow<BalanceSyncingEvent>()

    /**
     * Built on first use and kept for the repository's lifetime. share() lets overlapping
     * subscribers use one request, but once all of them have finished or unsubscribed, the next
     * subscriber calls the service again.
     */
    private val forceRefreshAccountsServiceObservable by lazy {
        accountsService.getAccounts("rehydrate")
            .map { accountsSummaryDto -> handleServiceCallResponse(accountsSummaryDto) }
            .onErrorResumeNext { throwable: Throwable -> handleServiceCallError(throwable) }
            .share() // Multicast to prevent executing the service call multiple times
    }

    /**
     * Same pipeline with a null refresh header, used when the memory cache does not ask for a
     * refreshed call.
     */
    private val nonForceRefreshAccountsServiceObservable by lazy {
        accountsService.getAccounts(null)
            .map { accountsSummaryDto -> handleServiceCallResponse(accountsSummaryDto) }
            .onErrorResumeNext { throwable: Throwable -> handleServiceCallError(throwable) }
            .share() // Multicast to prevent executing the service call multiple times
    }

    init {
        // The flag is read only once here, so turning it on later never starts this collector.
        // Every value the force-refresh flow emits, true or false alike, triggers a rehydrate
        // fetch that skips the cached summary.
        if (accountsListAlwaysOnRetriesFlag.variation()) {
            mockDataScope.launch {
                accountsListAlwaysOnRetriesForceRefreshFlag.variationFlow().collect {
                    refreshAccounts(
                        timestamp = Instant.now(),
                        invalidatedAccountNumberHashes = emptySet(),
                        cacheRefreshHeader = "rehydrate"
                    )
                }
            }
        }
    }

    /**
     * Turns a failed Rx call into cached data when one is available. For example, with a disk copy
     * saved three days ago, the memory cache is marked as fallback and the summary carries that
     * disk timestamp. Otherwise the error is passed on, and an expired copy also triggers
     * onExpiryDatePassed.
     */
    private fun handleServiceCallError(throwable: Throwable): Flowable<AccountsSummary> {
        val accountCacheTimeStamp = accountsDiskCache.getCacheTimestamp()
        val isCacheAvailable = accountCacheTimeStamp != null &&
                isFallbackCacheNotExpired(accountCacheTimeStamp)
        // Log an event to Splunk
        logFallbackEvent(throwable, isCacheAvailable, accountCacheTimeStamp)

        return if (isCacheAvailable) {
            val cachedData = accountsDiskCache.getCachedData()
            val accountSummary = cachedData?.let {
                mapToAccountsSummary(cachedData, accountCacheTimeStamp)
            }
            // Null when the disk has a timestamp but no data; the original error is then
            // re-emitted, even though the event was logged with the cache counted as available.
            if (accountSummary != null) {
                accountsMemoryCache.setDataWithFallbackCache(accountSummary)
                Flowable.just(accountSummary)
            } else {
                Flowable.error(throwable)
            }
        } else {
            accountsDiskCache.onExpiryDatePassed()
            Flowable.error(throwable)
        }
    }

    /**
     * Writes the raw DTO to disk with the current time before mapping, so later fallback ages
     * count from this response. The mapped summary has no fallback timestamp, which marks normal
     * mode.
     */
    private fun handleServiceCallResponse(response: AccountsSummaryDto) =
        response.apply {
            accountsDiskCache.setCacheData(this, currentTimeUtils.currentTimeMillis())
        }.let {
            mapToAccountsSummary(it)
        }.also {
            accountsMemoryCache.setDataWithBackendResponse(it)
        }

    /**
     * The comparison is strict, so a copy aged exactly 604,800,000 ms (seven days) counts as
     * expired.
     */
    private fun isFallbackCacheNotExpired(timeStamp: Long) =
        accountsExpiryLengthMillis > currentTimeUtils.currentTimeMillis() - timeStamp

    /**
     * This reader and the ones below use the unified cache when the retries flag is on and the
     * memory cache otherwise. Nothing copies data between the two caches, so after the flag flips,
     * data loaded by one path is not seen by the other.
     */
    override fun accountsValid(): Boolean {
        return if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary != null
        } else
            accountsMemoryCache.accountsSummary != null
    }

    /**
     * Returns at once when the flag is off. Otherwise collecting a shared flow never completes, so
     * this suspends until the caller's coroutine is cancelled.
     */
    override suspend fun balanceSyncFlow(onEventCollect: (BalanceSyncingEvent) -> Unit) {
        if (!accountsListAlwaysOnRetriesFlag.variation()) return
        _balanceSyncingFlow.collect {
            onEventCollect(it)
        }
    }

    /**
     * A null summary or a null account list both give false, so only a loaded, empty list counts
     * as having no accounts.
     */
    override fun customerHasNoAccounts(): Boolean {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary?.accounts?.isEmpty()
        } else
            accountsMemoryCache.accountsSummary?.accounts?.isEmpty()) ?: false
    }

    override fun getAccounts(): List<Account> {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary?.accounts
        } else
            accountsMemoryCache.accountsSummary?.accounts) ?: emptyList()
    }

    /**
     * Always reads the unified cache whatever the flag says, and skips the states where no summary
     * is present.
     */
    override val accountsSummaryFlow: Flow<AccountsSummary>
        get() = unifiedCache.accountSummaryFlow.filterNotNull()

    override fun getFallbackTimeStamp(): Long? {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary
        } else
            accountsMemoryCache.accountsSummary)?.fallbackCacheTimestamp
    }

    override fun getMessages(): List<Message> {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary
        } else
            accountsMemoryCache.accountsSummary)?.messages.orEmpty()
    }

    override fun getSummaryBalance(): BalanceSummary? {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary
        } else
            accountsMemoryCache.accountsSummary)?.balanceSummary
    }

    /**
     * Under the retries flag invalidation is not tracked; the unified path decides only by whether
     * a summary is cached.
     */
    override val isCacheInvalidated: Boolean
        get() = if (accountsListAlwaysOnRetriesFlag.variation()) false else
            accountsMemoryCache.isCacheInvalidated()

    /**
     * Only handleServiceCallError sets a fallback timestamp, so this is true only for summaries
     * served from the disk copy after an error.
     */
    override fun isInFallbackMode(): Boolean {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            unifiedCache.accountSummary
        } else
            accountsMemoryCache.accountsSummary)?.fallbackCacheTimestamp != null
    }

    override fun loadAccounts(): Observable<AccountsSummary> {
        return (if (accountsListAlwaysOnRetriesFlag.variation()) {
            // Sends the cached unified summary if there is one, otherwise refreshes. A failed
            // refresh is caught in the Result and logged, so the stream completes without an item
            // instead of erroring.
            rxFlowable {
                refreshAccounts(Instant.now(), emptySet()).getOrNull()?.let { send(it) }
            }
        } else {
            // defer checks invalidation at subscription time rather than when loadAccounts is
            // called. When the cache is not invalidated, the memory summary must be non-null.
            Flowable.defer(
                Callable {
                    if (isCacheInvalidated) {
                        loadAccountsFromBackend()
                    } else {
                        Flowable.just(accountsMemoryCache.accountsSummary!!)
                    }
                }
            )
        }).toObservable()
    }

    /**
     * The memory cache decides whether the request carries the rehydrate header or none.
     */
    private fun loadAccountsFromBackend(): Flowable<AccountsSummary> =
        if (accountsMemoryCache.shouldCallRefreshedAccounts) {
            forceRefreshAccountsServiceObservable
        } else {
            nonForceRefreshAccountsServiceObservable
        }

    private fun logFallbackEvent(
        throwable: Throwable,
        isCacheAvailable: Boolean,
        fallbackTimestamp: Long?
    ) {
        // cacheAge is whole seconds by integer division, so a timestamp 90,500 ms old gives 90; it
        // is null when the disk has no timestamp.
        val className = this::class.java.simpleName
        val logLevel = MintLogLevel.Warning
        Mint.logEvent(
            className,
            logLevel,
            mapOf(
                "level" to logLevel.toString(),
                "tag" to className,
                "message" to ("Load accounts failed: " + throwable.message),
                "isCacheAvailable" to isCacheAvailable,
                "cacheAge" to fallbackTimestamp?.run {
                    (currentTimeUtils.currentTimeMillis() - this) / secondInMillis
                }
            )
        )
    }

    private fun mapToAccountsSummary(
        dto: AccountsSummaryDto,
        fallbackCacheTimestamp: Long? = null,
    ): AccountsSummary {
        // The flag is read once per mapping so every account in one summary uses the same
        // always-on setting.
        val isNicknameFeatureEnabled = flag.variation()
        return AccountsSummary(
            accounts = dto.accounts?.map {
                accountDomainMapper.map(
                    input = it,
                    isAccountsListAlwaysOnEnable = isNicknameFeatureEnabled
                )
            },
            balanceSummary = dto.balanceSummary?.let {
                summaryBalanceDomainMapper.map(it)
            },
            messages = dto.messages,
            fallbackCacheTimestamp = fallbackCacheTimestamp
        )
    }

    /**
     * Does nothing unless the testing flag is on. It then gives each account one AUD amount from 0
     * to 1999, drawn per account and used for both balances and available funds.
     */
    private fun randomiseMockData(dto: AccountsSummaryDto): AccountsSummaryDto {
        if (!accountsListAlwaysOnRetriesRandomiseDataForTestingFlag.variation()) return dto
        val accounts = dto.accounts?.map { accountDto ->
            val randomNumber = Random.nextInt(0, 2000)
            accountDto.copy(
                balances = listOf(
                    CurrencyAmount(
                        amount = randomNumber.toString(),
                        currency = "AUD"
                    )
                ),
                availableFunds = listOf(
                    CurrencyAmount(
                        amount = randomNumber.toString(),
                        currency = "AUD"
                    )
                )
            )
        }
        return dto.copy(accounts = accounts)
    }

    /**
     * Returns the cached unified summary without any network call, and fetches with the rehydrate
     * header only when nothing is cached.
     */
    private suspend fun refreshAccounts(
        timestamp: Instant,
        invalidatedAccountNumberHashes: Set<String>
    ): Result<AccountsSummary> {
        return unifiedCache.accountSummary?.let {
            Result.success(it)
        } ?: refreshAccounts(
            timestamp = timestamp,
            invalidatedAccountNumberHashes = invalidatedAccountNumberHashes,
            cacheRefreshHeader = "rehydrate"
        )
    }

    /**
     * Runs in this order: syncing event, fetch, optional randomising, mapping, freshness check,
     * save. runCatching turns any exception, including the freshness check, into a logged failure
     * that leaves the cache unchanged.
     */
    private suspend fun refreshAccounts(
        timestamp: Instant,
        invalidatedAccountNumberHashes: Set<String>,
        cacheRefreshHeader: String
    ): Result<AccountsSummary> = runCatching {
        _balanceSyncingFlow.emit(BalanceSyncingEvent)

        val accountsSummaryDto = accountsService.getAccountsSuspending(cacheRefreshHeader)
        val mockedDto = randomiseMockData(accountsSummaryDto)

        val mappedDto = mapToAccountsSummary(mockedDto)

        // For example, if an account's hash is in the set and its balances were updated at 10:00
        // while the timestamp is 10:05, the whole refresh fails. A null update time passes the
        // check.
        mappedDto.accounts?.forEach {
            if (invalidatedAccountNumberHashes.contains(it.accountNumberHash) &&
                it.balancesLastUpdatedTime?.isBefore(timestamp) == true
            ) {
                throw IllegalStateException(
                    "Account ${it.accountNumberHash} has last updated timestamp of " +
                            "${it.balancesLastUpdatedTime} but we expected a time after $timestamp"
                )
            }
        }

        // Reached only after every account passes the check, so a partial or rejected response is
        // never cached.
        unifiedCache.saveAccountSummary(mappedDto)

        mappedDto
    }.onFailure {
        Timber.e(it)
    }

    override fun setDefaultDepositAccount(
        defaultDepositAccount: Account
    ): Single<com.fenletra.business.dto.Result<Void?, ReasonMessages>> =
        depositAccountService.setDefaultDeposit(
            SetAccountRequest(
                defaultDepositAccount.accountNumber,
                defaultDepositAccount.productCode
            )
        ).map { response ->
            val responseDetail = helixMessagesAdapter.toResponseDetail(response)
            // Reports failure if the response has any errors or an unsafe action was detected;
            // both outcomes carry the full response detail.
            if (responseDetail.hasErrors() || responseDetail.isUnsafeActionDetected()) {
                com.fenletra.business.dto.Result.failure(responseDetail)
            } else {
                com.fenletra.business.dto.Result.success(responseDetail)
            }
        }
}

/**
 * Fallback window for the disk copy, used by isFallbackCacheNotExpired.
 */
private val accountsExpiryLengthMillis = TimeUnit.DAYS.toMillis(7)

/**
 * Divisor that turns the cache age from milliseconds into seconds in logFallbackEvent.
 */
private val secondInMillis = TimeUnit.SECONDS.toMillis(1)

private const val MINT_KEY_LEVEL = "level"

private const val MINT_KEY_TAG = "tag"

private const val MINT_KEY_MESSAGE = "message"

private const val MINT_KEY_IS_CACHE_AVAILABLE = "isCacheAvailable"

private const val MINT_KEY_CACHE_AGE = "cacheAge"
