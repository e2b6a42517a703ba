/*
 * Turns user actions and screen views in the smart-savings settings flow into analytics events and
 * passes them to SmartSavingAnalytics. Each public method pairs a fixed interaction or state name
 * with a page name and hands off to one of a few private helpers. Those helpers wrap the values in
 * a PageAnalytics.State or an InteractionAnalytics object. The "NoSubSec" helpers differ only in
 * leaving the sub-section out, where the others fix it to "settings". No state is kept apart from
 * the injected analytics object.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

private const val SETTINGS_INTERACTION_EDIT_STYLE_MANUAL = "approve-transfer"

private const val SETTINGS_INTERACTION_EDIT_STYLE_AUTOMATIC = "automatically-transfer"

private const val SETTINGS_INTERACTION_EDIT_STYLE_LEARN_MORE = "learn-more"

private const val SETTINGS_INTERACTION_MAX_TRANSFER_LIMIT_ENTER = "enter-limit"

private const val SETTINGS_INTERACTION_MAX_TRANSFER_LIMIT_CHOOSE = "choose-limit"

private const val SETTINGS_INTERACTION_MAX_TRANSFER_OFF = "off"

private const val SETTINGS_INTERACTION_MAX_TRANSFER_ON = "on"

private const val SETTINGS_INTERACTION_CANT_SEE = "cant-see-your-account"

private const val SETTINGS_INTERACTION_ACCOUNTS = "edit-accounts"

private const val SETTINGS_INTERACTION_MAX_TRANSFER = "edit-max-per-transfer"

/**
 * Has the same value "save" as the max-transfer save constant, so the two save events are told
 * apart by the interaction class and page name they are sent with.
 */
private const val SETTINGS_INTERACTION_ACCOUNT_SAVE_SCREEN = "save"

private const val SETTINGS_INTERACTION_NEXT_SCREEN = "next"

private const val SETTINGS_INTERACTION_MAX_TRANSFER_SAVE = "save"

private const val SETTINGS_INTERACTION_TOGGLE_NOTIFICATION_OFF = "notifications-off"

private const val SETTINGS_INTERACTION_TOGGLE_NOTIFICATION_ON = "notifications-on"

private const val SETTINGS_INTERACTION_TRANSFER_OPTION = "edit-transfer-option"

private const val SETTINGS_INTERACTION_PAUSE = "pause"

private const val SETTINGS_INTERACTION_PAUSE_OK = "ok"

private const val SETTINGS_INTERACTION_PAUSE_CONFIRM = "confirm"

private const val SETTINGS_INTERACTION_STOP = "stop"

private const val SETTINGS_INTERACTION_STOP_CONFIRM = "confirm"

private const val SETTINGS_INTERACTION_STOP_CANCEL = "cancel"

/**
 * Unlike the private constants above, this key is public and visible outside the file;
 * tagSaveMaxTransfer takes a map keyed by ContextDataKey.
 */
val CONTEXT_AMOUNT_DETAILS = ContextDataKey("buttondetail")

/**
 * Implements settings analytics
 */
