/*
 * Drives the spend-control error screen. It starts in Loading and switches to Loaded, carrying the
 * injected arguments, while still being constructed. It turns either button intention into a
 * NavigateBack event.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragmentArgs
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject

class SpendControlErrorViewModel @Inject constructor(
    private val arguments: SpendControlErrorFragmentArgs
) : BaseViewModel<SpendControlErrorViewState, SpendControlErrorEvent, SpendControlErrorIntention>(
    SpendControlErrorViewState.Loading
) {
    /**
     * A getter with no backing field, so each access reads through the injected arguments again.
     */
    private val errorArguments
        get() = arguments.spendControlErrorFragmentArgs

    init {
        initialise()
    }

    override fun onIntention(intention: SpendControlErrorIntention) {
        // Both intentions share one branch, so the close and confirm buttons behave identically.
        when (intention) {
            is SpendControlErrorIntention.CloseButtonClicked,
            SpendControlErrorIntention.ConfirmButtonClicked ->
                fireEvent(SpendControlErrorEvent.NavigateBack)
        }
    }

    private fun initialise() {
        updateViewState {
            SpendControlErrorViewState.Loaded(errorArguments)
        }
    }
}
