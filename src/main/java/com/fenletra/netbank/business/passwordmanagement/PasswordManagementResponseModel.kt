/*
 * Declares suspend operations for loading password-management screen content and submitting a new
 * password; each returns a Result whose failure side is a ReasonStatus.
 */
package com.fenletra.netbank.business.passwordmanagement

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent

interface PasswordManagementResponseModel {

    suspend fun fetchPasswordMngContent(): Result<PasswordManagementContent, ReasonStatus>

    suspend fun onChangePassword(
        newPassword: String,
        correlationId: String
    ): Result<ReasonMessages, ReasonStatus>
}
