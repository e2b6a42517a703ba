package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorViewState
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError

/**
 * Reducer for a failed load: records the error and clears isLoading so the spinner does not
 * stay on.
 */
internal class ExceptionErrorStateUpdate(private val error: FxError) : (FxCalculatorViewState) -> FxCalculatorViewState {
    override fun invoke(viewstate: FxCalculatorViewState) = viewstate.copy(fxError = error, isLoading = false)
}
