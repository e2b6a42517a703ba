/*
 * Loads interest rates for one account and drives the view. It records the page load, shows the
 * balance header, then fetches the rates with a progress dialog around the request. A success
 * result fills the list and shows feedback, while a failure result and a stream error both end in
 * the API error view. The account stored by load is reused by the expand, collapse and back
 * tracking calls.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import com.fenletra.accounts.details.business.interestrateinformation.InterestRateInformationModel
import com.fenletra.accounts.details.ui.analytics.InterestRateInformationAnalytics
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.InterestRateInformationMapper
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateRequest
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateResult
import javax.inject.Inject
import timber.log.Timber

internal class InterestRateInformationPresenter @Inject constructor(
    private val interestRateInformationModel: InterestRateInformationModel,
    private val interestRateInformationAnalytics: InterestRateInformationAnalytics,
) : BaseMvpPresenter<InterestRateInformationView>() {

    /**
     * Null until load runs, so any tracking call made before that sends a null sales product code.
     */
    internal var account: Account? = null

    fun load(account: Account) {
        this@InterestRateInformationPresenter.account = account
        interestRateInformationAnalytics.trackPageLoad(account.salesProductCode)
        view.showAccountHeader(InterestRateInformationMapper.mapDomainAccountToViewObject(account))
        // The account number has a leading BSB prefix removed, e.g. "062000" plus
        // "12345678" stored as "06200012345678" gives "12345678".
        val interestRates = interestRateInformationModel.getAccountInterestRates(InterestRateRequest(
            account.accountNumber.removePrefix(account.bsb),
            account.bsb,
            account.productCode, account.productSubCode))
            .doOnSubscribe { view.showProgressDialog() }
            .doAfterTerminate { view.hideProgressDialog() }
        // removePrefix returns the number unchanged when it does not start with the BSB. The
        // dialog hooks above run when this subscription starts and after it ends either way, so
        // the dialog also closes on failures.
        subscribe(
            interestRates,
            {
                when (it) {
                    is InterestRateResult.Success -> {
                        view.onInterestRatesLoadComplete(
                            InterestRateInformationMapper.mapToViewObject(it.body)
                        )
                        view.showFeedback()
                    }

                    is InterestRateResult.Failure -> {
                        // A failure result is logged as a warning with its code and message, while
                        // a thrown error below is logged at error level. Both show the same error
                        // view.
                        Timber.w("get account interest rates failed, code: ${it.code}, message: ${it.message}")
                        view.showApiError()
                    }
                }
            },
            {
                Timber.e(it)
                view.showApiError()
            },
        )
    }

    fun trackTieredRatesExpand(position: Int) {
        interestRateInformationAnalytics.trackExpandInteraction(account?.salesProductCode, position)
    }

    fun trackTieredRatesCollapse(position: Int) {
        interestRateInformationAnalytics.trackCollapseInteraction(account?.salesProductCode, position)
    }

    fun trackBackPressed() {
        interestRateInformationAnalytics.trackBackInteraction(account?.salesProductCode)
    }
}
