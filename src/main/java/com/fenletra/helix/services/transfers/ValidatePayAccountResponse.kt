/*
 * Gson-parsed reply from validatePayAccount, returning the schedule with a receipt number and
 * signature.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.Message

/**
 * A reply that parses can still report failure through isSuccess, isSessionTimeout and the message
 * lists, so these are read after the Single succeeds.
 */
data class ValidatePayAccountResponse
(
    @SerializedName("schedule") val schedule: TransferSchedule,
    @SerializedName("receiptNumber") val receiptNumber: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("messages") val messages: List<Message>,
    @SerializedName("isSessionTimeout") val isSessionTimeout: Boolean,
    @SerializedName("errorMessages") val errorMessages: List<String>,
    @SerializedName("securityErrorCode") val securityErrorCode: Boolean,
    @SerializedName("isBiometricStepupRequired") val isBiometricStepupRequired: Boolean
)
