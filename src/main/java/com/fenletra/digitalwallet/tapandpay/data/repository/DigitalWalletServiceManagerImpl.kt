/*
 * Sends each wallet call to one of two backend services, chosen by a migration flag. The flag's
 * variation() is read on each call, so a call takes whichever service the flag selects at that
 * moment. getEligibilityForProvisioning follows its own eligibility flag, and every other call
 * follows the tokenisation flag. Results, including raw Retrofit responses, are returned
 * unchanged, and exceptions from either service pass through to the caller.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletDhpService
import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletService
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag

import javax.inject.Inject
import retrofit2.Response

/**
 * Both services and both flags are injected, and this class only routes calls between them.
 */
class DigitalWalletServiceManagerImpl @Inject constructor(
    private val dp2Service: DigitalWalletService,
    private val dhpService: DigitalWalletDhpService,
    private val walletEligibilityDhpMigrationFlag: WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag,
    private val tapAndPayTokenisationDhpMigrationFlag: TapAndPayTokenisationDHPMigrationFlag
) : DigitalWalletServiceManager {

    /**
     * When the tokenisation flag is true the call goes to dhpService; otherwise it goes to
     * dp2Service with the same arguments.
     */
    override suspend fun changeCvm(
        clientId: String,
        changeCvmRequest: ChangeCvmRequest
    ): ChangeCvmResponse =
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.changeCvm(clientId, changeCvmRequest)
        } else {
            dp2Service.changeCvm(clientId, changeCvmRequest)
        }

    /**
     * Returns nothing, so a failure on either path reaches the caller only as an exception.
     */
    override suspend fun deleteCard(
        clientId: String,
        deleteCardRequest: DeleteCardRequest
    ) {
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.deleteCard(clientId, deleteCardRequest)
        } else {
            dp2Service.deleteCard(clientId, deleteCardRequest)
        }
    }

    /**
     * The only method routed by the eligibility flag, so it can switch services independently of
     * the others.
     */
    override suspend fun getEligibilityForProvisioning(
        clientId: String,
        hashedCardNumber: String,
        flowType: String
    ): ProvisioningEligibilityResponse =
        if (walletEligibilityDhpMigrationFlag.variation()) {
            dhpService.getEligibilityForProvisioning(clientId, hashedCardNumber, flowType)
        } else {
            dp2Service.getEligibilityForProvisioning(clientId, hashedCardNumber, flowType)
        }
    /**
     * The Response is returned as is, leaving the status-code handling to the repository.
     */
    override suspend fun getEligibleAccounts(
        clientId: String
    ): Response<EligibleAccountsResponse> =
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.getEligibleAccounts(clientId)
        } else {
            dp2Service.getEligibleAccounts(clientId)
        }

    override suspend fun getWallet(
        clientId: String
    ): Response<WalletResponse> =
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.getWallet(clientId)
        } else {
            dp2Service.getWallet(clientId)
        }

    /**
     * The two services have different signatures here: dhpService also needs the client id, taken
     * from the request, while dp2Service gets the request alone.
     */
    override suspend fun provisionCard(provisionCardsRequest: ProvisionCardsRequest) {
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.provisionCard(provisionCardsRequest.clientId, provisionCardsRequest)
        } else {
            dp2Service.provisionCard(provisionCardsRequest)
        }
    }

    /**
     * Both paths return their list unchanged, with no mapping between the two services' results.
     */
    override suspend fun retryProvisionCard(
        clientId: String,
        retryProvisionCardRequest: RetryProvisionCardRequest
    ): List<Any> =
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.retryProvisionCard(clientId, retryProvisionCardRequest)
        } else {
            dp2Service.retryProvisionCard(clientId, retryProvisionCardRequest)
        }
}
