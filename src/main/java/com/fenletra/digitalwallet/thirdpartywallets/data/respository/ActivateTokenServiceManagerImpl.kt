/*
 * Chooses which backend receives a token activation request. Both services and the flag are
 * injected, and the chosen service's Single is returned unchanged, so the caller controls when it
 * is subscribed.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.respository

import io.reactivex.Single

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import com.fenletra.digitalwallet.thirdpartywallets.data.service.ActivateTokenService
import com.fenletra.digitalwallet.thirdpartywallets.data.service.DhpActivateTokenService
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.ActivateTokenRequest
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager

import okhttp3.ResponseBody

import retrofit2.Response

internal class ActivateTokenServiceManagerImpl(
    private val service: ActivateTokenService,
    private val dhpService: DhpActivateTokenService,
    private val shouldUseDhpService: WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
) : ActivateTokenServiceManager {

    override fun activateToken(request: ActivateTokenRequest): Single<Response<ResponseBody>> {
        // The flag is read on every call, not at construction, so a changed variation applies to
        // the next activation.
        return if (shouldUseDhpService.variation()) {
            dhpService.activateToken(request = request)
        } else {
            service.activateToken(request)!!
        }
    }

}
