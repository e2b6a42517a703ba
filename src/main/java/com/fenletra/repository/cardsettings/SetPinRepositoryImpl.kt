/*
 * Fetches the Set PIN copy from the content service and maps the HTTP response into a Result. A
 * successful response with a body becomes a success; every other outcome becomes a failure
 * carrying a ReasonStatus.
 */
package com.fenletra.repository.cardsettings

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import com.fenletra.helix.services.content.SetPinContentService
import com.fenletra.netbank.services.CQ5CopyRequest
import kotlinx.coroutines.rx2.await

/**
 * Implementation of Set PIN Repository.
 */
internal class SetPinRepositoryImpl(private val contentService: SetPinContentService) : SetPinRepository {

    companion object {
        private const val SET_PIN_CONTENT_AEM_PATH = "fenletra-app/ChooseCardPin/v1-0/content.js"
    }

    override suspend fun getSetPinContent(): Result<SetPinContentResponse, ReasonStatus> {
        val setPinContent = contentService.getSetPinContent(CQ5CopyRequest(SET_PIN_CONTENT_AEM_PATH))
        val r = setPinContent.await()
        val response = r.body()
        // A successful response without a body fails with ReasonStatus.empty(), while a
        // non-successful status fails with ReasonStatus.error(), so callers can tell a missing
        // payload apart from a failed request.
        return if (r.isSuccessful && response != null) {
            Result.success(response, ReasonStatus.empty())
        } else if (r.isSuccessful && response == null) {
            Result.failure(ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }
}
