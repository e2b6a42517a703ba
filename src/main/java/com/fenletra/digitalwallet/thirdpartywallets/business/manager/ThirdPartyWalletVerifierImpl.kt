package com.fenletra.digitalwallet.thirdpartywallets.business.manager

import ad.y_2

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDto
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDtoParser
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.activateTokenRequestOf
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager

import md.a_2

import okhttp3.ResponseBody

import retrofit2.r_2

class ThirdPartyWalletVerifierImpl(
    private val activateTokenServiceManager: ActivateTokenServiceManager,
    private val parser: IncomingActivateTokenDtoParser
) : ThirdPartyWalletVerifier {

    /**
     * Set only by processIncomingActivateTokenInfo; calling verifyCard before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var incomingDto: IncomingActivateTokenDto

    private fun createRequest(incomingDto: IncomingActivateTokenDto): y_2<r_2<ResponseBody>> =
        y_2.l {
            when (incomingDto) {
                // An INVALID parse result fails the request with InvalidIncomingDataException
                // instead of calling the activate-token service.
                IncomingActivateTokenDto.INVALID -> y_2.y(InvalidIncomingDataException())
                else -> activateTokenServiceManager.activateToken(
                    activateTokenRequestOf(incomingDto)
                )
            }
        }

    override fun processIncomingActivateTokenInfo(
        activateTokenData: String,
        thirdPartyPackageName: String
    ) {
        // Each call replaces the previous DTO; thirdPartyPackageName is not used here.
        incomingDto = parser.parse(activateTokenData)
    }

    /**
     * Reads incomingDto at call time, so the DTO from the latest processIncomingActivateTokenInfo
     * call is used.
     */
    override fun verifyCard(): y_2<Boolean> =
        createRequest(incomingDto)
            .K { response -> response.g() }
            .W(a_2.c())


    class InvalidIncomingDataException : Exception()
}
