/*
 * Drives the manage term deposit screen. On creation it checks the account, fetches that account's
 * details from TermDepositDetailService while a progress dialog shows, and hands the result to the
 * view, then records a page view. A separate entry point forwards the maturity-instruction link to
 * the view and records that interaction. The presenter reaches the screen only through getView()
 * and the ManageTermDepositView methods.
 */
package com.fenletra.netbank.feature.termdeposit.presenter

import io.reactivex.Single
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetail
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailsRequest
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailsResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.termdeposit.util.TermDepositAnalyticsTags

class ManageTermDepositPresenter(
    private val termDepositDetailService: TermDepositDetailService,
    private val analytics: Analytics
) : BaseMvpPresenter<ManageTermDepositView>() {

    private fun getTermDepositDetails(account: Account): Single<TermDepositDetailsResponse> {
        // The request is keyed by account number and BSB, the same two fields
        // loadTermDepositDetails requires to be non-empty.
        val termDepDetailsRequest = TermDepositDetailsRequest(account.accountNumber, account.bsb)
        return termDepositDetailService.retrieveTermDepositDetails(
            termDepDetailsRequest
        )
    }

    private fun loadTermDepositDetails(account: Account?) {

        // A null account, or one with an empty number or BSB, sends no request and shows neither
        // progress nor an error.
        val isParameterValid = account != null
            && account.accountNumber.isNotEmpty()
            && account.bsb.isNotEmpty()

        if (isParameterValid) {

            getView().forceShowProgressDialog()
            // The assertion holds because isParameterValid is only true when account is non-null.
            subscribe(getTermDepositDetails(account!!),
                { termDepositDetailsResponse ->
                    getView().hideProgressDialog()
                    val termDepositDetail = termDepositDetailsResponse.termDepositData
                    // A response without termDepositData only hides the dialog, and no details are
                    // passed to the view.
                    if (termDepositDetail != null)
                        showTermDepositDetails(termDepositDetail)
                },
                {
                    // Any failure hides the dialog before the generic error, so the progress
                    // dialog does not stay up behind it.
                    getView().hideProgressDialog()
                    getView().showGenericErrorLegacy()
                })
        }
    }

    private fun showTermDepositDetails(termDepositDetail: TermDepositDetail) {
        getView().showTermDepositDetails(termDepositDetail)
    }

    fun onCreateView(account: Account?) {
        // The page view is tracked even when the account is invalid and no request was made.
        loadTermDepositDetails(account)
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(TermDepositAnalyticsTags.SECTION_NAME)
                .pageName(TermDepositAnalyticsTags.TAG_MANAGE_TERM_DEPOSIT)
                .productId(TermDepositAnalyticsTags.TERM_DEPOSIT_PRODUCT_ID).build()
        )
    }

    fun openManageTermDepositLink(url: String?) {
        // A null url skips navigation, but the interaction below is still tracked.
        url?.let { getView().openManageTermDepositLink(it) }
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(TermDepositAnalyticsTags.SECTION_NAME)
                .pageName(TermDepositAnalyticsTags.TAG_MANAGE_TERM_DEPOSIT)
                .productId(TermDepositAnalyticsTags.TERM_DEPOSIT_PRODUCT_ID)
                .interaction(TermDepositAnalyticsTags.TAG_MATURITY_INSTRUCTIONS_SSO).build()
        )
    }
}
