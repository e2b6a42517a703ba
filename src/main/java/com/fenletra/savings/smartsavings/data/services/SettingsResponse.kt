/*
 * Holds the saving settings that Gson reads from JSON. Each exposed getter carries a
 * SavingSettingKey, so a value can be matched to its SettingKey.
 */
package com.fenletra.savings.smartsavings.data.services

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @get:SavingSettingKey(SettingKey.NOTIFICATION)
    @SerializedName("notificationPreference")
    val notificationPreference: Boolean,
    @get:SavingSettingKey(SettingKey.SAVING_STYLE)
    @SerializedName("savingStyle")
    val savingStyle: SavingStyle,
    @get:SavingSettingKey(SettingKey.SAVING_LEVEL)
    @SerializedName("savingLevel")
    val savingLevel: String,
    @get:SavingSettingKey(SettingKey.SAVING_STATUS)
    @SerializedName("intelligentSavingsStatus")
    val intelligentSavingsStatus: SavingsStatus,
    @get:SavingSettingKey(SettingKey.MAX_PER_TRANSFER)
    @SerializedName("maxPerTransfer")
    val maxPerTransfer: CurrencyAmount?,
    @SerializedName("pausedTill")
    private val pausedTill: String?,
    @get:SavingSettingKey(SettingKey.TRANSACTION_ACC)
    @SerializedName("transactionAccount")
    val transactionAccountNumber: String?,
    @get:SavingSettingKey(SettingKey.SAVING_ACC)
    @SerializedName("savingsAccount")
    val savingsAccountNumber: String?
) {
    /**
     * pausedTill is private, so this function is the only reader. It returns an empty string when
     * the value is absent, so the PAUSED_TILL reader never gets null.
     */
    @SavingSettingKey(SettingKey.PAUSED_TILL)
    fun getPausedTill(): String = pausedTill ?: ""

    /**
     * Builds a new Accounts from the two account numbers on every read. It has no backing field,
     * so Gson neither fills nor writes it.
     */
    @get:SavingSettingKey(SettingKey.ACCOUNTS)
    val accounts: Accounts
        get() = Accounts(
            transactionAccountNumber,
            savingsAccountNumber
        )
}
