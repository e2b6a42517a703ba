package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The number of dots, and so the number of digits the mask tracks.
 */
const val PIN_COUNT = 4

const val PIN_MASK = 0b1111

/**
 * The upper four 1-bits slide into the low nibble as digits are entered; the low nibble is the dot
 * state.
 */
const val INITIAL_PIN = 0b11110000

/**
 * function then called on delete press when using dots to quantify the pin input length
 * @param dotState: used as binary to capture pin length. Start at 11110000 = no pin entry yet
 * @param setDotState: function to update binary dotState. '1' entry maps to dot being in 'filled' state,
 * 0 being 'empty'.
 */
fun onDelete(dotState: Int, setDotState: (Int) -> Unit) {
    // Shifts one filled dot back out: 00001111 becomes 00011110. At 11110000 the low nibble is
    // zero, so a delete with no digits entered does nothing.
    if (dotState and PIN_MASK != 0) setDotState(dotState shl 1)
}

/**
 * function called on any pin key press with filled = 0 to also increment dot UI
 * @param dotState: used as binary to capture pin length. Start at 11110000 = no pin entry yet
 * @param setDotState: function to update binary dotState. '1' entry maps to dot being in 'filled' state,
 * 0 being 'empty'.
 * @param changedNumLength: after every key press, set the length of to-be-updated binary by 1
 * such that it matches with length of the input number.
 */
fun onPressNum(
    dotState: Int,
    setDotState: (Int) -> Unit,
    changedNumLength: Int = 1
) {
    // Each digit shifts a 1 into the low nibble: 11110000 becomes 01111000 after one digit, and
    // 00001111 after four. Once all four low bits are set, further presses are ignored.
    if (dotState and PIN_MASK != PIN_MASK) setDotState(dotState ushr changedNumLength)
}

/**
 * Function to show the keyboard
 * @param focusRequester Focus requester on the Pin Input fields to capture requested focus
 * @param keyboard Soft Keyboard shown in the screen
 */
fun showKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    // Focus is requested before showing the keyboard so typed input goes to the pin field. A null
    // keyboard controller only skips showing the keyboard.
    focusRequester.requestFocus()
    keyboard?.show()
}
