/*
 * Sends each tokenisation call to one of two Retrofit services, DHP or DP2, by checking a feature
 * flag when the call is made. The flag is read on every call and not stored here. canProvisionCard
 * follows the wallet-eligibility flag. changeCvm and provisionCard always use DP2. Every other
 * call follows the tap-and-pay flag. The chosen service's stream is returned without any mapping,
 * so its Response codes and errors reach the caller unchanged.
 */
package com.fenletra.netbank.data.tokenisation.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag
import com.fenletra.netbank.data.tokenisation.service.DhpTokenisationService
import com.fenletra.netbank.data.tokenisation.service.TokenisationService
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmRequest
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardsRequest
import com.fenletra.netbank.feature.tokenisation.dto.RetryProvisionCardRequest
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds only injected dependencies and no mutable state, so concurrent calls do not interfere.
 */
internal class TokenisationServiceManagerImpl @Inject constructor(
    private val dp2Service: TokenisationService,
    private val dhpService: DhpTokenisationService,
    private val walletEligibilityDhpUpgradeFlag: WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag,
    private val tapAndPayTokenisationDhpMigrationFlag: TapAndPayTokenisationDHPMigrationFlag
) : TokenisationServiceManager {

    override fun canProvisionCard(
        instanceId: String,
        hashedCardNumber: String,
        flowType: String
    ): Flowable<Response<TokenisableCardResponse>> {
        // The flag is checked when this method runs, not when the Flowable is subscribed. A stream
        // that was already returned keeps its backend even if the flag later changes.
        return if (walletEligibilityDhpUpgradeFlag.variation()) {
            dhpService.canProvisionCard(instanceId, hashedCardNumber, flowType)
        } else {
            dp2Service.canProvisionCard(instanceId, hashedCardNumber, flowType)
        }
    }

    /**
     * Always goes to DP2; the DHP service has no call returning a Flowable for this, only the
     * Single-based Mastercard variant.
     */
    override fun changeCvm(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): Flowable<Response<ChangeCvmResponse>> =
        dp2Service.changeCvm(instanceId, changeCvmRequest)

    override fun changeMastercardsVerificationMethod(
        instanceId: String,
        changeCvmRequest: ChangeCvmRequest
    ): Single<Response<ChangeCvmResponse>> {
        // This uses a different flag from canProvisionCard, so an eligibility check and a CVM
        // change in the same flow can reach different backends.
        return if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.changeMastercardsVerificationMethod(instanceId, changeCvmRequest)
        } else {
            dp2Service.changeMastercardsVerificationMethod(instanceId, changeCvmRequest)
        }
    }

    /**
     * On DHP, deletion is a POST to a delink path. On DP2, the request is whatever that service
     * declares.
     */
    override fun deleteCard(
        instanceId: String,
        deleteCardRequest: DeleteCardRequest
    ): Flowable<Response<Void>> =
        if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.deleteCard(instanceId, deleteCardRequest)
        } else {
            dp2Service.deleteCard(instanceId, deleteCardRequest)
        }

    override fun getTokenisableAccountsAndCards(instanceId: String): Flowable<Response<TokenisableAccountsAndCardsResponse>> {
        return if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.getTokenisableAccountsAndCards(instanceId)
        } else {
            dp2Service.getTokenisableAccountsAndCards(instanceId)
        }
    }

    /**
     * The body is Void, so only the status code and headers carry information.
     */
    override fun getWallet(instanceId: String): Flowable<Response<Void>> {
        return if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.getWallet(instanceId)
        } else {
            dp2Service.getWallet(instanceId)
        }
    }


    /**
     * There is no flag check here. DHP only offers a provisioning call that takes the batch
     * ProvisionCardsRequest, not this single-card request.
     */
    override fun provisionCard(provisionCardRequest: ProvisionCardRequest): Flowable<Response<Void>> =
        dp2Service.provisionCard(provisionCardRequest)

    /**
     * DHP needs an instance id in the path, so the request's clientId is used for it. The same
     * request object is also sent as the body.
     */
    override fun provisionCards(provisionCardRequest: ProvisionCardsRequest): Completable {
        return if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.provisionCard(provisionCardRequest.clientId, provisionCardRequest)
        } else {
            dp2Service.provisionCards(provisionCardRequest)
        }
    }

    /**
     * Both backends return the decoded list rather than a Response. A non-2xx reply therefore
     * arrives as an error on the Single instead of as a value.
     */
    override fun retryProvisionCard(
        instanceId: String,
        retryProvisionCardRequest: RetryProvisionCardRequest
    ): Single<List<ProvisionCardResponse>> {
        return if (tapAndPayTokenisationDhpMigrationFlag.variation()) {
            dhpService.retryProvisionCard(instanceId, retryProvisionCardRequest)
        } else {
            dp2Service.retryProvisionCard(instanceId, retryProvisionCardRequest)
        }
    }
}
