/*
 * Wraps the authentication service's net code calls in Rx Singles, turning each response's Helix
 * messages into a ReasonMessages through HelixMessagesAdapter and folding them into a Result.
 * requestNetCode yields a rolling key seed, and verifyNetCode sends a net code with a rolling key
 * and device details. In both calls any error or warning in the messages makes the result a
 * failure.
 */
package com.fenletra.repository.authentication

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.VerifyNetCodeRequest
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import javax.inject.Inject

class NetCodeRepository @Inject constructor(
    private val authenticationRemoteSource: AuthenticationService,
    private val helixMessagesAdapter: HelixMessagesAdapter
) {

    fun requestNetCode(): Single<Result<String, ReasonMessages>> {
        return authenticationRemoteSource.requestNetCode().map { response ->
            val responseMessages = helixMessagesAdapter.toResponseDetail(response)
            // Success needs a non-blank seed and no errors or warnings; a null seed makes the safe
            // call yield null, which is not true, so the result fails.
            if (response.rollingKeySeed?.isNotBlank() == true &&
                responseMessages.hasErrors().not() && responseMessages.hasWarning().not()
            ) {
                Result.success(response.rollingKeySeed, responseMessages)
            } else {
                Result.failure(responseMessages)
            }
        }
    }

    fun verifyNetCode(
        netcode: String,
        rollingKey: String,
        deviceId: String,
        magicId: String,
        deviceModel: String,
        deviceVendor: String
    ): Single<Result<BaseHelixRollingKeyDto, ReasonMessages>> {
        // The request takes deviceId last, after the vendor, which differs from this method's
        // parameter order.
        return authenticationRemoteSource.verifyNetCode(
            VerifyNetCodeRequest(
                netcode,
                rollingKey,
                magicId,
                deviceModel,
                deviceVendor,
                deviceId
            )
        ).map { response ->
            val responseMessage = helixMessagesAdapter.toResponseDetail(response)
            if (responseMessage.hasErrors().not() && responseMessage.hasWarning().not()) {
                Result.success(response, responseMessage)
            } else {
                Result.failure(responseMessage)
            }
        }
    }
}
