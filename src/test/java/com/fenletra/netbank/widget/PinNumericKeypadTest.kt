/*
 * Drives PinNumericKeypad with simulated key clicks and checks the PIN text field and its two
 * listeners. Each key view carries its value as a string tag that the test sets. The keypad passes
 * that value to onKeyPressListener on every press. Once four digits are in, the full PIN goes to
 * onPinEnterListener only after a delay on the main looper, so the test runs the looper before it
 * checks that listener.
 */
package com.fenletra.netbank.widget

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.fenletra.netbank.ui.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinNumericKeypadTest {

    /**
     * A Material Components theme wraps the application context that the keypad is built with.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    /**
     * The ids are listed in digit order, so each id's index is the digit that its tag receives.
     */
    private val digitKeys = listOf(
        R.id.numeric_keypad_0, R.id.numeric_keypad_1, R.id.numeric_keypad_2, R.id.numeric_keypad_3,
        R.id.numeric_keypad_4, R.id.numeric_keypad_5, R.id.numeric_keypad_6, R.id.numeric_keypad_7,
        R.id.numeric_keypad_8, R.id.numeric_keypad_9,
    )

    private fun keypad(): PinNumericKeypad = PinNumericKeypad(context).apply {
        // The keypad reads each key's value from its tag: the digit, or 43 for delete.
        digitKeys.forEachIndexed { digit, id -> findViewById<View>(id).tag = digit.toString() }
        findViewById<View>(R.id.keypad_bottom_right).tag = "43"
    }

    @Test
    fun `key presses build the PIN, delete drops the last digit and the fourth digit reports the PIN`() {
        val pinKeypad = keypad()
        val pressedKeys = mutableListOf<Int>()
        val enteredPins = mutableListOf<String>()
        pinKeypad.onKeyPressListener = { pressedKeys += it }
        pinKeypad.onPinEnterListener = { enteredPins += it }
        val pinField = pinKeypad.findViewById<EditText>(R.id.pin_edit)

        // Presses 1 and then 7.
        listOf(R.id.numeric_keypad_1, R.id.numeric_keypad_7).forEach { pinKeypad.findViewById<View>(it).performClick() }
        assertEquals("17", pinField.text.toString())

        // The key with tag 43 is delete; it removes the last digit, 7.
        pinKeypad.findViewById<View>(R.id.keypad_bottom_right).performClick()
        assertEquals("1", pinField.text.toString())

        listOf(R.id.numeric_keypad_2, R.id.numeric_keypad_3, R.id.numeric_keypad_0)
            .forEach { pinKeypad.findViewById<View>(it).performClick() }
        assertEquals("1230", pinField.text.toString())
        assertEquals(emptyList<String>(), enteredPins) // reported only after the short delay

        // idle runs the tasks that are due now, and runToEndOfTasks also runs the delayed task
        // that reports the PIN.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        assertEquals(listOf("1230"), enteredPins)
        // Every press is reported, including delete as 43, even though only four digits end up in
        // the field.
        assertEquals(listOf(1, 7, 43, 2, 3, 0), pressedKeys)

        // reset empties the field.
        pinKeypad.reset()
        assertEquals("", pinField.text.toString())
    }
}
