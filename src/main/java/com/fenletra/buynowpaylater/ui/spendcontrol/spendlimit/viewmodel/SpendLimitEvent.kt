/*
 * Declares the events a spend-limit view model can emit: showing or hiding the balance and
 * progress, updating the slider, opening a dialog, navigating to other spend-control pages,
 * origination or the terms and conditions. Navigation events carry the account hash, entry point
 * and argument objects that the target screen needs.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel

import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.core.viewmodel.Event

/**
 * Being sealed, every subtype is known at compile time, so a new subclass makes any exhaustive
 * when over this type stop compiling until it is handled.
 */
sealed class SpendLimitEvent : Event {
    /**
     * Wraps a separate dialog event type so that dialog requests travel through this same event
     * type.
     */
    data class DialogEvent(val event: SpendLimitDialogEvent) : SpendLimitEvent()

    /**
     * The numeric balance is always present, while the prompt and formatted text may be null.
     */
    data class ShowCurrentBalance(
        val currentBalance: Double,
        val belowMinimumPrompt: String?,
        val formattedAmount: String?
    ) : SpendLimitEvent()

    /**
     * The slider value is carried as text rather than as a number.
     */
    data class UpdateSpendLimitSliderValue(val value: String) : SpendLimitEvent()

    /**
     * The cap-confirmation arguments are nullable, so this navigation can happen without them.
     */
    data class NavigateToSpendControlConfirmPage(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint,
        val updatedSpendControlValue: String,
        val changeSpendLimitCapConfirmationArgs: ChangeSpendLimitCapConfirmationArgs?
    ) : SpendLimitEvent()

    data class NavigateToSpendCapPage(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint,
    ) : SpendLimitEvent()

    data class NavigateToSpendControlToolTipPage(
        val spendControlToolTipResultArgs: SpendControlToolTipResultArgs?,
        val spendControlScreen: SpendControlsScreen,
    ) : SpendLimitEvent()

    /**
     * The link may be null.
     */
    data class OpenTermsAndConditions(val uri: String?) : SpendLimitEvent()

    object NavigateToOrigination : SpendLimitEvent()

    /**
     * Progress and balance visibility use data-free singleton objects, so every emission of one of
     * them is the same instance.
     */
    object ShowProgress : SpendLimitEvent()

    object HideProgress : SpendLimitEvent()

    object HideCurrentBalance : SpendLimitEvent()
}
