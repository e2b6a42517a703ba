/*
 * Requests a numeric keyboard that also accepts a decimal point, for amounts, and never forces the
 * selection to the end.
 */
package com.fenletra.honeycomb.inputhelper.textinterface

import android.text.InputType
import androidx.compose.runtime.Stable

/**
 * TextInterface to allow Amount keypad type.
 *
 */
@Stable
object TextInterfaceAmount : TextInterface {
    override val inputType: Int
        get() = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_DECIMAL
    override val forceSelectionEnd: Boolean
        get() = false
}
