/*
 * Supplies the text settings for spend limit amount fields: the number input class, with
 * forceSelectionEnd turned off.
 */
package com.fenletra.categorybudget.ui.common.validators

import android.text.InputType
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface

public object TextInterfaceSpendLimitAmount : TextInterface {

    override val forceSelectionEnd: Boolean = false

    override val inputType: Int = InputType.TYPE_CLASS_NUMBER
}
