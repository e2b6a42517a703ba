package com.fenletra.netbank.ui.legacypayments.scheduled.presenter

import io.reactivex.Single

import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.RedrawWarningResponse
import com.fenletra.netbank.feature.payments.view.TransferRedrawWarningPresenter
import com.fenletra.netbank.ui.legacypayments.featureflagging.LegacyPaymentsSwitch
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionView

import timber.log.Timber

/**
 * Presenter which handles displaying appropriate views for scheduled transactions.
 */
class ScheduledTransactionPresenter(
    private val transferRedrawWarningPresenter: TransferRedrawWarningPresenter,
    private val switch: LegacyPaymentsSwitch
) : BaseMvpPresenter<ScheduledTransactionView>() {

    /**
     * The redraw transfer message feature is enabled and the account qualifies
     * for the redraw message.
     *
     * @param toAccount [Account]
     *
     * @return true if the redraw warning can be displayed; false if otherwise.
     */
    private fun shouldShowTransferRedrawWarning(toAccount: Account): Boolean {
        // The switch is checked first, so the presenter's account check runs only when the feature
        // is enabled.
        return switch.isRedrawTransferMessageEnabled()
            && transferRedrawWarningPresenter.shouldShowRedrawMessage(toAccount)
    }

    private fun showHomeLoanRedrawEducationDialog(
        toAccount: Account,
        scheduledServiceNo: String?,
        contentResponse: HomeLoanRedrawWarningContentResponse
    ) {

        val productCode = toAccount.productCode
        val productSubCode = toAccount.productSubCode

        // Both product codes are needed to build the ID; if either is empty, an empty string is
        // passed to the view instead.
        val omnitureProductId: String =
            if (productCode.isNotEmpty() && productSubCode.isNotEmpty()) {
                getOmnitureAccountProductId(productCode, productSubCode)
            } else {
                ""
            }

        view.apply {
            displayTransferRedrawWarningMessage(
                warningMessage = scheduledServiceNo,
                contentResponse = contentResponse,
                productId = omnitureProductId
            )
        }
    }

    /**
     * If [HomeLoanRedrawWarningContentResponse] is available, attempt to display content.
     * Otherwise, if unavailable, continue to payment confirmation.
     *
     * @param toAccount the account being transferred to.
     * @param warningMessage the value passed on to the view.
     */
    fun tryShowRedrawTransferWarning(toAccount: Account, warningMessage: String?) {

        // Every path below ends in exactly one view call, either the redraw dialog or
        // onPayNowClicked, so the payment flow always continues.
        if (shouldShowTransferRedrawWarning(toAccount)) {

            val redrawWarningObservable: Single<RedrawWarningResponse> =
                transferRedrawWarningPresenter.getTransferWarningObservable(toAccount)

            // The progress dialog is shown before subscribing and hidden in both the success and
            // error listeners, so it never stays on screen.
            view.showProgressDialog()

            // Content is shown only when it is valid, has a statement, redraw is available and the
            // response is non-null; any other result, or an error, falls through to payment
            // confirmation.
            subscribe(redrawWarningObservable,
                onSuccess = {

                    view.hideProgressDialog()

                    val contentResponse: HomeLoanRedrawWarningContentResponse? =
                        it.getContentResponse()

                    if (it.hasValidContent() && it.hasStatement() && it.isRedrawAvailable() && contentResponse != null) {

                        // Despite its name, warningMessage is passed on as the scheduled service
                        // number.
                        showHomeLoanRedrawEducationDialog(
                            toAccount = toAccount,
                            scheduledServiceNo = warningMessage,
                            contentResponse = contentResponse
                        )

                    } else {
                        // Warning can't be shown, continue to payment confirmation.
                        view.onPayNowClicked(warningMessage)
                    }

                },
                onError = {
                    view.hideProgressDialog()
                    view.onPayNowClicked(warningMessage)
                    Timber.e(it, "Error occurred while trying to display the redraw transfer warning")
                }
            )

        } else {
            // Redraw warning not needed, continue to payment confirmation.
            view.onPayNowClicked(warningMessage)
        }
    }
}
