/*
 * Adds EditText helpers: one runs a callback after each text change and one empties the field.
 */
package com.fenletra.honeycomb.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

public fun EditText.afterTextChanged(textChanged: (Editable?) -> Unit): TextWatcher {
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) = textChanged(editable)
    }

    addTextChangedListener(watcher)

    // The watcher is returned so callers can later pass it to removeTextChangedListener. Until
    // then it stays attached.
    return watcher
}

/**
 * Clear out the edit text
 */
public fun EditText.clear() {
    setText("")
}
