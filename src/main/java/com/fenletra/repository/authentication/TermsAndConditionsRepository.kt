/*
 * Loads and accepts terms and conditions through TermsAndConditionsService, turning each
 * response's Helix messages into a Result. Unlike the net code calls, only errors cause a failure
 * here; warnings still come back as a success with their messages attached.
 */
package com.fenletra.repository.authentication

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.helix.services.registration.dto.UpdateTermsAndConditionsRequest
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import javax.inject.Inject

class TermsAndConditionsRepository @Inject constructor(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val helixMessagesAdapter: HelixMessagesAdapter
) {

    fun loadTermsAndConditions(
        appVersion: String,
        deviceType: String,
        isPreview: Boolean
    ): Single<Result<TermsAndConditionsSection, ReasonMessages>> {
        // The platform argument is always the fixed PLATFORM constant, so callers only choose the
        // version, device type and preview flag.
        return termsAndConditionsService.getTermsAndConditionsSection(
            appVersion, deviceType, PLATFORM, isPreview
        ).map { response ->
            val responseMessage = helixMessagesAdapter.toResponseDetail(response)
            if (responseMessage.hasErrors()) {
                Result.failure(responseMessage)
            } else {
                Result.success(response, responseMessage)
            }
        }
    }

    fun updateTermsAndConditions(
        termsAndConditionsId: String
    ): Single<Result<Void, ReasonMessages>> {
        return termsAndConditionsService.updateTermsAndConditions(
            UpdateTermsAndConditionsRequest(
                termsAndConditionsId
            )
        ).map { response ->
            val responseMessages = helixMessagesAdapter.toResponseDetail(response)
            if (responseMessages.hasErrors()) {
                Result.failure(responseMessages)
            } else {
                // Success carries no payload because the Result type is Void; only the messages
                // are returned.
                Result.success(responseMessages)
            }
        }
    }

    companion object {
        /**
         * Sent as the platform on every terms and conditions section request.
         */
        const val PLATFORM = "Android"
    }
}
