/*
 * Models the error screen's two states: Loading before the arguments are applied, and Loaded
 * holding those arguments for display.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.core.viewmodel.ViewState

sealed class SpendControlErrorViewState : ViewState {
    object Loading : SpendControlErrorViewState()
    data class Loaded(val args: SpendControlErrorFragmentArgs) : SpendControlErrorViewState()
}
