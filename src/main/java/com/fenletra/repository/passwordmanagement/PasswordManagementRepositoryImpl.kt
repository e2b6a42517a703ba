/*
 * Fetches password-management copy from the content service and submits password changes to the
 * authentication service, turning each HTTP response into a Result. The content call returns an Rx
 * source that is awaited through kotlinx.coroutines rx2. changePassword is called directly with no
 * await. In both methods a non-2xx response becomes a failure carrying ReasonStatus.error().
 */
package com.fenletra.repository.passwordmanagement

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.ChangePasswordRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import kotlinx.coroutines.rx2.await

/**
 * Default implementation of the [PasswordManagementRepository]
 */
class PasswordManagementRepositoryImpl(
    private val contentService: ContentService,
    private val authenticationService: AuthenticationService,
    private val helixMessagesAdapter: HelixMessagesAdapter
) : PasswordManagementRepository {

    companion object {
        /**
         * Content path sent in the CQ5CopyRequest for this screen's copy.
         */
        private const val PASSWORD_MANAGEMENT_AEM_PATH = "fenletra-app/password-management/pc/v1-0/content.js"
    }

    /**
     * Obtains plain password management content details from CM
     * @return Result<PasswordManagementContentResponse, ReasonStatus>
     */
    override suspend fun getPasswordMngContentResponse(): Result<PasswordManagementContentResponse, ReasonStatus> {
        // await suspends until the Rx source yields the Retrofit response. An error from the
        // source is thrown here rather than mapped to a Result.
        val response = contentService.getPasswordManagementContent(CQ5CopyRequest(PASSWORD_MANAGEMENT_AEM_PATH)).await()
        val body = response.body()

        return when {
            response.isSuccessful && body != null -> {
                Result.success(body, ReasonStatus.empty())
            }

            // A 2xx with no body fails with an empty status. A non-2xx response fails with
            // ReasonStatus.error() instead, so callers can tell the two apart by the status.
            response.isSuccessful && body == null -> {
                Result.failure(ReasonStatus.empty())
            }

            else -> {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * On changed password
     *
     * To submit the new password to Helix and check for change errors
     * @return Result<ReasonMessages, ReasonStatus>
     */
    override suspend fun onChangedPassword(
        newPassword: String,
        correlationId: String
    ): Result<ReasonMessages, ReasonStatus> {
        val response = authenticationService.changePassword(ChangePasswordRequest(newPassword), correlationId)
        val body = response.body()

        return when {
            response.isSuccessful && body != null -> {
                // The adapter turns the body into ReasonMessages. A 2xx can still report change
                // errors, so hasErrors decides between failure and success, and both outcomes
                // carry the same messages.
                val errorDetail = helixMessagesAdapter.toResponseDetail(body)

                if (errorDetail.hasErrors()) {
                    Result.failure(errorDetail, ReasonStatus.empty())
                } else {
                    Result.success(errorDetail, ReasonStatus.empty())
                }
            }

            else -> Result.failure(ReasonStatus.error())
        }
    }
}
