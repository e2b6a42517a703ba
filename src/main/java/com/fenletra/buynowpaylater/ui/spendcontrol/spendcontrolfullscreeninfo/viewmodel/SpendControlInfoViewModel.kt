/*
 * Turns the screen's navigation arguments into view state and maps button taps to navigation. The
 * state starts as Loading, but the init block replaces it with Loaded during construction, so
 * observers get the argument content straight away. The text arguments are read from a property of
 * the injected arguments object. Close and confirm taps both fire the same NavigateBack event.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragmentArgs
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject

class SpendControlInfoViewModel @Inject constructor(
    private val arguments: SpendControlInfoFragmentArgs
) : BaseViewModel<SpendControlInfoViewState, SpendControlInfoEvent, SpendControlInfoIntention>(
    defaultViewState = SpendControlInfoViewState.Loading
) {

    // The screen content carried inside the navigation arguments
    private val infoArguments: com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs
        get() = arguments.spendControlInfoFragmentArgs

    init {
        initialise()
    }

    private fun initialise() {
        updateViewState {
            SpendControlInfoViewState.Loaded(
                arguments = infoArguments
            )
        }
    }

    /**
     * The when is an expression over a sealed class, so any new intention needs a branch here.
     */
    override fun onIntention(intention: SpendControlInfoIntention) = when (intention) {
        // Navigation
        is SpendControlInfoIntention.CloseButtonClicked,
        SpendControlInfoIntention.ConfirmButtonClicked -> fireEvent(SpendControlInfoEvent.NavigateBack)
    }
}
