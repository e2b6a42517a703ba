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
 * Same operations as DigitalWalletDhpService, but on the SchemeTokenization paths and with
 * different path parameter names.
 */
interface DigitalWalletService {

    @f_2("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}")
    suspend fun getEligibleAccounts(
        @s_2("clientId") clientId: String
    ): Response<EligibleAccountsResponse>

    /**
     * Returns Unit, so a failed call surfaces as a thrown exception, not as a Response.
     */
    @o("/innovate/SchemeTokenization/instances/{instanceId}/deleteTokenizedCard")
    suspend fun deleteCard(
        @s_2("instanceId") clientId: String,
        @a_2 deleteCardRequest: DeleteCardRequest
    ): Unit

    @f_2("/innovate/SchemeTokenization/instances/{instanceId}/wallet")
    suspend fun getWallet(
        @s_2("instanceId") clientId: String
    ): Response<WalletResponse>

    @o("/innovate/SchemeTokenization/instances/{instanceId}/changeCvm")
    suspend fun changeCvm(@s_2("instanceId") clientId: String, @a_2 changeCvmRequest: ChangeCvmRequest): ChangeCvmResponse

    /**
     * Unlike the other calls here, this takes no instance id; the request body alone identifies
     * the target.
     */
    @o("/innovate/SchemeTokenization/provisioncards")
    suspend fun provisionCard(@a_2 provisionCardsRequest: ProvisionCardsRequest): Unit

    /**
     * The path parameter is named clientId while other calls here use instanceId; both bind the
     * same Kotlin argument name.
     */
    @f_2("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}/card/{hashedCardNumber}")
    suspend fun getEligibilityForProvisioning(
        @s_2("clientId") clientId: String,
        @s_2("hashedCardNumber") hashedCardNumber: String,
        @t_2("flow") flowType: String
    ): ProvisioningEligibilityResponse

    @o("/innovate/SchemeTokenization/instances/{instanceId}/retryProvision")
    suspend fun retryProvisionCard(@s_2("instanceId") clientId: String, @a_2 retryProvisionCardRequest: RetryProvisionCardRequest): List<Any>

}
