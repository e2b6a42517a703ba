package com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager

import W0.d_2

import ad.y_2

interface ThirdPartyVerificationModel {

    val paymentAppResources: PaymentAppResources
    /**
     * Result pair returned to the calling payment app on success.
     */
    val paymentAppOkActivityResult: d_2<String, String>

    fun verifyCard(): y_2<Boolean>

    /**
     * Must be called before verifyCard.
     */
    fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    )
}
