/*
 * Declares two suspend operations for password management: fetching its content, and submitting a
 * new password with a correlation id. Each returns a Result that pairs a value or messages with a
 * ReasonStatus.
 */
package com.fenletra.repository.passwordmanagement

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse

interface PasswordManagementRepository {
    /**
     * Get password management content response.
     */
    suspend fun getPasswordMngContentResponse(): Result<PasswordManagementContentResponse, ReasonStatus>

    /**
     * On changed password
     *
     * @return Result<ReasonMessages, ReasonStatus>
     */
    suspend fun onChangedPassword(newPassword: String, correlationId: String): Result<ReasonMessages, ReasonStatus>
}