class SettingsAnalytics @Inject constructor(
    val analytics: SmartSavingAnalytics
) {

    // The three transfer-style choices share the page name "edit-transfer-option", which is also
    // the value of SETTINGS_INTERACTION_TRANSFER_OPTION.
    fun tagAutomaticTransfer() {
        tagInteraction(SETTINGS_INTERACTION_EDIT_STYLE_AUTOMATIC, "edit-transfer-option")
    }

    fun tagApproveTransfer() {
        tagInteraction(SETTINGS_INTERACTION_EDIT_STYLE_MANUAL, "edit-transfer-option")
    }

    fun tagLearnMore() {
        tagInteraction(SETTINGS_INTERACTION_EDIT_STYLE_LEARN_MORE, "edit-transfer-option")
    }

    // The limit and on/off choices are all reported on the "max-transfer" page, with "settings" as
    // the sub-section.
    fun tagChooseLimit() {
        tagInteraction(SETTINGS_INTERACTION_MAX_TRANSFER_LIMIT_CHOOSE, "max-transfer")
    }

    fun tagEnterLimit() {
        tagInteraction(SETTINGS_INTERACTION_MAX_TRANSFER_LIMIT_ENTER, "max-transfer")
    }

    fun tagOff() {
        tagInteraction(SETTINGS_INTERACTION_MAX_TRANSFER_OFF, "max-transfer")
    }

    fun tagOn() {
        tagInteraction(SETTINGS_INTERACTION_MAX_TRANSFER_ON, "max-transfer")
    }

    // Reports a page view, not a tap: the state "edit-transfer-option" in the "settings"
    // sub-section.
    fun tagEditStyle() {
        tagState("edit-transfer-option")
    }

    // Taps on the main settings page use the page name "settings" and a null sub-section, because
    // they go through tagInteractionNoSubSec.
    fun tagEditAccounts() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_ACCOUNTS, "settings")
    }

    fun tagEditMaxTransfer() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_MAX_TRANSFER, "settings")
    }

    fun tagErrorLoading() {
        tagState("loading-accounts-error")
    }

    fun tagErrorSaving() {
        tagState("savings-account-error")
    }

    // The caller supplies the state name, so this can report any account-editing page.
    fun tagEditAccount(pageName: String) {
        tagState(pageName)
    }

    // Sends a SettingsEditAccountTrackInteraction named "save", whose product id is derived from
    // salesProductId when it is built; tagNext differs only in the name "next".
    fun tagSave(
        salesProductId: String,
        pageName: String
    ) {
        tagAccountSelectionSaveInteraction(salesProductId, pageName)
    }

    fun tagNext(
        salesProductId: String,
        pageName: String
    ) {
        tagAccountSelectionNextInteraction(salesProductId, pageName)
    }

    // The map is passed through unchanged as the event's context data; an empty map sends no extra
    // data.
    fun tagSaveMaxTransfer(
        additionalData: Map<ContextDataKey, String>
    ) {
        tagSaveMaxTransferInteraction(additionalData)
    }

    fun tagNotificationsOff() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_TOGGLE_NOTIFICATION_OFF, "settings")
    }

    fun tagNotificationsOn() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_TOGGLE_NOTIFICATION_ON, "settings")
    }

    fun tagTransferOption() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_TRANSFER_OPTION, "settings")
    }

    fun tagNoAccount(pageName: String) {
        tagInteraction(SETTINGS_INTERACTION_CANT_SEE, pageName)
    }

    fun tagPause() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_PAUSE, "settings")
    }

    // Pause and stop dialogs reuse the values "ok" and "confirm", so the page name
    // ("confirm-pause", "pause", "stop") is what tells these events apart.
    fun tagOk() {
        tagInteraction(SETTINGS_INTERACTION_PAUSE_OK, "confirm-pause")
    }

    fun tagConfirm() {
        tagInteraction(SETTINGS_INTERACTION_PAUSE_CONFIRM, "pause")
    }

    fun tagStop() {
        tagInteractionNoSubSec(SETTINGS_INTERACTION_STOP, "settings")
    }

    fun tagConfirmStop() {
        tagInteraction(SETTINGS_INTERACTION_STOP_CONFIRM, "stop")
    }

    fun tagCancelStop() {
        tagInteraction(SETTINGS_INTERACTION_STOP_CANCEL, "stop")
    }

    // The caller supplies the interaction name, so the reason text is sent as given.
    fun tagStopReason(interactionName: String) {
        tagInteraction(interactionName, "stop-reason")
    }

    // Unlike tagState, this sends no sub-section to PageAnalytics.State.
    fun tagSettingsError() {
        tagStateNoSubSec("settings-error")
    }

    fun tagPageLoad() {
        tagStateNoSubSec("settings")
    }

    fun tagStopError() {
        tagState("stop-error")
    }

    fun tagPauseError() {
        tagState("pause-error")
    }

    fun tagTransferOptionError() {
        tagState("transfer-option-error")
    }

    fun tagNotificationError() {
        tagState("update-notification-error")
    }

    fun tagMaxTransfer() {
        tagState("max-transfer")
    }

    fun tagMaxTransferError() {
        tagState("loading-max-per-transfer-error")
    }

    fun tagStopPage() {
        tagState("stop-reason")
    }

    fun tagPauseScreen() {
        tagState("pause")
    }

    fun tagConfirmPause() {
        tagState("confirm-pause")
    }

    // Every state sent through here gets "settings" as the second State argument.
    private fun tagState(state: String) {
        analytics.tagState(
            PageAnalytics.State(
                state,
                "settings"
            )
        )
    }

    // Builds State from the state name alone, so no sub-section value is passed.
    private fun tagStateNoSubSec(state: String) {
        analytics.tagState(
            PageAnalytics.State(
                state
            )
        )
    }

    private fun tagInteraction(
        interactionName: String,
        pageName: String
    ) {
        analytics.tagInteraction(SettingsInteraction(interactionName, pageName, "settings"))
    }

    // Passes null as subSec, which SettingsInteraction accepts because the field is nullable.
    private fun tagInteractionNoSubSec(
        interactionName: String,
        pageName: String
    ) {
        analytics.tagInteraction(SettingsInteraction(interactionName, pageName, null))
    }

    // The interaction name is fixed here; only the product id and page name vary.
    private fun tagAccountSelectionSaveInteraction(
        salesProductId: String,
        pageName: String
    ) {
        analytics.tagInteraction(
            SettingsEditAccountTrackInteraction(
                salesProductId,
                SETTINGS_INTERACTION_ACCOUNT_SAVE_SCREEN,
                pageName
            )
        )
    }

    private fun tagAccountSelectionNextInteraction(
        salesProductId: String,
        pageName: String
    ) {
        analytics.tagInteraction(
            SettingsEditAccountTrackInteraction(
                salesProductId,
                SETTINGS_INTERACTION_NEXT_SCREEN,
                pageName
            )
        )
    }

    private fun tagSaveMaxTransferInteraction(
        additionalData: Map<ContextDataKey, String>
    ) {
        analytics.tagInteraction(
            SettingsSaveEditMaxTransferInteraction(additionalData)
        )
    }
}
