/*
 * Validates text while it is typed and steers backspace past characters that cannot be edited. As
 * an InputFilter, filter builds the text an edit would produce and keeps the edit only if
 * inputHelper accepts it; as a key listener it reports the helper's input type and, on delete
 * without a selection, skips non-editable characters before deleting. Both parts rely on the same
 * inputHelper.
 */
package com.fenletra.honeycomb.inputhelper

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.text.method.TextKeyListener
import android.view.KeyEvent
import android.view.View
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface

/**
 * Keylistener allowing for the validation of character strings dynamically as the user is typing.
 */

internal class InputHelperKeyListener<T>(
    private val inputHelper: T
) : TextKeyListener(Capitalize.NONE, false),
    InputFilter
        where T : TextInterface, T : InputValidator {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val newChar = source.subSequence(start, end)
        val start = dest.subSequence(0, dstart)
        val end = dest.subSequence(dend, dest.length)
        // Example: dest "12", dstart = dend = 1, source "a" gives "1a2", which is what isValid
        // checks.
        val newString = "$start$newChar$end"

        // Null keeps the edit; returning the replaced part of dest leaves the text as it was.
        return if (inputHelper.isValid(newString)) {
            null
        } else dest.subSequence(dstart, dend)
    }

    override fun getInputType(): Int = inputHelper.inputType

    // When backspacing over non-editable characters, the cursor is moved back to just after the
    // previous editable character, which is then deleted
    override fun onKeyDown(
        view: View?,
        text: Editable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val cursorCurrent = Selection.getSelectionStart(text)
            val cursorEnd = Selection.getSelectionEnd(text)

            if (cursorCurrent == cursorEnd && text != null && text.isNotEmpty()) {
                var pos = cursorCurrent
                while (pos > 0) {
                    pos -= 1
                    // The cursor goes just after the nearest editable character, so the normal
                    // delete removes that one.
                    return if (inputHelper.isCharacterEditable(text[pos])) {
                        Selection.setSelection(text, pos + 1)
                        super.onKeyDown(view, text, keyCode, event)
                    } else continue
                }
                return true // No editable character before the cursor
            }
            return super.backspace(view, text, keyCode, event)
        }
        return super.onKeyDown(view, text, keyCode, event)
    }

}
