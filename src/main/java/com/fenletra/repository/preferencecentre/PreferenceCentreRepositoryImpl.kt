/*
 * Implements the preference repository by calling PreferenceCentreService and turning each HTTP
 * response into a Result. Reads return the first application in the response body. Writes wrap the
 * single preference in a one-item request. A non-success status, missing data or any thrown
 * exception becomes a failure with ReasonStatus.error(), and thrown exceptions are also logged
 * under the class-name tag.
 */
package com.fenletra.repository.preferencecentre

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.preferencecentre.PreferenceCentreService
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceApplicationDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceRequest
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
class PreferenceCentreRepositoryImpl(
    private val preferenceCentreService: PreferenceCentreService
) : PreferenceCentreRepository {

    override suspend fun getPreferenceApplicationDetails(applicationName: String): Result<PreferenceApplicationDetail, ReasonStatus> {
        return try {
            val response = preferenceCentreService.fetchPreferenceCentreDetails(applicationName)
            val body = response.body()
            // Only the first entry of applications is used; a null body or an empty or null list
            // gives null here, so the result is a failure.
            val appDetail = body?.applications?.firstOrNull()

            if (response.isSuccessful && body != null && appDetail != null) {
                Result.success(appDetail, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun setCustomerPreferenceValue(preferenceDetail: PreferenceDetail): Result<Void, ReasonStatus> {
        return try {
            // The service takes a list, so the single preference is sent as a one-element
            // PreferenceRequest.
            val request = PreferenceRequest(listOf(preferenceDetail))
            val response = preferenceCentreService.setCustomerPreferenceValue(request)
            // The response body is never read; only the HTTP status decides the result.
            if (response.isSuccessful) {
                Result.success(ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        private val LOG_TAG = PreferenceCentreRepositoryImpl::class.java.simpleName
    }
}
