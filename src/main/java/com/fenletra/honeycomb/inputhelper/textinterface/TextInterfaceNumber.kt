/*
 * Requests a numeric keyboard without the decimal flag, for whole numbers, and never forces the
 * selection to the end.
 */
package com.fenletra.honeycomb.inputhelper.textinterface

import android.text.InputType
import androidx.compose.runtime.Stable

/**
 * TextInterface to allow Number keypad type.
 *
 */
@Stable
object TextInterfaceNumber : TextInterface {
    override val inputType: Int
        get() = InputType.TYPE_CLASS_NUMBER
    override val forceSelectionEnd: Boolean
        get() = false
}
