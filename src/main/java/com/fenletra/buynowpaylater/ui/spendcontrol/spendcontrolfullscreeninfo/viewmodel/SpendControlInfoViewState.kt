/*
 * Screen state: Loading until the view model publishes Loaded, which wraps the argument texts
 * unchanged.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs
import com.fenletra.core.viewmodel.ViewState

sealed class SpendControlInfoViewState : ViewState {
    object Loading : SpendControlInfoViewState()
    data class Loaded(
        val arguments: SpendControlInfoFragmentArgs
    ) : SpendControlInfoViewState()
}
