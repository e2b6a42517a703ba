/*
 * Holds the settings page text that Gson reads from JSON. Every section except title carries two
 * annotations on its getter: the SettingKey it depends on and a SettingOrder number. Code that
 * reads these annotations by reflection can pair each section with its setting and sort the
 * sections.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * The order numbers run 0, 1, 2, 5, 6, 7. The accounts property reads the JSON key editAccounts.
 */
data class SettingContent (
    @SerializedName("title") val title: String,
    @get:SavingSettingKey(SettingKey.NOTIFICATION)
    @get:SettingOrder(0)
    @SerializedName("notification") val notification: NotificationContent,
    @get:SavingSettingKey(SettingKey.SAVING_STYLE)
    @get:SettingOrder(1)
    @SerializedName("transferOption") val transferOption: TransferOptionContent,
    @get:SavingSettingKey(SettingKey.ACCOUNTS)
    @get:SettingOrder(2)
    @SerializedName("editAccounts") val accounts: AccountContent,
    @get:SavingSettingKey(SettingKey.MAX_PER_TRANSFER)
    @get:SettingOrder(5)
    @SerializedName("maxPerTransfer") val maxPerTransfer: String,
    @get:SavingSettingKey(SettingKey.PAUSED_TILL)
    @get:SettingOrder(6)
    @SerializedName("pauseSaving") val pauseSaving: String,
    @get:SavingSettingKey(SettingKey.STOP_SAVING)
    @get:SettingOrder(7)
    @SerializedName("stopSaving") val stopSaving: String
)
