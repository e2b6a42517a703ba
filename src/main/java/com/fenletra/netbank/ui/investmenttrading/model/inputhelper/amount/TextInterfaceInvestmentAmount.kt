package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface

/**
 * An instance of a TextInterface that applies to Investment's Amount field.
 */
object TextInterfaceInvestmentAmount : TextInterface {
    override val forceSelectionEnd: Boolean = false

    // Numeric input type flags
    override val inputType: Int = 18
}
