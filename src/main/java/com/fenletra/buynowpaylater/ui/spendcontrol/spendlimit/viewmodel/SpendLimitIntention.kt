/*
 * Defines the closed set of user actions the spend limit screen's view model can receive. Actions
 * without data are singleton objects, while data classes carry an Int slider or limit value.
 * Nested sealed classes group related choices, so a when over any group can be exhaustive.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class SpendLimitIntention : Intention {

    object SpendCapPageInfoClicked : SpendLimitIntention()
    object TermsAndConditionsPressed : SpendLimitIntention()

    /**
     * As a data class, two updates with the same value compare equal.
     */
    data class SliderValueUpdated(val newSliderValue: Int) : SpendLimitIntention()

    data class IncreaseSpendLimitRequested(val newSpendLimitValue: Int) : SpendLimitIntention()

    /**
     * Both subtypes carry the requested value and differ only in which confirmation dialog
     * produced them.
     */
    sealed class DecreaseSpendLimitRequested : SpendLimitIntention() {
        data class LimitDecreaseNoOrHigherThanSpendCapConfirmationDialogAction(val newSpendLimitValue: Int) :
            DecreaseSpendLimitRequested()

        data class LimitDecreaseLessOrEqualThanSpendCapConfirmationDialogAction(val newSpendLimitValue: Int) :
            DecreaseSpendLimitRequested()

    }

    // Decrease Entry Point Actions
    sealed class SpendLimitDecreaseActionSheetClicked : SpendLimitIntention() {
        object LimitDecreaseNoOrHigherThanSpendCapDialogAction : SpendLimitDecreaseActionSheetClicked()
        object LimitDecreaseLessOrEqualThanSpendCapDialogAction : SpendLimitDecreaseActionSheetClicked()
    }

    // Spend Cap Related Actions
    sealed class SetSpendCapActionSheetClicked : SpendLimitIntention() {
        object SetSpendCapDialogAction : SetSpendCapActionSheetClicked()
        object ResetSpendCapDialogAction : SetSpendCapActionSheetClicked()
    }

    // General
    object CloseButtonClicked : SpendLimitIntention()

    object SpendLimitIsCurrentClicked : SpendLimitIntention()
    object SpendLimitBelowBalanceClicked : SpendLimitIntention()
    object SpendLimitToolTipInfoClicked : SpendLimitIntention()

    object ChangeLimitClicked : SpendLimitIntention()
}
