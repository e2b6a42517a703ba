/*
 * Contract the offboarding presenter uses to fill the screen and to leave the flow.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.netbank.base.BaseMvpView

interface NbcOffboardingView : BaseMvpView {

    fun setUpView(content: NbcOnboardingContent)

    fun showBillHub()
}
