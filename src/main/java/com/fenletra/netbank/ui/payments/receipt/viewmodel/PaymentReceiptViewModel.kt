/*
 * Drives the payment receipt screen. On load it emits the receipt data, sorts the receipt into one
 * of four pages for analytics, requests a targeted offer and sets the view state with a feedback
 * bar config. Intentions from the view arrive through onIntention and go to the load, share, back
 * and feedback handlers. Results go back as events through fireEvent or as state through
 * updateViewState. receiptPage is shared state that only a load with non-null data sets, and
 * share, back and the intelligent friction config read it later; the offer request lives in a
 * CompositeDisposable that onCleared disposes.
 */
package com.fenletra.netbank.ui.payments.receipt.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptModel
import com.fenletra.netbank.ui.payments.receipt.PaymentsFeedbackHelper
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptEvent
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptIntention
import com.fenletra.netbank.ui.payments.receipt.events.PaymentReceiptState
import com.fenletra.netbank.ui.payments.receipt.helper.IntelligentFrictionFeedbackConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Key read from savedStateHandle; only a stored true picks the intelligent friction feedback path,
 * in both onLoad and ShowFeedback, while false or a missing value uses paymentsFeedbackHelper.
 */
const val KEY_IS_INTELLIGENT_FRICTION_COMPLETED = "isIntelligentFrictionCompleted"

