/*
 * Retrofit endpoints for the DHP wallet backend under /xapi/manage-wallet/v1, each keyed by a
 * wallet instance id in the path. TokenisationServiceManagerImpl calls them when a migration flag
 * selects DHP. Their return types match the DP2 calls they stand in for. Calls returning Response
 * pass non-2xx replies back as values. Calls returning Single<List> or Completable signal those
 * replies as errors instead.
 */
package com.fenletra.netbank.data.tokenisation.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmRequest
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardsRequest
import com.fenletra.netbank.feature.tokenisation.dto.RetryProvisionCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

import retrofit2.Response

interface DhpTokenisationService {

    /**
     * Paths starting with "/" resolve against the host root and ignore any path in the base URL.
     * Path values are URL-encoded by default, and flowType is sent as the "flow" query parameter.
     */
    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/cards/{hashed_card_number}")
    fun canProvisionCard(
        @Path("instance_id") instanceId: String,
        @Path("hashed_card_number") hashedCardNumber: String,
        @Query("flow") flowType: String
    ): Flowable<Response<TokenisableCardResponse>>

    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/cvm")
    fun changeMastercardsVerificationMethod(
        @Path("instance_id") instanceId: String,
        @Body changeCvmRequest: ChangeCvmRequest
    ): Single<Response<ChangeCvmResponse>>

    /**
     * Deletion is a POST to a delink path, with the cards to remove carried in the body.
     */
    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/tokenized-cards/delink")
    fun deleteCard(
        @Path("instance_id") instanceId: String,
        @Body deleteCardRequest: DeleteCardRequest
    ): Flowable<Response<Void>>

    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/accounts-cards")
    fun getTokenisableAccountsAndCards(
        @Path("instance_id") instanceId: String
    ): Flowable<Response<TokenisableAccountsAndCardsResponse>>

    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/wallet")
    fun getWallet(
        @Path("instance_id") instanceId: String
    ): Flowable<Response<Void>>

    /**
     * Although the name is singular, this takes the batch request. The Completable finishes on a
     * 2xx reply and ignores any body.
     */
    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/card")
    fun provisionCard(
        @Path("instance_id") instanceId: String,
        @Body provisionCardRequest: ProvisionCardsRequest
    ): Completable

    /**
     * The result is a decoded list of per-card provisioning results rather than a wrapped
     * Response.
     */
    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/retry")
    fun retryProvisionCard(
        @Path("instance_id") instanceId: String,
        @Body retryProvisionCardRequest: RetryProvisionCardRequest
    ): Single<List<ProvisionCardResponse>>
}
