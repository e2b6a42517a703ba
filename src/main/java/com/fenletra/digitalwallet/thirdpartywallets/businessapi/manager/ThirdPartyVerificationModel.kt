/*
 * Verifier contract that also exposes the payment app's display resources and an optional string
 * pair for the OK activity result.
 */
package com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager

import androidx.core.util.Pair

import io.reactivex.Single

interface ThirdPartyVerificationModel {

    val paymentAppResources: PaymentAppResources
    val paymentAppOkActivityResult: Pair<String, String>?

    fun verifyCard(): Single<Boolean>

    fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    )
}
