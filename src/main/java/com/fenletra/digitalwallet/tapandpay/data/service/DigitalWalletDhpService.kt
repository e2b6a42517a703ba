package com.fenletra.digitalwallet.tapandpay.data.service

import Jg.a_2
import Jg.f_2
import Jg.o
import Jg.s_2
import Jg.t_2

import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse

import retrofit2.Response

/**
 * Mirrors DigitalWalletService on the manage-wallet paths; every call takes the instance id as a
 * path segment, including provisionCard.
 */
interface DigitalWalletDhpService {

    @f_2("/xapi/manage-wallet/v1/instances/{instance_id}/accounts-cards")
    suspend fun getEligibleAccounts(
        @s_2("instance_id") clientId: String
    ): Response<EligibleAccountsResponse>

    /**
     * Returns Unit, so a non-success HTTP status surfaces as a thrown exception rather than a
     * Response to inspect.
     */
    @o("/xapi/manage-wallet/v1/instances/{instance_id}/tokenized-cards/delink")
    suspend fun deleteCard(
        @s_2("instance_id") instanceId: String,
        @a_2 deleteCardRequest: DeleteCardRequest
    ): Unit

    /**
     * Wrapped in Response so callers can read the status code and error body without an exception.
     */
    @f_2("/xapi/manage-wallet/v1/instances/{instance_id}/wallet")
    suspend fun getWallet(
        @s_2("instance_id") clientId: String
    ): Response<WalletResponse>

    @o("/xapi/manage-wallet/v1/instances/{instance_id}/cvm")
    suspend fun changeCvm(
        @s_2("instance_id") instanceId: String,
        @a_2 changeCvmRequest: ChangeCvmRequest
    ): ChangeCvmResponse

    @o("/xapi/manage-wallet/v1/instances/{instance_id}/card")
    suspend fun provisionCard(
        @s_2("instance_id") instanceId: String,
        @a_2 provisionCardsRequest: ProvisionCardsRequest
    ): Unit

    /**
     * The card is identified by a hashed number in the path; flow is sent as a query parameter.
     */
    @f_2("/xapi/manage-wallet/v1/instances/{instance_id}/cards/{hashed_card_number}")
    suspend fun getEligibilityForProvisioning(
        @s_2("instance_id") instanceId: String,
        @s_2("hashed_card_number") hashedCardNumber: String,
        @t_2("flow") flowType: String
    ): ProvisioningEligibilityResponse

    /**
     * The response body is parsed as a list of untyped elements.
     */
    @o("/xapi/manage-wallet/v1/instances/{instance_id}/retry")
    suspend fun retryProvisionCard(
        @s_2("instance_id") instanceId: String,
        @a_2 retryProvisionCardRequest: RetryProvisionCardRequest
    ): List<Any>

}
