/*
 * Declares the Retrofit endpoints for wallet management under the manage-wallet v1 path, each
 * scoped to a wallet instance id in the URL. getEligibleAccounts and getWallet return Retrofit
 * Response wrappers, so callers read the status code themselves. The other calls return the parsed
 * body or Unit and, as suspend Retrofit methods, throw on a non-2xx status. The leading slash
 * makes each path resolve from the host root of the base URL, dropping any path the base URL has.
 */
package com.fenletra.digitalwallet.tapandpay.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse

import retrofit2.Response

interface DigitalWalletDhpService {

    /**
     * The Kotlin parameter is named clientId but fills the instance_id segment, as in getWallet.
     */
    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/accounts-cards")
    suspend fun getEligibleAccounts(
        @Path("instance_id") clientId: String
    ): Response<EligibleAccountsResponse>

    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/tokenized-cards/delink")
    suspend fun deleteCard(
        @Path("instance_id") instanceId: String,
        @Body deleteCardRequest: DeleteCardRequest
    ): Unit

    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/wallet")
    suspend fun getWallet(
        @Path("instance_id") clientId: String
    ): Response<WalletResponse>

    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/cvm")
    suspend fun changeCvm(
        @Path("instance_id") instanceId: String,
        @Body changeCvmRequest: ChangeCvmRequest
    ): ChangeCvmResponse

    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/card")
    suspend fun provisionCard(
        @Path("instance_id") instanceId: String,
        @Body provisionCardsRequest: ProvisionCardsRequest
    ): Unit

    /**
     * The card is identified by a hashed card number in the path, and flowType is sent as the flow
     * query parameter.
     */
    @GET("/xapi/manage-wallet/v1/instances/{instance_id}/cards/{hashed_card_number}")
    suspend fun getEligibilityForProvisioning(
        @Path("instance_id") instanceId: String,
        @Path("hashed_card_number") hashedCardNumber: String,
        @Query("flow") flowType: String
    ): ProvisioningEligibilityResponse

    /**
     * The response body is parsed into a list of untyped elements.
     */
    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/retry")
    suspend fun retryProvisionCard(
        @Path("instance_id") instanceId: String,
        @Body retryProvisionCardRequest: RetryProvisionCardRequest
    ): List<Any>

}
