/*
 * Requests a text keyboard in its email address variation, and leaves the selection wherever the
 * user places it.
 */
package com.fenletra.honeycomb.inputhelper.textinterface

import android.text.InputType
import androidx.compose.runtime.Stable

/**
 * TextInterface to allow email keypad type.
 */
@Stable
object TextInterfaceEmail : TextInterface {
    override val inputType: Int
        get() = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    override val forceSelectionEnd: Boolean
        get() = false
}
