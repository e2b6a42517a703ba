/*
 * Notification kinds that Gson maps from the strings in each annotation, not from the constant
 * names.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    @SerializedName("SavingsTransferDone")
    SAVINGS_TRANSFER_DONE,
    @SerializedName("SavingsDetected")
    SAVINGS_DETECTED,
    @SerializedName("SavingsGoalReached")
    SAVING_GOAL_REACHED,
    @SerializedName("SavingsNotDetected")
    SAVING_NOT_DETECTED,
    @SerializedName("PaycycleNotDetected")
    PAY_CYCLE_NOT_DETECTED,
    /**
     * The wire value AccountNotEligible parses to ACCOUNT_ACTION_REQUIRED.
     */
    @SerializedName("AccountNotEligible")
    ACCOUNT_ACTION_REQUIRED,
    @SerializedName("NewToBankUser")
    NEW_TO_BANK_USER
}
