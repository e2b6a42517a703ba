/*
 * Declares the closed set of one-off view events for spend cap handling, each implementing the
 * core Event type: progress toggles, slider show/hide/update, confirmation and info dialogs, and
 * navigation targets. Payload-free cases are singletons, while cases with data are data classes,
 * so two events with equal fields compare equal.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel

import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewitems.SpendCapDialogViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.core.viewmodel.Event

/**
 * Being sealed, a `when` over SpendCapEvent can be exhaustive without an else branch, so adding a
 * subtype makes every such exhaustive `when` fail to compile until it handles the new case.
 */
sealed class SpendCapEvent : Event {
    object SpendCapUnavailableDialog : SpendCapEvent()
    object ShowProgress : SpendCapEvent()
    object HideProgress : SpendCapEvent()
    /**
     * The default of false makes ShowSlider() equal to ShowSlider(false).
     */
    data class ShowSlider(val isSpendCapAtMinimum: Boolean = false) : SpendCapEvent()
    object HideSlider : SpendCapEvent()
    /**
     * Holds text ready for display, not the numeric cap value.
     */
    data class UpdateSpendCapSliderValue(val newDisplayValue: String) : SpendCapEvent()
    /**
     * The Int value and its formatted String are passed side by side, and nothing here checks that
     * they describe the same amount.
     */
    data class ShowSpendCapConfirmationDialog(
        val setSpendCapConfirmDialog: SpendCapDialogViewItem.SetSpendCapConfirmDialog,
        val newSpendCapValue: Int,
        val newCapFormatted: String
    ) : SpendCapEvent()

    data class ShowSpendCapDisableDialog(
        val disableSpendCapConfirmDialog: SpendCapDialogViewItem.DisableSpendCapSwitchDialog,
        val currentCap: Int,
        val currentCapFormatted: String
    ) :
        SpendCapEvent()

    /**
     * Both texts may be null, so a receiver must supply or skip missing content.
     */
    data class ShowSpendCapNotChangedDialog(val heading: String?, val description: String?) :
        SpendCapEvent()

    data class ShowSpendCapAlreadyAtMinimumDialog(val heading: String?, val description: String?) :
        SpendCapEvent()

    object NavigateToOrigination : SpendCapEvent()

    /**
     * The tooltip arguments may be null, but the target screen is always required.
     */
    data class ShowSpendCapToolTipPage(
        val spendControlToolTipResultArgs: SpendControlToolTipResultArgs?,
        val spendControlScreen: SpendControlsScreen
    ) :
        SpendCapEvent()

    data class NavigateToSpendLimitScreen(
        val accountNumberHash: String, val entryPoint: SpendControlsEntryPoint
    ) : SpendCapEvent()

    data class NavigateToSpendCapConfirmPage(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint,
        val updatedSpendControlValue: String,
        val changeSpendLimitCapConfirmationArgs: ChangeSpendLimitCapConfirmationArgs?,
        val spendControlConfirmType: SpendControlConfirmType
    ) : SpendCapEvent()

    /**
     * Has the same fields as NavigateToSpendCapConfirmPage, so only the event type tells a
     * receiver which confirmation flow to open.
     */
    data class NavigateToSpendCapDisabledConfirmPage(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint,
        val updatedSpendControlValue: String,
        val changeSpendLimitCapConfirmationArgs: ChangeSpendLimitCapConfirmationArgs?,
        val spendControlConfirmType: SpendControlConfirmType
    ) : SpendCapEvent()
}
