package com.fenletra.billsense.ui.billsummary.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * This interface provides methods for the Predicted Bills Help view.
 */
interface PredictedBillsHelpView : BaseMvpView {

    /**
     * Sets up the view for the Predicted Bills Help
     */
    fun setupView()
}