internal class PaymentReceiptViewModel @Inject constructor(
    private val paymentsAnalytics: PaymentsAnalytics,
    private val paymentReceiptModel: PaymentReceiptModel,
    private val paymentsFeedbackHelper: PaymentsFeedbackHelper,
    private val intelligentFrictionPaymentsFeedbackConfig: IntelligentFrictionFeedbackConfig,
    private val savedStateHandle: SavedStateHandle,
    private val addNewPayIdAnalytics: AddNewPayIdAnalytics
) : BaseViewModel<PaymentReceiptState, PaymentReceiptEvent, PaymentReceiptIntention>(
    PaymentReceiptState.Content()
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only through setReceiptPageForAnalytics during a load with non-null data; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var receiptPage: ReceiptPage

    // Feedback bar config used when intelligent friction has been completed
    private var intelligentFrictionFeedbackConfig: FeedbackBarConfiguration? = null

    /**
     * Expression body, so the result is whatever the chosen branch returns, such as the helper's
     * config for GetFeedbackConfig.
     */
    override fun onIntention(intention: PaymentReceiptIntention) =
        when (intention) {
            is PaymentReceiptIntention.OnLoad ->
                onLoad(
                    intention.paymentReceiptData,
                    intention.mboxMinLoadingTime,
                    intention.mboxTimeout
                )

            is PaymentReceiptIntention.OnShareClicked -> onShareClicked(intention.paymentReceiptData)
            is PaymentReceiptIntention.NavigateBack -> onFinishPaymentTask()
            is PaymentReceiptIntention.GetFeedbackConfig ->
                paymentsFeedbackHelper.getFeedbackConfig()

            is PaymentReceiptIntention.ShowFeedback -> {
                if (savedStateHandle.get<Boolean>(KEY_IS_INTELLIGENT_FRICTION_COMPLETED) == true) {
                    // The config is filled in by onLoad, so if no load has run, or the load had no
                    // receipt data, it is null and showAction is not invoked.
                    intelligentFrictionFeedbackConfig?.let { config ->
                        intention.showAction.invoke()
                    }
                } else {
                    paymentsFeedbackHelper.showFeedback(showAction = intention.showAction)
                }
            }
        }

    /**
     * Registers the subscription so onCleared disposes it along with any others.
     */
    private fun Disposable.addDisposable() = apply { compositeDisposable.add(this) }

    /**
     * BSB pages take their product id from paymentsAnalytics and PayID pages from
     * addNewPayIdAnalytics; it reads receiptPage, so the caller in onLoad checks that it is set
     * first.
     */
    private fun getProductId(): String =
        when (receiptPage) {
            ReceiptPage.BSB, ReceiptPage.BSB_IN_DOUBT -> paymentsAnalytics.getBsbAccountProductId()
            ReceiptPage.PAY_ID, ReceiptPage.PAY_ID_IN_DOUBT -> addNewPayIdAnalytics.getPayIdProductId()
        }

    private fun handleDefaultMboxOfferResponse(targetedOffer: TargetedOffer) {
        paymentsAnalytics.trackMboxOfferResponse(targetedOffer)
    }

    private fun handleTargetedOfferError() {
        fireEvent(PaymentReceiptEvent.HideMbox)
    }

    private fun handleTargetedOfferResponse(targetedOffer: TargetedOffer) {
        // Only non-default content reaches the view; default content is just tracked, and the mbox
        // is left as it is.
        if (!targetedOffer.isDefaultContent) {
            fireEvent(PaymentReceiptEvent.SetMboxOffer(targetedOffer))
        } else {
            handleDefaultMboxOfferResponse(targetedOffer)
        }
    }

    private fun onFinishPaymentTask() {
        // Back can arrive before any load with data, so the lateinit is checked before tracking;
        // the finish event is fired in either case.
        if (::receiptPage.isInitialized) when (receiptPage) {
            ReceiptPage.BSB -> paymentsAnalytics.trackPaymentReceiptDone()
            ReceiptPage.BSB_IN_DOUBT -> paymentsAnalytics.trackPaymentReceiptInDoubtDone()
            ReceiptPage.PAY_ID -> paymentsAnalytics.trackPaymentReceiptPayIdDone()
            ReceiptPage.PAY_ID_IN_DOUBT -> paymentsAnalytics.trackPaymentReceiptPayIdInDoubtDone()
        }
        fireEvent(PaymentReceiptEvent.FinishPaymentTask)
    }

    private fun onLoad(
        paymentReceiptData: PaymentReceiptData?,
        mboxMinLoadingTime: Int,
        mboxTimeout: Int
    ) {
        // With null data receiptPage stays unset, so analytics that depend on it are skipped.
        paymentReceiptData?.let {
            fireEvent(PaymentReceiptEvent.SetReceiptData(paymentReceiptData))
            setReceiptPageForAnalytics(paymentReceiptData)
            // Safe to read here because setReceiptPageForAnalytics assigns a page on every path
            // for non-null data.
            when (receiptPage) {
                ReceiptPage.BSB -> paymentsAnalytics.trackPaymentReceiptPage()
                ReceiptPage.BSB_IN_DOUBT -> paymentsAnalytics.trackPaymentInDoubtReceiptPage()
                ReceiptPage.PAY_ID -> paymentsAnalytics.trackPayIdPaymentReceiptPage()
                ReceiptPage.PAY_ID_IN_DOUBT -> paymentsAnalytics.trackPaymentInDoubtPayIdReceiptPage()
            }
        }

        // The offer is requested even when the receipt data is null.
        setMboxTargetedOffer(mboxMinLoadingTime, mboxTimeout)

        // Runs right after the offer request starts; the offer result comes later on the main
        // thread as a separate event.
        updateViewState {
            // Check if the user has completed Intelligent Friction and pick the matching feedback config
            if (savedStateHandle.get<Boolean>(KEY_IS_INTELLIGENT_FRICTION_COMPLETED) == true) {
                // Example: friction completed but the load had null data, so the config is null
                // and the state carries no feedback bar; with a PAY_ID page the config is built
                // for the PayID product id.
                intelligentFrictionFeedbackConfig = if (::receiptPage.isInitialized) {
                    intelligentFrictionPaymentsFeedbackConfig.getFeedbackBarConfig(
                        getProductId()
                    )
                } else {
                    null
                }
                PaymentReceiptState.Content(intelligentFrictionFeedbackConfig)
            } else {
                PaymentReceiptState.Content(paymentsFeedbackHelper.getFeedbackConfig())
            }
        }
    }

    private fun onShareClicked(paymentReceiptData: PaymentReceiptData?) {
        paymentReceiptData?.let {
            // Relies on receiptPage having been set by an earlier load with data.
            when (receiptPage) {
                ReceiptPage.BSB -> paymentsAnalytics.trackPaymentReceiptShareClicked()
                ReceiptPage.BSB_IN_DOUBT -> paymentsAnalytics.trackPaymentReceiptInDoubtShareClicked()
                ReceiptPage.PAY_ID -> paymentsAnalytics.trackPaymentReceiptPayIdShareClicked()
                ReceiptPage.PAY_ID_IN_DOUBT -> paymentsAnalytics.trackPaymentReceiptPayIdInDoubtShareClicked()
            }

            fireEvent(PaymentReceiptEvent.OpenShareSheet(paymentReceiptData))
        }
    }

    private fun setMboxTargetedOffer(mboxMinLoadingTime: Int, mboxTimeout: Int) {
        // zip emits only when both sources have emitted. With a 1000 ms minimum and an offer that
        // arrives at 300 ms, it emits at 1000 ms. The timeout covers the whole zip, so with a 3000
        // ms timeout an offer that takes longer errors out.
        Single.zip(
            paymentReceiptModel.getTargetedOffer(),
            // Delays the offer until the minimum loading time has passed
            Single.timer(mboxMinLoadingTime.toLong(), TimeUnit.MILLISECONDS),
            { targetOffer, _ ->
                targetOffer
            }
        ).timeout(mboxTimeout.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ targetedOffer ->
                handleTargetedOfferResponse(targetedOffer)
            }, {
                // Any error, a timeout included, hides the mbox.
                handleTargetedOfferError()
            }).addDisposable()
    }

    /**
     * Sets receiptPage, which getProductId, onFinishPaymentTask and onShareClicked read; reading
     * an unset lateinit throws, so callers check it is set where it may not be.
     */
    private fun setReceiptPageForAnalytics(paymentReceiptData: PaymentReceiptData) {
        // A non-null payIdType, even an empty one, gives PAY_ID or PAY_ID_IN_DOUBT depending on
        // isInDoubt. The third branch is reached only with a null payIdType, so it reduces to
        // isInDoubt and sets BSB_IN_DOUBT. Example: null payIdType and isInDoubt false falls to
        // BSB.
        when {
            paymentReceiptData.payIdType != null && !paymentReceiptData.isInDoubt -> {
                receiptPage = ReceiptPage.PAY_ID
            }
            paymentReceiptData.payIdType != null && paymentReceiptData.isInDoubt -> {
                receiptPage = ReceiptPage.PAY_ID_IN_DOUBT
            }
            !paymentReceiptData.payIdType.isNullOrEmpty() ||
                    paymentReceiptData.isInDoubt -> {
                if (paymentReceiptData.payIdType.isNullOrEmpty() && paymentReceiptData.isInDoubt) {
                    receiptPage = ReceiptPage.BSB_IN_DOUBT
                }
            }
            else -> receiptPage = ReceiptPage.BSB
        }
    }

    /**
     * Disposing cancels a pending offer request, so its callbacks do not fire events after the
     * view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Crosses the payee type, BSB or PayID, with whether the payment is in doubt; each value
         * selects its own tracking calls for view, share and done.
         */
        private enum class ReceiptPage {
            BSB,
            PAY_ID,
            BSB_IN_DOUBT,
            PAY_ID_IN_DOUBT
        }
    }
}
