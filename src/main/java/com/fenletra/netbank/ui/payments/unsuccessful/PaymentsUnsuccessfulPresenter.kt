/*
 * Drives the unsuccessful payment page: it loads data through the model, tells the view what to
 * show and reports page views and taps to analytics. onLoad shows a progress dialog and first runs
 * model.loadAccounts. Only after that completes does it fetch the receipt details, so the fetch
 * starts after account loading has finished. Work runs on the io scheduler and results are
 * delivered on the main thread. Every subscription is registered with addDisposable. Both end
 * states, the details page and the error page, hide the progress dialog. A null receipt number
 * goes instead to a generic alert without any progress dialog.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter

import io.reactivex.schedulers.Schedulers

class PaymentsUnsuccessfulPresenter(
        val model: PaymentsUnsuccessfulModel,
        val analytics: Analytics
) : BaseMvpPresenter<PaymentsUnsuccessfulView>() {

    fun onLoad(receiptNumber: String?) {
        receiptNumber?.let { number ->
            getView().forceShowProgressDialog()
            addDisposable(
                    model.loadAccounts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe (
                            {
                               // The account list emitted here is ignored; this step only orders
                               // the calls.
                               loadPaymentsUnsuccessfulDetails(number)
                            },
                            {
                                // Because loadAccounts falls back to an empty list, this runs only
                                // when the account stream itself errors.
                                showErrorPage()
                            }
                    )
            )
        } ?: {
            // The trailing () after this block invokes the lambda. Without it, the elvis branch
            // would only create the lambda and no tracking or alert would happen.
            analytics.trackPage(TrackPageDto.Builder()
                    .section("npp")
                    .pageName("unsuccessful-payment-generic-error")
                    .build())
            getView().showGenericErrorAlertDialog()
        }()
    }

    private fun loadPaymentsUnsuccessfulDetails(receiptNumber: String) {
        addDisposable(
                model.getPaymentUnsucessfulDetails(receiptNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (
                                { result ->
                                    val paymentsUnsuccessfulData = result.data

                                    // Data without a resolved fromAccount is treated as an error.
                                    // This happens when the payment's source account number was
                                    // not found among the loaded accounts.
                                    if (result.isSuccessful
                                            && paymentsUnsuccessfulData != null
                                            && paymentsUnsuccessfulData.fromAccount != null) {
                                        showPaymentUnsuccessfulPage(paymentsUnsuccessfulData)
                                    } else {
                                        showErrorPage()
                                    }
                                },
                                {
                                    showErrorPage()
                                }
                        )
        )
    }

    /**
     * Used for three cases: an account loading error, a detail fetch error and unusable detail
     * data.
     */
    private fun showErrorPage() {
        analytics.trackPage(TrackPageDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment-handled-error")
                .build())
        getView().showErrorPage()
        getView().hideProgressDialog()
    }

    private fun showPaymentUnsuccessfulPage(paymentsData: PaymentsUnsuccessfulData) {
        analytics.trackPage(TrackPageDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment")
                .pageContextData(mapOf("formtype" to "bsb"))
                .build())
        // A second page view is tracked for the same screen, with a separate page name and no
        // context data.
        analytics.trackPage(TrackPageDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment-unused")
                .build())
        getView().showPaymentUnsuccessfulPage(paymentsData)
        getView().hideProgressDialog()
    }

    fun actionButtonClicked() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment")
                .interaction("ok")
                .build())
        getView().closePage()
    }

    /**
     * Passes the displayed data on to the view so that the payment can be retried.
     */
    fun actionButtonPayNowClicked(paymentsData: PaymentsUnsuccessfulData) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment")
                .interaction("pay-now")
                .build())
        getView().showPaymentRetry(paymentsData)
    }

    /**
     * Closes the page the same way as actionButtonClicked, but records the interaction as "close"
     * instead of "ok".
     */
    fun onBackPressed() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("npp")
                .pageName("unsuccessful-payment")
                .interaction("close")
                .build())
        getView().closePage()
    }

}
