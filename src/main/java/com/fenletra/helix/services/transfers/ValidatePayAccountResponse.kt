package com.fenletra.helix.services.transfers

import Na.c_2
import com.fenletra.helix.services.dto.Message

/**
 * Every field is non-null, including both message lists and the schedule. securityErrorCode is a
 * Boolean despite its name, and the session and biometric flags sit apart from isSuccess.
 */
data class ValidatePayAccountResponse
(
    @c_2("schedule") val schedule: TransferSchedule,
    @c_2("receiptNumber") val receiptNumber: String,
    @c_2("signature") val signature: String,
    @c_2("isSuccess") val isSuccess: Boolean,
    @c_2("messages") val messages: List<Message>,
    @c_2("isSessionTimeout") val isSessionTimeout: Boolean,
    @c_2("errorMessages") val errorMessages: List<String>,
    @c_2("securityErrorCode") val securityErrorCode: Boolean,
    @c_2("isBiometricStepupRequired") val isBiometricStepupRequired: Boolean
)
