/*
 * Declares the same wallet operations as DigitalWalletDhpService against the SchemeTokenization
 * paths, using the same request and response models. Paths and parameter names differ: instance
 * ids are passed as clientId, and provisionCard has no id in its URL and carries only a request
 * body. As in the other interface, getEligibleAccounts and getWallet return Response wrappers, and
 * the remaining calls throw on error statuses.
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

interface DigitalWalletService {

    /**
     * Here the clientId value goes into the URL after instanceId, and
     * getEligibilityForProvisioning extends this same path with a hashed card number.
     */
    @GET("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}")
    suspend fun getEligibleAccounts(
        @Path("clientId") clientId: String
    ): Response<EligibleAccountsResponse>

    @POST("/innovate/SchemeTokenization/instances/{instanceId}/deleteTokenizedCard")
    suspend fun deleteCard(
        @Path("instanceId") clientId: String,
        @Body deleteCardRequest: DeleteCardRequest
    ): Unit

    @GET("/innovate/SchemeTokenization/instances/{instanceId}/wallet")
    suspend fun getWallet(
        @Path("instanceId") clientId: String
    ): Response<WalletResponse>

    /**
     * Returns the parsed ChangeCvmResponse body directly, with no Response wrapper, so a failed
     * status surfaces as an exception.
     */
    @POST("/innovate/SchemeTokenization/instances/{instanceId}/changeCvm")
    suspend fun changeCvm(@Path("instanceId") clientId: String, @Body changeCvmRequest: ChangeCvmRequest): ChangeCvmResponse

    @POST("/innovate/SchemeTokenization/provisioncards")
    suspend fun provisionCard(@Body provisionCardsRequest: ProvisionCardsRequest): Unit

    @GET("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}/card/{hashedCardNumber}")
    suspend fun getEligibilityForProvisioning(
        @Path("clientId") clientId: String,
        @Path("hashedCardNumber") hashedCardNumber: String,
        @Query("flow") flowType: String
    ): ProvisioningEligibilityResponse

    @POST("/innovate/SchemeTokenization/instances/{instanceId}/retryProvision")
    suspend fun retryProvisionCard(@Path("instanceId") clientId: String, @Body retryProvisionCardRequest: RetryProvisionCardRequest): List<Any>

}
