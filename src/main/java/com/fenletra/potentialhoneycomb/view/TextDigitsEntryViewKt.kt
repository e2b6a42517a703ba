/*
 * Extension that focuses an edit field and, when asked, requests the soft keyboard.
 */
package com.fenletra.potentialhoneycomb.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

private const val DEFAULT_MAX_DIGITS = 4

fun AppCompatEditText.requestFocus(forceKeyBoard: Boolean) {
    requestFocus()
    // A missing input method service skips the keyboard request.
    if (forceKeyBoard) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, 0)
    }
}
