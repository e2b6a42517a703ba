package com.fenletra.linesofcredit.ui.screens.reduce.container

import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer

/**
 * Contains the information about the particular overdraft's eligibility for updating/deleting
 * that's necessary for the limit reduction process
 */
interface LimitReductionItemHolder {

    /**
     * Null until a result container has been stored; readers must handle the absent case.
     */
    var resultItem: OverdraftLimitReduceContainer?
    var currentSliderValue: Float

}
