/*
 * Hosts the cardless-cash payment flow. On creation it reads the preselected account, maximum and
 * amount from the Intent, loads accounts and places a CardlessCashFragment in the master
 * placeholder. When an InitiateCardlessPaymentEvent arrives on the main thread through EventBus,
 * it parses the uncollected payments, swaps the form for a receipt fragment tagged "receipt", and
 * posts an InvalidateEvent. That tag links the swap to back handling: while the receipt is
 * visible, Back acts like Done, which opens the feedback dialog and posts PaymentCompleteEvent
 * instead of leaving the screen. The fields hold the Intent values until accounts load and the
 * fragment is built.
 */
package com.fenletra.netbank.feature.cardlesscash.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.R
import com.fenletra.netbank.domain.CustomerInfo
import com.fenletra.netbank.events.InvalidateEvent
import com.fenletra.netbank.events.PaymentCompleteEvent
import com.fenletra.netbank.feature.cardlesscash.events.CardlessPaymentEventFactory
import com.fenletra.netbank.feature.cardlesscash.fragments.CardlessCashFragment
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.payments.ReceiptListener
import com.fenletra.netbank.feature.payments.utils.PaymentUtils
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils
import com.fenletra.netbank.model.Customer
import com.fenletra.netbank.model.UncollectedCardlessCash
import com.fenletra.netbank.ui.cardlesscash.view.CardlessCashReceiptFragment
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar

import dagger.hilt.android.AndroidEntryPoint

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import timber.log.Timber

@AndroidEntryPoint
class CardlessCashActivity : Hilt_CardlessCashActivity(), ReceiptListener, CardlessCashReceiptFragment.CardlessCashListener {
    /**
     * -1 means no account is preselected; it stays -1 unless the Intent carries "selectedAccount".
     */
    private var selectedFromAccountId = -1
    /**
     * Starts at MAX_AMOUNT (200) and is replaced in onCreate by the "maxAmount" extra when
     * present.
     */
    private var maxAmount = MAX_AMOUNT
    private var selectedAmount = -1

    @Inject lateinit var uiFeedbackUtils: UiFeedbackUtils
    @Inject lateinit var mCustomerInfo: CustomerInfo
    @Inject lateinit var mCustomer: Customer
    @Inject lateinit var accountsModel: AccountsModel

    companion object {
        private const val TAG = "CardlessCashActivity"
        private const val FRAGMENT_TAG = "CardlessCashFragment"
        const val EXTRA_SELECTED_AMOUNT = "EXTRA_SELECTED_AMOUNT"
    }

    override fun activityRequiresAuthentication() = true

    /**
     * Shows progress while AccountsModel loads with the argument false. On success it passes the
     * accounts that can do cardless cash, plus the stored Intent values, to a new
     * CardlessCashFragment; on failure the error event goes to processErrorEvents.
     */
    private fun getCustomerAccounts() {
        showProgressDialog()
        accountsModel.loadAccountsWithCallback(false) { accountsRequestResult ->
            hideProgressDialog()
            if (accountsRequestResult.isSuccess()) {
                val cardlessCashFragment = CardlessCashFragment.newInstance(
                    accountsModel.getCanCardlessCashFromAccounts(),
                    5,
                    selectedFromAccountId,
                    maxAmount,
                    selectedAmount
                )

                // The fragment is tagged so onStepUpSuccessful can find it later;
                // commitAllowingStateLoss lets the commit proceed even if the callback lands after
                // state was saved.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.master_fragment_placeholder, cardlessCashFragment, FRAGMENT_TAG)
                    .setTransition(0)
                    .commitAllowingStateLoss()
            } else {
                val errorEvent = accountsRequestResult.errorEvent()!!
                processErrorEvents(errorEvent)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val receiptFragment = supportFragmentManager.findFragmentByTag("receipt")
        if (receiptFragment == null) {
            Timber.tag(TAG).d("receiptFragment is null")
        } else if (!receiptFragment.isVisible) {
            Timber.tag(TAG).d("receiptFragment is not visible")
        }
        // With the receipt showing, Back ends the flow through onDoneClicked rather than returning
        // to the form; otherwise default back handling applies.
        if (receiptFragment != null && receiptFragment.isVisible) {
            onDoneClicked()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        supportActionBar?.setTitle(R.string.action_bar_title_cardless_cash)
        setTitle(R.string.action_bar_title_cardless_cash)

        if (intent.hasExtra("selectedAccount")) {
            selectedFromAccountId = intent.getIntExtra("selectedAccount", -1)
        }
        maxAmount = intent.getIntExtra("maxAmount", MAX_AMOUNT)
        selectedAmount = intent.getIntExtra(EXTRA_SELECTED_AMOUNT, -1)
        getCustomerAccounts()
    }

    override fun onDoneClicked() {
        uiFeedbackUtils.uiOpenDialogForFeedback(
            this,
            true,
            UiFeedbackUtils.FEEDBACK_OMNITURE_TAGS.RECEIPT_PAYMENTS,
            UiFeedbackUtils.TRIGGER_TYPE.RECEIPT
        )
        EventBus.getDefault().post(PaymentCompleteEvent())
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name, so UI work
     * here needs no thread hop.
     */
    fun onEventMainThread(event: CardlessPaymentEventFactory.InitiateCardlessPaymentEvent) {
        hideProgressDialog()

        val jsonObject = event.json
        uiFeedbackUtils.uiCheckDisplaySurveyFlag(appPreferences, jsonObject)

        // When updateCardlessPayment returns null, no receipt is shown, yet the InvalidateEvent
        // below is still posted.
        val cardlessCash: UncollectedCardlessCash? = CardlessCashUtils.updateCardlessPayment(
            jsonObject.optJSONArray("UncollectedPayments")
        )
        if (cardlessCash != null) {
            val receipt = PaymentUtils.receiptFromUncollectedPayment(cardlessCash)
            // Pops one back-stack entry, then puts the receipt in the placeholder under the
            // "receipt" tag that onBackPressed checks.
            popBackStack(1)
            val receiptFragment = CardlessCashReceiptFragment.createInstance(receipt!!)
            appPreferences["PREFERENCE_CARDLESS_CASH_SUCCESS"] = true
            supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, receiptFragment, "receipt")
                .setTransition(0)
                .commitAllowingStateLoss()
            // The feedback bar attaches to the toolbar's parent and appears after 10 seconds;
            // clearing the customer info cache keeps data cached before the payment from being
            // reused.
            FeedbackBar.create(this, FeedbackType.CARDLESS_CASH, toolbar?.parent as ViewGroup)?.showAfter(10.seconds)
            mCustomerInfo.clearCache()
        }
        EventBus.getDefault().post(InvalidateEvent("CardlessCash"))
    }

    /**
     * CLEAR_TOP drops any activities above an existing dashboard instance; the showDashboard extra
     * is set on the way back.
     */
    override fun onSeeCardlessCashCodes() {
        val intent = uiAppComponent.dashboardNav.createDashboardIntent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("showDashboard", true)
        startActivity(intent)
    }

    /**
     * Forwards step-up success to the form fragment found by FRAGMENT_TAG, and does nothing if
     * that fragment is absent.
     */
    override fun onStepUpSuccessful() {
        val fragment = getFragmentByTag(FRAGMENT_TAG) as CardlessCashFragment?
        fragment?.onStepupSuccessful()
    }
}

/**
 * Amount ceiling used when the Intent has no "maxAmount" extra.
 */
private const val MAX_AMOUNT = 200
