/*
 * Top-level content response that Gson builds from JSON. It holds the settings page text plus the
 * text for each edit screen. Edit-screen properties carry a SubSettingSettingContent annotation on
 * their getters, naming the SettingKey they belong to, which ties them to the same key on a
 * SettingContent section.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * ACCOUNTS, PAUSED_TILL and STOP_SAVING each tag two properties, so a lookup by key can match more
 * than one. The settings, manualTransferThingsToKnow and dashboardLearnMoreLink properties carry
 * no key, and only the last two may be null.
 */
data class SettingContentResponse (
    @SerializedName("settings") val settings: SettingContent,
    @get:SubSettingSettingContent(SettingKey.SAVING_STYLE)
    @SerializedName("editSavingOption") val editSavingOption: EditSavingOptionContent,
    @get:SubSettingSettingContent(SettingKey.ACCOUNTS)
    @SerializedName("editTransferFrom") val editTransferFrom: AccountSettingContent,
    @get:SubSettingSettingContent(SettingKey.ACCOUNTS)
    @SerializedName("editTransferTo") val editTransferTo: AccountSettingContent,
    @get:SubSettingSettingContent(SettingKey.MAX_PER_TRANSFER)
    @SerializedName("editMaxPerTransfer") val editMaxPerTransferContent: EditMaxPerTransferContent,
    @get:SubSettingSettingContent(SettingKey.PAUSED_TILL)
    @SerializedName("editPauseSaving") val editPauseSaving: GeneralSettingContent,
    @get:SubSettingSettingContent(SettingKey.PAUSED_TILL)
    @SerializedName("editPauseSavingConfirmation") val editPauseSavingConfirmation: PauseSavingConfirmContent,
    @get:SubSettingSettingContent(SettingKey.STOP_SAVING)
    @SerializedName("stopSavingReason") val stopSavingReason: StopSavingReason,
    @get:SubSettingSettingContent(SettingKey.STOP_SAVING)
    @SerializedName("stopSavingConfirmation") val stopSavingConfirmation: StopSavingConfirmation,
    @SerializedName("manualTransferThingsToKnow") val manualTransferThingsToKnow: Info?,
    @SerializedName("dashboardLearnMoreLink") val dashboardLearnMoreLink: String?
)
