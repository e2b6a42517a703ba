/*
 * Requests a text keyboard in its password variation with suggestions turned off, so typed
 * characters are masked and not suggested; the selection is not forced.
 */
package com.fenletra.honeycomb.inputhelper.textinterface

import android.text.InputType
import androidx.compose.runtime.Stable

/**
 * TextInterface to disable autocorrect for NetBankPassword.
 */
@Stable
object TextInterfaceNetBankPassword : TextInterface {
    override val inputType: Int
        get() = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PASSWORD or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    override val forceSelectionEnd: Boolean
        get() = false
}
