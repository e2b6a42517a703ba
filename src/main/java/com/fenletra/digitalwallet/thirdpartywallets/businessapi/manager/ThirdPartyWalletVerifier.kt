/*
 * Two-step contract: store the incoming activation token data, then verifyCard emits the
 * verification outcome.
 */
package com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager

import io.reactivex.Single

interface ThirdPartyWalletVerifier {
    fun verifyCard(): Single<Boolean>
    fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    )
}
