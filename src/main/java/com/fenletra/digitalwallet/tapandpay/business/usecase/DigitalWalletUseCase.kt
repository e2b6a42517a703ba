/*
 * Declares the operations a caller uses to onboard a user and to provision, re-verify, retry and
 * delete cards. Every member except the two properties is suspending and returns either a status
 * model or Unit.
 */
package com.fenletra.digitalwallet.tapandpay.business.usecase

import com.fenletra.digitalwallet.tapandpay.business.model.AccountsAndWalletStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ChangeCvmStatus
import com.fenletra.digitalwallet.tapandpay.business.model.FlowType
import com.fenletra.digitalwallet.tapandpay.business.model.OnboardingStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningEligibilityStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.business.model.RetryProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard

/**
 * Use case to perform Onboarding and Provisioning.
 */
interface DigitalWalletUseCase {
    /**
     * Derived from stored flags rather than set directly, so writing isWelcomeShown can change it.
     */
    val onboardingStatus: OnboardingStatus

    suspend fun getEligibleAccountsAndWallet(): AccountsAndWalletStatus

    suspend fun getEligibilityForProvisioning(hashedCardNumber: String?,
                                              flowType: FlowType
    ): ProvisioningEligibilityStatus

    /**
     * Provision the card.
     * @param cardNumber
     * @param cardholderVerificationMethod Optional.
     */
    suspend fun provisionCard(cardNumber: String,
                              cardholderVerificationMethod: CardholderVerificationMethod? = null)
            : ProvisioningStatus

    /**
     * Moves the already provisioned active cards to a new verification method and reports the
     * outcome as a ChangeCvmStatus.
     */
    suspend fun changeCvm(cardholderVerificationMethod: CardholderVerificationMethod)
            : ChangeCvmStatus

    /**
     * Clears only the locally stored method and makes no service call.
     */
    suspend fun resetCvm()

    suspend fun retryProvisioning(tokenizedCard: TokenizedCard): RetryProvisioningStatus

    suspend fun deleteCard(tokenizedCard: TokenizedCard)

    var isWelcomeShown: Boolean
}
