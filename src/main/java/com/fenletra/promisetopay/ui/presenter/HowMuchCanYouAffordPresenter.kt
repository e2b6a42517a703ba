/*
 * Runs the screen where a customer picks how much of an overdue amount to pay now. It reads the
 * arrear amount and account ID from the view, pushes content to the view, and shows the pay-later
 * remainder for each typed amount. initialize must run first: it checks the arrear amount and
 * account ID, and it subscribes to amountNowObservable. The click handlers record analytics
 * events, and the continue handler picks the next step from how the entered amount compares with
 * the arrear amount.
 */
package com.fenletra.promisetopay.ui.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.extensions.isGreaterThan
import com.fenletra.promisetopay.ui.extensions.isLessThan
import com.fenletra.promisetopay.ui.view.contracts.HowMuchCanYouAffordView
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class HowMuchCanYouAffordPresenter @Inject constructor(
    private val ptpAnalytics: PromiseToPayAnalytics,
    private val model: PromiseToPayModel) : BaseMvpPresenter<HowMuchCanYouAffordView>() {

    /**
     * The four string labels go into the continue-click analytics event, and INPUT_TIMEOUT is the
     * typing pause in milliseconds.
     */
    private companion object {
        const val ZERO_AMOUNT = "zero-amount"
        const val FULL_AMOUNT = "full-amount"
        const val PARTIAL_AMOUNT = "partial-amount"
        const val EXTRA_AMOUNT = "exceed-amount"
        const val INPUT_TIMEOUT = 300L
    }

    /**
     * Both getters read the view on every access, so the view must hold these values before
     * initialize runs.
     */
    private val accountID: Int
        get() = view.accountID
    private val arrearAmount: BigDecimal
        get() = view.arrearAmount
    /**
     * Text pushed here before initialize subscribes is lost, because a PublishSubject does not
     * replay.
     */
    val amountNowObservable: PublishSubject<String> by lazy { PublishSubject.create<String>() }

    private fun subscribeToChangingNowAmount() {
        // Only the text left after a 300 ms pause is used, and text that does not parse is
        // dropped. Empty text counts as 0, and a value equal to the previous one is skipped.
        // BigDecimal equality includes scale, so 5 followed by 5.0 still emits.
        val nowAmountSubscription = amountNowObservable
            .debounce(INPUT_TIMEOUT, TimeUnit.MILLISECONDS)
            .filter { it.isEmpty() || it.toBigDecimalOrNull() != null }
            .map { if (it.isEmpty()) BigDecimal(0) else BigDecimal(it) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.LATEST)

        // Pay later is the arrear minus the amount, never below 0. With an arrear of 200, entering
        // 150 shows 50 and entering 250 shows 0. Errors are ignored.
        subscribe(
            nowAmountSubscription,
            onSuccess = { amount ->
                if (amount >= arrearAmount) {
                    view.fillPayLaterValue(BigDecimal(0))
                } else {
                    view.fillPayLaterValue(arrearAmount.minus(amount))
                }
            },
            onError = {
                // NO-OP
            }
        )
    }

    private fun handleNextButtonAction(payNowAmount: String) {
        // Unparseable text throws a NumberFormatException here, and onNextClicked catches it and
        // logs it.
        val amount = BigDecimal(payNowAmount)
        if (amount.toFloat() != 0f) {
            if (amount.isLessThan(arrearAmount)) {
                // This is the share of the arrear as a percentage, to two decimals, rounded
                // half-even. Paying 50 of 300 gives 16.67, so the label is partial-amount-16.67.
                // initialize already rejects a zero arrear as a divisor.
                val amountPercentage = amount
                    .multiply(BigDecimal(100))
                    .divide(arrearAmount, 2, RoundingMode.HALF_EVEN)
                ptpAnalytics.trackHowMuchCanYouAffordContinueActionClick(
                    "$PARTIAL_AMOUNT-$amountPercentage")
            } else if (amount.isGreaterThan(arrearAmount)) {
                ptpAnalytics.trackHowMuchCanYouAffordContinueActionClick(EXTRA_AMOUNT)
            } else {
                ptpAnalytics.trackHowMuchCanYouAffordContinueActionClick(FULL_AMOUNT)
            }
            // Every non-zero amount, including one above the arrear, continues the same way with
            // the entered amount.
            view.onOtherAmountSelected(arrearAmount, accountID, view.arrearBucket, amount)
        } else {
            ptpAnalytics.trackHowMuchCanYouAffordContinueActionClick(ZERO_AMOUNT)
            ptpAnalytics.trackChooseADatePageView()
            view.onZeroPayNowSelected()
        }
    }

    fun initialize() {
        // Compares by value, so a zero arrear amount with any scale such as 0.00 also matches
        // and is rejected.
        if (arrearAmount.signum() == 0 || accountID == 0) {
            throw IllegalStateException("Can not start promise to pay flow with 0 arrear amount or accountID")
        }
        view.forceShowProgressDialog()
        ptpAnalytics.productCode = view.accountProductCode
        ptpAnalytics.trackHowMuchCanYouAffordPageView()
        subscribeToChangingNowAmount()
        view.fillInitialValues(arrearAmount, BigDecimal(0))
        // The progress dialog shown above is hidden when loading either completes or fails. Only a
        // non-null first part of each result reaches the view.
        subscribe(
            model.content.doAfterTerminate { view.hideProgressDialog() },
            { content ->
                content.first?.let {
                    view.setContent(it)
                }
            },
            {
                // NO-OP
            }
        )
    }

    fun onNextClicked(payNowAmount: String) {
        // Empty input is reported as an error, while other text goes to handleNextButtonAction.
        if (payNowAmount.isEmpty()) {
            ptpAnalytics.trackHowMuchCanYouAffordContinueErrorActionClick()
            view.onNoAmountSelected()
        } else {
            try {
                handleNextButtonAction(payNowAmount)
            } catch (exception: NumberFormatException) {
                Timber.e(exception)
            }
        }
    }

    fun onBackPress() {
        ptpAnalytics.trackHowMuchCanYouAffordBackActionClick()
    }

    fun onPayLaterClicked() {
        ptpAnalytics.trackHowMuchCanYouAffordPayLaterActionClick()
    }

    fun onYesClicked () {
        ptpAnalytics.trackChooseADateToPayActionClick()
        view.goToAgreeToPay()
    }

    fun onNoClicked () {
        ptpAnalytics.trackChooseADateCancelActionClick()
    }

    fun trackDialogCancel() {
        ptpAnalytics.trackChooseADateGreyAreaActionClick()
    }
}
