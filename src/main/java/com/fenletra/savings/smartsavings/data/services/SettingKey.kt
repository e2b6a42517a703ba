/*
 * Names the saving settings, most with a settingId string.
 */
package com.fenletra.savings.smartsavings.data.services

/**
 * SAVING_LEVEL and ACCOUNTS pass no id and take the default. ACCOUNTS still tags account content
 * by key.
 */
enum class SettingKey(
    val settingId: String = ""
) {
    NOTIFICATION("NotificationPreference"),
    SAVING_STYLE("SavingStyle"),
    SAVING_LEVEL,
    SAVING_STATUS("Status"),
    MAX_PER_TRANSFER("MaxPerTransfer"),
    PAUSED_TILL("PausedTill"),
    TRANSACTION_ACC("SelectedTransactionAccount"),
    SAVING_ACC("SelectedSavingsAccount"),
    ACCOUNTS,
    STOP_SAVING("IsStopped"),
    STOP_REASON("StoppedReason")
}
