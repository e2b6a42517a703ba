/*
 * Spend limit dialogs are requested by emitting one of these events, and each one carries the view
 * item content that its dialog needs.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendLimitDialogViewItem

/**
 * Because the class is sealed, a `when` over these events can cover every subclass without an else
 * branch.
 */
sealed class SpendLimitDialogEvent {
    data class ShowSpendLimitIncreaseConfirmationDialog(
        val spendLimitIncreaseConfirmationContent: SpendLimitDialogViewItem.SpendLimitIncreaseConfirmationContent
    ) : SpendLimitDialogEvent()

    /**
     * This and the next event have the same fields, a new limit plus nullable content, so a
     * receiver can tell them apart only by their type.
     */
    data class ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog(
        val newLimit: Int,
        val spendLimitDecreaseConfirmationContent: SpendLimitDialogViewItem.SpendLimitDecreaseConfirmationContent?
    ) : SpendLimitDialogEvent()

    data class ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog(
        val newLimit: Int,
        val spendLimitDecreaseConfirmationContent: SpendLimitDialogViewItem.SpendLimitDecreaseConfirmationContent?
    ) : SpendLimitDialogEvent()

    /**
     * The content may be null here and in the next event, unlike the increase, not-changed and
     * below-balance events.
     */
    data class ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog(
        val setTemporarySpendCapContent: SpendLimitDialogViewItem.SetTemporarySpendCapContent?
    ) : SpendLimitDialogEvent()

    data class ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog(
        val resetTemporarySpendCapContent: SpendLimitDialogViewItem.ResetTemporarySpendCapContent?
    ) : SpendLimitDialogEvent()

    /**
     * As a data class, two events with equal view items compare equal.
     */
    data class ShowLimitNotChangedDialog(
        val viewItem: SpendLimitDialogViewItem.PopUpDialogContent
    ) : SpendLimitDialogEvent()

    data class ShowLimitBelowCurrentBalance(
        val viewItem: SpendLimitDialogViewItem.SpendLimitBelowLowLimitContent
    ) : SpendLimitDialogEvent()
}
