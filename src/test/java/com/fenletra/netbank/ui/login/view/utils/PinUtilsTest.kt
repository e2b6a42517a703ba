package com.fenletra.netbank.ui.login.view.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PinUtilsTest {

    private var state = INITIAL_PIN

    /** The dots the login PIN page fills: dot i is filled while bit (3 - i) of the state is set. */
    private fun filledDots() = (0 until PIN_COUNT).count { index -> (state ushr (3 - index)) and 1 == 1 }

    private fun press() = onPressNum(state) { state = it }

    private fun delete() = onDelete(state) { state = it }

    @Test
    fun eachDigitFillsOneMoreDotUpToFour() {
        assertEquals(0, filledDots())

        val dots = (1..5).map { press(); filledDots() }

        assertEquals(listOf(1, 2, 3, 4, 4), dots)
        assertEquals(PIN_MASK, state)
    }

    @Test
    fun deletingEmptiesOneDotAtATimeAndStopsAtNone() {
        repeat(3) { press() }

        val dots = (1..4).map { delete(); filledDots() }

        assertEquals(listOf(2, 1, 0, 0), dots)
        assertEquals(INITIAL_PIN, state)
    }
}
