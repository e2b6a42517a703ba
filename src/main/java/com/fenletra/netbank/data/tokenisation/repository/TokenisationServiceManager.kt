package com.fenletra.netbank.data.tokenisation.repository

import ad.a_2
import ad.g_2
import ad.y_2

import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmRequest
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardsRequest
import com.fenletra.netbank.feature.tokenisation.dto.RetryProvisionCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

import retrofit2.Response

/**
 * Most calls return the raw Retrofit Response, leaving HTTP status handling to callers such as the
 * repository.
 */
interface TokenisationServiceManager {

    fun canProvisionCard(
        instanceId: String,
        hashedCardNumber: String,
        flowType: String
    ): g_2<Response<TokenisableCardResponse>>

    fun provisionCard(
        provisionCardRequest: ProvisionCardRequest
    ): g_2<Response<Void>>

    /**
     * Unlike provisionCard, this returns a_2 with no response body or status for the caller to
     * inspect.
     */
    fun provisionCards(
        provisionCardRequest: ProvisionCardsRequest
    ): a_2

    fun retryProvisionCard(
        instanceId: String,
        retryProvisionCardRequest: RetryProvisionCardRequest
    ): y_2<List<ProvisionCardResponse>>

    fun deleteCard(
        instanceId: String,
        deleteCardRequest: DeleteCardRequest
    ): g_2<Response<Void>>

    fun changeCvm(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): g_2<Response<ChangeCvmResponse>>

    fun getWallet(
        instanceId: String
    ): g_2<Response<Void>>

    /**
     * The repository awaits exactly one emission from this source, then caches only successful
     * bodies.
     */
    fun getTokenisableAccountsAndCards(instanceId: String): g_2<Response<TokenisableAccountsAndCardsResponse>>

    /**
     * Takes the same request as changeCvm but returns y_2 instead of g_2.
     */
    fun changeMastercardsVerificationMethod(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): y_2<Response<ChangeCvmResponse>>
}
