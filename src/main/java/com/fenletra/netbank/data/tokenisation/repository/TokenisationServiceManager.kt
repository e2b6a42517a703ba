/*
 * Declares the tokenisation backend calls as RxJava streams, keyed by an instance identifier, a
 * request object, or both. Most calls emit a Retrofit Response, so the caller reads the HTTP
 * status from the emitted value and checks it. TokenisationRepositoryImpl does this for
 * tokenisable accounts and cards. Other calls return a Completable, a Single of parsed results, or
 * a Single of a Response.
 */
package com.fenletra.netbank.data.tokenisation.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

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

interface TokenisationServiceManager {

    fun canProvisionCard(
        instanceId: String,
        hashedCardNumber: String,
        flowType: String
    ): Flowable<Response<TokenisableCardResponse>>

    /**
     * With a Void body, the outcome is carried only by the Response status.
     */
    fun provisionCard(
        provisionCardRequest: ProvisionCardRequest
    ): Flowable<Response<Void>>

    /**
     * A Completable emits no value, so callers learn only whether the call completed or failed.
     */
    fun provisionCards(
        provisionCardRequest: ProvisionCardsRequest
    ): Completable

    /**
     * Unlike most calls here, the result is not wrapped in a Response, so no status code reaches
     * the caller.
     */
    fun retryProvisionCard(
        instanceId: String,
        retryProvisionCardRequest: RetryProvisionCardRequest
    ): Single<List<ProvisionCardResponse>>

    fun deleteCard(
        instanceId: String,
        deleteCardRequest: DeleteCardRequest
    ): Flowable<Response<Void>>

    fun changeCvm(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): Flowable<Response<ChangeCvmResponse>>

    fun getWallet(
        instanceId: String
    ): Flowable<Response<Void>>

    /**
     * The repository reads this with awaitSingle, which expects exactly one emission from the
     * Flowable.
     */
    fun getTokenisableAccountsAndCards(instanceId: String): Flowable<Response<TokenisableAccountsAndCardsResponse>>

    /**
     * Takes the same ChangeCvmRequest as changeCvm but returns a Single instead of a Flowable.
     */
    fun changeMastercardsVerificationMethod(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): Single<Response<ChangeCvmResponse>>
}
