/*
 * Shows an overdue credit card's name, amount and subtitle, and hands button taps to an injected
 * presenter. onCreate reads the CreditCardInfo extra that createIntent wrote under the same key,
 * then passes it, possibly null, to the presenter. The presenter calls back
 * showCreditCardInformation to fill the screen, and startTransfer to open a transfer screen.
 */
package com.fenletra.billsense.ui.creditcardsummary.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.creditcardsummary.presenter.CreditCardOverdueSummaryPresenter
import com.fenletra.billsense.ui.databinding.ActivityCreditCardOverdueSummaryBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditCardOverdueSummaryActivity :
    Hilt_CreditCardOverdueSummaryActivity<CreditCardOverdueSummaryView, CreditCardOverdueSummaryPresenter>(),
    CreditCardOverdueSummaryView {

    /**
     * Assigned in onCreate, so any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityCreditCardOverdueSummaryBinding

    @Inject
    lateinit var creditCardOverdueSummaryPresenter: CreditCardOverdueSummaryPresenter

    /**
     * Returns the injected presenter instead of constructing one.
     */
    override fun createPresenter(): CreditCardOverdueSummaryPresenter =
        creditCardOverdueSummaryPresenter

    /**
     * True selects the overdue_credit_card_pay_now_neo text, and false the plain
     * overdue_credit_card_pay_now text.
     */
    private fun getSubtitle(showZeroCardMessage: Boolean): String = when {
        showZeroCardMessage -> getString(R.string.overdue_credit_card_pay_now_neo)
        else -> getString(R.string.overdue_credit_card_pay_now)
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        viewBinding = ActivityCreditCardOverdueSummaryBinding.inflate(layoutInflater)

        // Pads the toolbar so that it is not hidden under the status bar once drawing goes edge to
        // edge.
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setupToolbar()
        // Configured after setupToolbar, and the safe call skips this when no action bar is set.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The typed getSerializableExtra overload exists only from API 33 on
        presenter.onInitialised(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CREDIT_CARD_INFO, CreditCardInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(CREDIT_CARD_INFO) as CreditCardInfo?
            },
        )
    }

    override fun showCreditCardInformation(info: CreditCardInfo, showZeroCardMessage: Boolean) {
        with(viewBinding) {
            cardName.text = info.cardName
            subtitle.text = getSubtitle(showZeroCardMessage)
            overdueAmount.text = getString(
                R.string.overdue_credit_card_amount,
                getAmount(info.overdueAmount, this@CreditCardOverdueSummaryActivity),
            )

            // Built after both texts are set because it reads them back, so a screen reader
            // announces the amount and subtitle as one item.
            overdueLayout.contentDescription = getString(
                R.string.content_description_overdue,
                overdueAmount.text,
                subtitle.text,
            )

            // setOnClickListener replaces any earlier listener, so repeated calls do not stack
            // handlers.
            buttonPayNow.setOnClickListener { presenter.onPayCreditCardClicked() }
            buttonPayAnotherAmount.setOnClickListener { presenter.onPayOtherAmountClicked() }
        }
    }

    /**
     * A null defaultScheduleDate is passed through to the transfer intent unchanged.
     */
    override fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String?) {
        startActivity(
            uiAppComponent.transferNav.createTransferIntent(
                accountId,
                amount,
                defaultScheduleDate,
            ),
        )
    }

    companion object {
        /**
         * A null creditCardInfo reaches onCreate as a null extra.
         */
        @JvmStatic
        fun createIntent(context: Context, creditCardInfo: CreditCardInfo?): Intent = Intent(
            context,
            CreditCardOverdueSummaryActivity::class.java,
        ).apply {
            putExtra(CREDIT_CARD_INFO, creditCardInfo)
        }
    }
}

/**
 * The one key shared by createIntent and onCreate, so the two always match.
 */
private const val CREDIT_CARD_INFO = "creditCardInfo"
