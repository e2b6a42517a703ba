/*
 * Configures amount filter text entry with a number-class input type and forceSelectionEnd turned
 * off.
 */
package com.fenletra.universalsearch.ui.util

import android.text.InputType

import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface

object TextInterfaceFilterAmount : TextInterface {
    override val forceSelectionEnd = false
    override val inputType = InputType.TYPE_CLASS_NUMBER
}
