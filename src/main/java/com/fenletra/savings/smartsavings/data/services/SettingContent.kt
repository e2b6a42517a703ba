package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Getter annotations tie each section to a setting key and order; the orders skip 3 and 4, so they
 * rank but are not indices.
 */
data class SettingContent (
    @JsonFieldName("title") val title: String,
    @get:SavingSettingKey(SettingKey.NOTIFICATION)
    @get:SettingOrder(0)
    @JsonFieldName("notification") val notification: NotificationContent,
    @get:SavingSettingKey(SettingKey.SAVING_STYLE)
    @get:SettingOrder(1)
    @JsonFieldName("transferOption") val transferOption: TransferOptionContent,
    @get:SavingSettingKey(SettingKey.ACCOUNTS)
    @get:SettingOrder(2)
    @JsonFieldName("editAccounts") val accounts: AccountContent,
    @get:SavingSettingKey(SettingKey.MAX_PER_TRANSFER)
    @get:SettingOrder(5)
    @JsonFieldName("maxPerTransfer") val maxPerTransfer: String,
    @get:SavingSettingKey(SettingKey.PAUSED_TILL)
    @get:SettingOrder(6)
    @JsonFieldName("pauseSaving") val pauseSaving: String,
    @get:SavingSettingKey(SettingKey.STOP_SAVING)
    @get:SettingOrder(7)
    @JsonFieldName("stopSaving") val stopSaving: String
)
