/*
 * Verifies a card for a third-party wallet in two calls. processIncomingActivateTokenInfo parses
 * the token data into incomingDto. verifyCard then sends an activation request built from that DTO
 * and emits whether the HTTP response was successful. The parsed DTO is the only state shared
 * between the calls, so processIncomingActivateTokenInfo must run first; otherwise the lateinit
 * read throws.
 */
package com.fenletra.digitalwallet.thirdpartywallets.business.manager

import io.reactivex.Single

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDto
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDtoParser
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.activateTokenRequestOf
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager

import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class ThirdPartyWalletVerifierImpl(
    private val activateTokenServiceManager: ActivateTokenServiceManager,
    private val parser: IncomingActivateTokenDtoParser
) : ThirdPartyWalletVerifier {

    private lateinit var incomingDto: IncomingActivateTokenDto

    /**
     * Deferred, so the DTO check and the service call happen at subscription on the io scheduler.
     * An INVALID DTO fails the Single with InvalidIncomingDataException instead of calling the
     * service.
     */
    private fun createRequest(incomingDto: IncomingActivateTokenDto): Single<Response<ResponseBody>> =
        Single.defer {
            when (incomingDto) {
                IncomingActivateTokenDto.INVALID -> Single.error(InvalidIncomingDataException())
                else -> activateTokenServiceManager.activateToken(
                    activateTokenRequestOf(incomingDto)
                )
            }
        }

    override fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    ) {
        incomingDto = parser.parse(activateTokenData)
    }

    override fun verifyCard(): Single<Boolean> =
        createRequest(incomingDto)
            .map { response -> response.isSuccessful }
            .subscribeOn(Schedulers.io())


    class InvalidIncomingDataException : Exception()
}
