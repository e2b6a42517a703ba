/*
 * Holds the selected reduction container and slider value in mutable fields, starting with no
 * container and a slider value of -1.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.container

import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import javax.inject.Inject

class LimitReductionItemHolderImpl @Inject constructor() : LimitReductionItemHolder {

    override var resultItem: OverdraftLimitReduceContainer? = null
    override var currentSliderValue: Float = -1F

}
