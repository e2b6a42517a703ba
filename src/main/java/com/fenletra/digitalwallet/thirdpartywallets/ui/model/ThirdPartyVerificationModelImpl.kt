/*
 * Wraps the wallet verifier for the verification screen and remembers which third-party app is
 * calling. processIncomingActivateTokenInfo must run first: it forwards the token data to the
 * verifier and then resolves the package name. The resource and activity-result getters read that
 * resolved app.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.model

import androidx.core.util.Pair

import io.reactivex.Single

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.PaymentAppResources
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier

/**
 * Implementation of ThirdpartyVerificationModel
 *
 * Purpose; To control and act as a proxy to the businesslogic for this view
 */
class ThirdPartyVerificationModelImpl(
    private val verifier: ThirdPartyWalletVerifier
) : ThirdPartyVerificationModel {
    /**
     * Stays unset until processIncomingActivateTokenInfo assigns it; reading either getter before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var app: ThirdPartyApp

    override fun verifyCard(): Single<Boolean> {
        return verifier.verifyCard()
    }

    override val paymentAppOkActivityResult: Pair<String, String>?
        get() = app.okActivityResult

    override val paymentAppResources: PaymentAppResources
        get() = when (app) {
            // Other keeps its default GENERIC resources, so it is mapped to INVALID here instead.
            ThirdPartyApp.Other -> PaymentAppResources.INVALID
            else -> app.resources
        }

    override fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    ) {
        verifier.processIncomingActivateTokenInfo(activateTokenData, thirdPartyPackageName)
        app = thirdPartyAppOf(thirdPartyPackageName)
    }
}
