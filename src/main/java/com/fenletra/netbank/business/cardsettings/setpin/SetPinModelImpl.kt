/*
 * Loads set-PIN content from the repository, checks it with the validity checker and maps it to
 * the domain type. A successful response with valid content gives a success. A successful response
 * with invalid content fails with an empty reason, and anything else fails with an error reason.
 */
package com.fenletra.netbank.business.cardsettings.setpin

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import com.fenletra.netbank.business.cardsettings.setpin.checker.SetPinResponseValidityChecker
import com.fenletra.netbank.business.cardsettings.setpin.mapper.SetPinContentMapper
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.repository.cardsettings.SetPinRepository
import javax.inject.Inject
import timber.log.Timber

class SetPinModelImpl @Inject constructor(
    private val setPinRepository: SetPinRepository,
    private val contentMapper: SetPinContentMapper,
    private val validityChecker: SetPinResponseValidityChecker
) : SetPinModel {

    companion object {
        private val LOG_TAG = SetPinModelImpl::class.java.simpleName
    }

    override suspend fun getSetPinAemContent(): Result<SetPinContent, ReasonStatus> {
        return try {
            val response = setPinRepository.getSetPinContent()
            val data: SetPinContentResponse? = response.data
            // Validity is checked even when the call failed, but it only matters when the response
            // was successful.
            val aemContentValid = validityChecker.isAemContentValid(data)

            when {
                response.isSuccessful && aemContentValid -> {
                    val setPinContent = contentMapper.mapToSetPinContentDomainObject(data)
                    Result.success(setPinContent, ReasonStatus.empty())
                }
                response.isSuccessful && !aemContentValid -> {
                    // An empty reason, unlike the error reason below, marks content that arrived
                    // but failed the check.
                    Result.failure(ReasonStatus.empty())
                }
                else -> {
                    Result.failure(ReasonStatus.error())
                }
            }
        } catch (exception: Exception) {
            // Thrown exceptions are logged as warnings under the class name and are not rethrown.
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }
}
