/*
 * Callbacks for the value-proposition screen: move on to bill prediction, or open help with the
 * given content.
 */
package com.fenletra.billsense.ui.billonboarding.view

import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.netbank.base.BaseMvpView

interface ValuePropositionView : BaseMvpView {
    fun showPredictingBillsScreen()
    fun showHelpScreen(helpContent: PredictionsHelpContent)
}
