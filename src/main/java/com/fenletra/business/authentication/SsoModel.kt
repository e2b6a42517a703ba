/*
 * Fetches an SSO jump URL for a target page from the repository, converts the response into reason
 * messages through the adapter, and returns a Result holding either the URL or those messages.
 */
package com.fenletra.business.authentication

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlResponse
import com.fenletra.repository.authentication.SsoRepository

class SsoModel(
    private val ssoRepository: SsoRepository,
    private val helixMessagesAdapter: HelixMessagesAdapter
) {

    suspend fun getSsoJumpUrl(targetPageUrl: String, analyticParams: Map<String, String>): Result<String, ReasonMessages> {
        val helixResponse: SsoJumpUrlResponse = ssoRepository.getSsoJumpUrl(targetPageUrl, analyticParams)
        val responseMessages = helixMessagesAdapter.toResponseDetail(helixResponse)
        // A response with no error messages but a null jumpUrl still fails, and the failure
        // carries whatever messages the adapter produced.
        val result = if (responseMessages.hasErrors() || helixResponse.jumpUrl == null) {
            Result.failure(responseMessages)
        } else {
            val jumpUrl = requireNotNull(helixResponse.jumpUrl)
            Result.success(jumpUrl, ReasonMessages.empty())
        }
        return result
    }
}
