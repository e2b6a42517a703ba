/*
 * Declares the repayment-account screen's presenter contract. It is tied to RepaymentView through
 * the base presenter and driven by three view events: creation, back press and the next button.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport

abstract class RepaymentPresenter(coroutineSupport: CoroutineSupport) :
    BuyNowPayLaterBasePresenter<RepaymentView>(coroutineSupport) {

    abstract fun onViewCreated(entryPoint: EntryPoint, buyNowPayLaterAccountNumber: String)

    abstract fun onBackPressed()

    /**
     * The selected account is nullable, so an implementation must handle a null argument itself.
     */
    abstract fun onNextButtonClicked(account: AccountSelectableAdapterModel.AccountSelectableModel?)
}
