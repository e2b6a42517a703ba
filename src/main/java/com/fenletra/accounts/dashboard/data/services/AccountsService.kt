/*
 * Retrofit API that reads the accounts summary from one endpoint, either as an RxJava Flowable or
 * through a suspend call; both calls take the same optional header.
 */
package com.fenletra.accounts.dashboard.data.services

import retrofit2.http.GET
import retrofit2.http.Header
import io.reactivex.Flowable
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import com.fenletra.services.LSMReady

const val FORCE_REFRESH = "rehydrate"

interface AccountsService {
    /**
     * Retrofit leaves out a header whose value is null, so the default sends no cache-refresh
     * header at all.
     */
    @GET("/retail/accounts/v1/accounts")
    @LSMReady
    fun getAccounts(
        @Header("cache-refresh") cacheRefresh: String? = null,
    ): Flowable<AccountsSummaryDto>

    @GET("/retail/accounts/v1/accounts")
    @LSMReady
    suspend fun getAccountsSuspending(
        @Header("cache-refresh") cacheRefresh: String? = null,
    ): AccountsSummaryDto
}
