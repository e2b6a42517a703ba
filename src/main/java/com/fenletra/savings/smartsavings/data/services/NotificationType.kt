package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Constants are matched by their annotated wire names, not by the Kotlin names.
 */
enum class NotificationType {
    @JsonFieldName("SavingsTransferDone")
    SAVINGS_TRANSFER_DONE,
    @JsonFieldName("SavingsDetected")
    SAVINGS_DETECTED,
    @JsonFieldName("SavingsGoalReached")
    SAVING_GOAL_REACHED,
    @JsonFieldName("SavingsNotDetected")
    SAVING_NOT_DETECTED,
    @JsonFieldName("PaycycleNotDetected")
    PAY_CYCLE_NOT_DETECTED,
    /**
     * The wire name AccountNotEligible differs from the constant name, so keep this mapping when
     * renaming.
     */
    @JsonFieldName("AccountNotEligible")
    ACCOUNT_ACTION_REQUIRED,
    @JsonFieldName("NewToBankUser")
    NEW_TO_BANK_USER
}
