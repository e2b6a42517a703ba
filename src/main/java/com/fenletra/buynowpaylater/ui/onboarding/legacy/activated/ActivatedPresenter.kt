/*
 * Declares the actions the activated screen's view reports to its presenter: back, the two
 * buttons, and view creation with the warning flag.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport

abstract class ActivatedPresenter(coroutineSupport: CoroutineSupport) :
    BuyNowPayLaterBasePresenter<ActivatedView>(coroutineSupport) {

    abstract fun onBackPressed()

    abstract fun onClickSetupLater()

    abstract fun onClickTapAndPay()

    abstract fun onViewCreated(hasWarning: Boolean)
}
