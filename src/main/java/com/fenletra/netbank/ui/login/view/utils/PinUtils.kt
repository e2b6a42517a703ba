/*
 * Tracks how many PIN digits are entered as set bits in the low PIN_COUNT bits of one Int.
 */
package com.fenletra.netbank.ui.login.view.utils

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

const val PIN_COUNT = 4
const val PIN_MASK = (1 shl PIN_COUNT) - 1
const val INITIAL_PIN = ((1 shl PIN_COUNT) - 1) shl PIN_COUNT

fun onDelete(dotState: Int, setDotState: (Int) -> Unit) {
    val pinHigh = (dotState and PIN_MASK) != 0
    if (pinHigh) {
        val oneRight = dotState shl 1
        setDotState(oneRight)
    }
}

/**
 * Presses step the state from 240 to 120, 60, 30 and 15. At 15 the mask is full and further
 * presses are ignored, and onDelete steps back until 240.
 */
fun onPressNum(dotState: Int, setDotState: (Int) -> Unit) {
    val pinLow = (dotState and PIN_MASK) != PIN_MASK
    if (pinLow) {
        val oneLeft = dotState ushr 1
        setDotState(oneLeft)
    }
}

fun showKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    keyboard?.show()
}
