/*
 * Requests a plain text keyboard with suggestions turned off, and leaves the selection wherever
 * the user places it.
 */
package com.fenletra.honeycomb.inputhelper.textinterface

import android.text.InputType
import androidx.compose.runtime.Stable

/**
 * Default TextInterface.
 *
 */
@Stable
object TextInterfaceDefault : TextInterface {
    override val inputType: Int
        get() = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    override val forceSelectionEnd: Boolean
        get() = false
}
