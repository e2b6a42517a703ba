/*
 * Declares the callbacks the presenter makes on the screen: balance header, loaded rate list, API
 * error state and feedback prompt.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.AccountHeaderViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.InterestRateInformationViewObject
import com.fenletra.netbank.base.BaseMvpView

internal interface InterestRateInformationView : BaseMvpView {
    fun showAccountHeader(viewObject: AccountHeaderViewObject)
    fun onInterestRatesLoadComplete(viewObject: InterestRateInformationViewObject)
    fun showApiError()
    fun showFeedback()
}
