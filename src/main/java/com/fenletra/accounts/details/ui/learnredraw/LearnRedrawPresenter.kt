/*
 * Loads the account's statement data to show how much can be redrawn on a loan, and opens a help
 * page on request. onViewCreate must run first: it stores the account that the click handler and
 * the formatting read, shows a progress dialog, and fetches statement details from one of two
 * repositories chosen by a switch. The fetched actualRedraw value picks the unavailable or
 * available layout. A failed load shows the available layout with every amount set to UNAVAILABLE.
 */
package com.fenletra.accounts.details.ui.learnredraw

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.ui.analytics.LearnRedrawAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class LearnRedrawPresenter @Inject constructor(
    private val statementDetailsRepository: StatementDetailsRepository,
    private val accountStatementRepository: AccountStatementRepository,
    private val learnRedrawAnalytics: LearnRedrawAnalytics,
    private val accountDetailsSwitches: AccountDetailsSwitches,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<LearnRedrawView>(coroutineSupport) {
    /**
     * Set only by onViewCreate; reading it earlier, as a click on Tell me more before creation
     * would, throws UninitializedPropertyAccessException.
     */
    private lateinit var account: Account

    /**
     * Records the product code in analytics before asking the view to open the page.
     */
    fun onTellMeMoreButtonClicked() {
        this.learnRedrawAnalytics.trackTellMeMoreInteraction(this.account.salesProductCode)
        this.view.openPersonalLoansRedrawFacilityPage(
            url = PERSONAL_LOANS_REDRAW_FACILITY_URL
        )
    }

    fun onViewCreate(account: Account) {
        this.account = account
        this.learnRedrawAnalytics.trackLearnRedrawPage(this.account.salesProductCode)
        view.showProgressDialog()
        presenterScope.launch {
            // Any failure other than cancellation in either repository call lands in onFailure, so
            // the progress dialog is hidden on both paths.
            runCatching {
                // The switch is read on every load, and both branches yield a value whose
                // actualRedraw is used below.
                val data = if (accountDetailsSwitches.isDP2AccountStatementsEnabled()) {
                    accountStatementRepository.getAccountStatement(
                        accountNumber = account.accountNumber,
                        productCode = account.productCode
                    )
                } else {
                    statementDetailsRepository.getStatementDetailsSuspending(
                        accountNumber = account.accountNumber,
                        productCode = account.productCode
                    )
                }
                // Hidden before formatting; if formatting throws, onFailure hides the dialog again
                // and replaces the screen with the all-unavailable state.
                view.hideProgressDialog()
                dealWithRedrawValue(redrawBalance = data.actualRedraw)
            }.onFailure {
                // runCatching catches every throwable, so cancellation is rethrown to keep the
                // coroutine cancelling rather than logging it and showing an error.
                if (it is CancellationException) throw it
                Timber.e(it)
                view.hideProgressDialog()
                view.showLearnAboutRedrawWhenAvailable(UNAVAILABLE, UNAVAILABLE, UNAVAILABLE)
            }
        }
    }

    /**
     * Picks the layout from the redraw balance; the available path also reads the stored account's
     * available funds.
     */
    private fun dealWithRedrawValue(redrawBalance: Double?) {
        if (isRedrawUnavailable(redrawBalance)) {
            // The unavailable layout still gets an additional-repayments amount, fixed at a
            // formatted zero.
            val additionalRepaymentsIfTodayAmount = Format.formatCurrency(0.0)
            view.showLearnAboutRedrawWhenUnavailable(additionalRepaymentsIfTodayAmount)
        } else {
            consumeDataWhenRedrawIsAvailable(
                additionalRepaymentsAmount = redrawBalance,
                availableToRedrawAmount = account.availableFundsAmountAUD
            )
        }
    }

    /**
     * Only an exact 0.0 counts as unavailable; null falls through to the available path, where it
     * shows as UNAVAILABLE.
     */
    private fun isRedrawUnavailable(redrawBalance: Double?): Boolean {
        return redrawBalance == 0.0
    }

    private fun consumeDataWhenRedrawIsAvailable(
        additionalRepaymentsAmount: Double?,
        availableToRedrawAmount: Double?
    ) {
        // Each missing input becomes UNAVAILABLE on its own, so one known amount still shows even
        // if the other is null.
        val additionalRepaymentsIfTodayAmount = additionalRepaymentsAmount?.let {
            Format.formatCurrency(it)
        } ?: UNAVAILABLE
        val amountReservingForFees = availableToRedrawAmount?.let {
            "=" + Format.formatCurrency(it)
        } ?: UNAVAILABLE
        // Built only when both amounts exist. For example, additional 500.0 and available 300.0
        // give "-" before the formatted 200.0, and availableAmount becomes "=" before the
        // formatted 300.0.
        val amountReservingForFeesSign = if (additionalRepaymentsAmount != null &&
            availableToRedrawAmount != null
        ) "-" + Format.formatCurrency(additionalRepaymentsAmount - availableToRedrawAmount) else null

        view.showLearnAboutRedrawWhenAvailable(
            additionalAmount = additionalRepaymentsIfTodayAmount,
            reservedAmount = amountReservingForFeesSign ?: UNAVAILABLE,
            availableAmount = amountReservingForFees
        )
    }
}

private const val PERSONAL_LOANS_REDRAW_FACILITY_URL =
    "https://www.bank.example/support.personal-loan.personal-loan-redraw-facility.html"

/**
 * Shown in place of any amount that is missing or could not be loaded.
 */
private const val UNAVAILABLE = "Unavailable"
