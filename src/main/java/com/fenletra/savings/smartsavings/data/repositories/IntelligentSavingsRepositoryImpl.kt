/*
 * Implements the savings repository over the edge service, a response cache and key-value storage.
 * Most network calls pass straight through. Eligible accounts, onboarding content and setting
 * content are fetched once, stored in the cache and then served from it on each later call, since
 * nothing here clears them. The last-animated transaction ID and the last bill review date are
 * read and written in storage under the keys from IntelligentSavingsRepositoryImplKt, with storage
 * access moved to the IO dispatcher.
 */
package com.fenletra.savings.smartsavings.data.repositories

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCache
import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.data.services.GetEligibleAccountsResponse
import com.fenletra.savings.smartsavings.data.services.OnboardingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingUpdateRequest
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.TransactionsResponse
import com.fenletra.savings.smartsavings.data.services.TransferRequest
import com.fenletra.savings.smartsavings.data.services.TransferResponse
import com.fenletra.savings.smartsavings.data.services.UserPreference
import com.fenletra.savings.smartsavings.data.services.UserStatus
import com.fenletra.storage.DataStorageV2

import java.time.LocalDate

import kotlinx.coroutines.withContext

internal class IntelligentSavingsRepositoryImpl(
    private val intelligentSavingService: IntelligentSavingService,
    private val cache: IntelligentSavingsCache,
    private val storage: DataStorageV2,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : IntelligentSavingsRepository {
    /**
     * Uncached pass-through that runs on the caller's dispatcher and lets service exceptions
     * propagate.
     */
    override suspend fun getCurrentSettings(): SettingsResponse {
        return intelligentSavingService.getCurrentSettings()
    }

    override suspend fun updateSetting(settingUpdate: List<SettingUpdateRequest>): SettingsResponse {
        return intelligentSavingService.updateSetting(settingUpdate)
    }

    /**
     * Cache-aside read on the IO dispatcher. A non-null cached response is returned without a
     * request; otherwise the response is fetched, stored, then returned. If the request throws,
     * nothing is cached and the next call retries.
     */
    override suspend fun getEligibleAccounts(): GetEligibleAccountsResponse = withContext(
        coroutinesDispatcherProvider.io
    ) {
        cache.eligibleAccountsResponse ?: run {
            val response = intelligentSavingService.getEligibleAccounts()
            cache.eligibleAccountsResponse = response
            response
        }
    }

    override suspend fun getCustomerStatus(): UserStatus {
        return intelligentSavingService.getCustomerStatus()
    }

    override suspend fun onboardNewCustomer(userPreference: UserPreference) {
        intelligentSavingService.onboardNewCustomer(userPreference)
    }

    /**
     * Same cache-aside pattern as getEligibleAccounts, applied to the onboarding content.
     */
    override suspend fun getIntelligentSavingsContent(): OnboardingContentResponse {
        return withContext(coroutinesDispatcherProvider.io) {
            cache.onboardingContentResponse ?: run {
                val response = intelligentSavingService.getIntelligentSavingModuleContent()
                cache.onboardingContentResponse = response
                response
            }
        }
    }

    /**
     * Same cache-aside pattern, but without withContext, so the cache access and the request run
     * on the caller's dispatcher.
     */
    override suspend fun getSettingContent(): SettingContentResponse = cache
        .settingContentResponse ?: run {
        val response = intelligentSavingService.getSettingContent()
        cache.settingContentResponse = response
        response
    }

    override suspend fun approveTransfer(request: TransferRequest): TransferResponse {
        return intelligentSavingService.approveTransfer(request)
    }

    override suspend fun declineTransfer(request: TransferRequest) {
        return intelligentSavingService.declineTransfer(request)
    }

    override suspend fun getDashboardDetails(): DashboardResponse {
        return intelligentSavingService.getDashboardDetails()
    }

    /**
     * Overwrites any previously stored ID under the same key.
     */
    override suspend fun setTransactionIdForLastAnimation(transactionId: String) =
        withContext(coroutinesDispatcherProvider.io) {
            storage.set(ANIMATION_PLAYED_FOR_TRAN, transactionId)
        }

    override suspend fun getTransactionIdForLastAnimation(): String =
        withContext(coroutinesDispatcherProvider.io) {
            // A missing key reads as null and is mapped to an empty string, so callers always get
            // a non-null String.
            storage.get(ANIMATION_PLAYED_FOR_TRAN, String::class) ?: ""
        }

    override suspend fun getLastBillReviewed(): LocalDate? = withContext(coroutinesDispatcherProvider.io) {
        // Returns null when no date is stored under the key.
        storage.get(LAST_BILLS_REVIEWED, LocalDate::class)
    }

    override suspend fun updateLastBillReviewed(reviewedDate: LocalDate) = withContext(coroutinesDispatcherProvider.io) {
        storage.set(LAST_BILLS_REVIEWED, reviewedDate)
    }

    override suspend fun getTransactions(duration: Duration): TransactionsResponse {
        // Sends the Duration's value string as the query parameter.
        return intelligentSavingService.getTransactions(duration.value)
    }
}
