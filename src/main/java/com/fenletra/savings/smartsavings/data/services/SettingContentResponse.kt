package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Each sub-screen's getter names the setting key it belongs to; several keys (ACCOUNTS,
 * PAUSED_TILL, STOP_SAVING) own two sections, so lookups by key can return more than one.
 */
data class SettingContentResponse (
    @JsonFieldName("settings") val settings: SettingContent,
    @get:SubSettingSettingContent(SettingKey.SAVING_STYLE)
    @JsonFieldName("editSavingOption") val editSavingOption: EditSavingOptionContent,
    @get:SubSettingSettingContent(SettingKey.ACCOUNTS)
    @JsonFieldName("editTransferFrom") val editTransferFrom: AccountSettingContent,
    @get:SubSettingSettingContent(SettingKey.ACCOUNTS)
    @JsonFieldName("editTransferTo") val editTransferTo: AccountSettingContent,
    @get:SubSettingSettingContent(SettingKey.MAX_PER_TRANSFER)
    @JsonFieldName("editMaxPerTransfer") val editMaxPerTransferContent: EditMaxPerTransferContent,
    @get:SubSettingSettingContent(SettingKey.PAUSED_TILL)
    @JsonFieldName("editPauseSaving") val editPauseSaving: GeneralSettingContent,
    @get:SubSettingSettingContent(SettingKey.PAUSED_TILL)
    @JsonFieldName("editPauseSavingConfirmation") val editPauseSavingConfirmation: PauseSavingConfirmContent,
    @get:SubSettingSettingContent(SettingKey.STOP_SAVING)
    @JsonFieldName("stopSavingReason") val stopSavingReason: StopSavingReason,
    @get:SubSettingSettingContent(SettingKey.STOP_SAVING)
    @JsonFieldName("stopSavingConfirmation") val stopSavingConfirmation: StopSavingConfirmation,
    @JsonFieldName("manualTransferThingsToKnow") val manualTransferThingsToKnow: Info?,
    @JsonFieldName("dashboardLearnMoreLink") val dashboardLearnMoreLink: String?
)
