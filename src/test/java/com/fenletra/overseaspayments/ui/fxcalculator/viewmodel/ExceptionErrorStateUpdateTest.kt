/*
 * Checks the FX calculator's error state update: a function object built with an error and then
 * invoked on the current view state. It returns a new state with that error set and loading turned
 * off.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorViewState
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ExceptionErrorStateUpdateTest {

    @Test
    fun `a failed load records the error and ends the loading state`() {
        val loading = FxCalculatorViewState(isLoading = true, selectedConvertOption = "AUD")

        // Constructed with the error first, then invoked on the state to produce the next state.
        val updated = ExceptionErrorStateUpdate(FxError.NoInternetError).invoke(loading)

        assertEquals(FxError.NoInternetError, updated.fxError)
        assertFalse(updated.isLoading)
        // Everything else in the state is kept as it was.
        assertEquals(loading.copy(isLoading = false, fxError = FxError.NoInternetError), updated)
    }

    @Test
    fun `a later error replaces an earlier one`() {
        // The starting state is not loading, so this also checks that isLoading stays false when
        // it was already false.
        val failed = FxCalculatorViewState(fxError = FxError.GenericError)

        val updated = ExceptionErrorStateUpdate(FxError.NoValidAccountError).invoke(failed)

        assertEquals(FxError.NoValidAccountError, updated.fxError)
        assertFalse(updated.isLoading)
    }
}
