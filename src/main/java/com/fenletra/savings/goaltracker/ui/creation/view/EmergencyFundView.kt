package com.fenletra.savings.goaltracker.ui.creation.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.savings.goaltracker.ui.creation.domain.EmergencyFundData

/**
 * The emergency fund details screen as EmergencyFundPresenter drives it.
 */
interface EmergencyFundView : BaseMvpView {

    fun setView(emergencyFundData: EmergencyFundData)

    // Opens a transfer into the fund's account with the given amount and description.
    fun showTopUpView(accountId: Int, amount: Double, description: String)

    fun showInlineError()
}
