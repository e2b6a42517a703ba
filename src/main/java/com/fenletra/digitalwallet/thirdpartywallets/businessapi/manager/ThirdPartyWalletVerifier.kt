package com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager

import ad.y_2

interface ThirdPartyWalletVerifier {
    /**
     * Must be preceded by processIncomingActivateTokenInfo.
     */
    fun verifyCard(): y_2<Boolean>
    fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    )
}
