/*
 * Loads password-management content through the repository, validates and maps it, and wraps the
 * outcome in a Result; password changes go straight to the repository.
 */
package com.fenletra.netbank.business.passwordmanagement

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent
import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import timber.log.Timber

class PasswordManagementResponseModelImpl(
    private val repository: PasswordManagementRepository,
    private val validationChecker: AemValidationChecker,
    private val mapper: ContentMapper
) : PasswordManagementResponseModel {

    override suspend fun fetchPasswordMngContent(): Result<PasswordManagementContent, ReasonStatus> {
        return try {
            val response = repository.getPasswordMngContentResponse()
            val responseBody = response.data
            // Validity is computed before the success check, so it runs on the body even for
            // unsuccessful responses; anything it throws ends in the catch below.
            val isValidAemResponse = validationChecker.isAemContentValid(responseBody)

            when {
                // The mapper throws IllegalStateException on any null field, which the catch turns
                // into an error failure rather than a success.
                response.isSuccessful && isValidAemResponse -> {
                    Result.success(
                        mapper.mapToPasswordContent(responseBody),
                        ReasonStatus.empty()
                    )
                }
                // A successful call with invalid content fails with an empty ReasonStatus, keeping
                // it distinct from the error status used for failed calls and exceptions.
                response.isSuccessful && !isValidAemResponse -> {
                    Result.failure(ReasonStatus.empty())
                }
                else -> {
                    Result.failure(ReasonStatus.error())
                }
            }

        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun onChangePassword(
        newPassword: String,
        correlationId: String
    ): Result<ReasonMessages, ReasonStatus> {
        // There is no try/catch here, so any exception from the repository reaches the caller.
        return repository.onChangedPassword(newPassword, correlationId)
    }

    companion object {
        private val TAG = PasswordManagementResponseModelImpl::class.java.simpleName
    }
}
