/*
 * Hosts the home loan redraw breakdown screen. Callers build its intent with createIntent.
 * onCreate builds the Dagger component, inflates the layout and hands the intent extras to the
 * presenter, and the presenter then calls one of the three show methods. Each show method
 * registers an inflate listener that fills a view stub, then inflates that stub, and both balance
 * variants also inflate the shared footer stub. Each footer action reports to the presenter first
 * and then opens a deep link.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.helix.services.content.HomeLoanBreakdownContentResponse
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityHomeLoanBreakdownBinding
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownBalanceFooterBinding
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownReservedBalanceBinding
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownZeroBalanceBinding
import com.fenletra.netbank.extensions.toCurrencyString
import com.fenletra.netbank.feature.homeloanredraw.inject.DaggerHomeLoanRedrawComponent
import com.fenletra.netbank.feature.homeloanredraw.inject.HomeLoanRedrawComponent
import com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper

/**
 * Displays the Home Loan redraw breakdown screen
 */
class HomeLoanRedrawActivity : AppBaseMvpActivity<HomeLoanRedrawView, HomeLoanRedrawPresenter>(), HomeLoanRedrawView {

    /**
     * Assigned in onCreate; every show method and the footer read it, so none of them may run
     * before setContentView.
     */
    private lateinit var viewBinding: ActivityHomeLoanBreakdownBinding

    private lateinit var homeLoanRedrawComponent: HomeLoanRedrawComponent

    /**
     * Reads the lateinit component, so it throws if it is called before onCreate assigns
     * homeLoanRedrawComponent.
     */
    override fun createPresenter() = homeLoanRedrawComponent.getPresenter()

    companion object {
        // createIntent stores extras under these keys, and hasZeroBalance reads the redraw balance
        // back under the first one; the whole extras bundle also goes to the presenter in
        // onCreate.
        internal const val EXTRA_KEY_REDRAW_BALANCE = "RedrawBalance"
        internal const val EXTRA_KEY_AVAILABLE_FOR_REDRAW = "AvailableForRedraw"
        internal const val EXTRA_KEY_EXPECTED_MONTHLY_REPAYMENT_AMOUNT = "ExpectedMonthlyRepaymentAmount"
        internal const val EXTRA_KEY_PRODUCT_ID = "ProductId"
        internal const val EXTRA_KEY_SALES_PRODUCT_CODE = "ProductCode"

        // Null amounts and a null product code are left out entirely rather than stored, while
        // productId is always stored. Example: redrawBalance null and pendingAmount 50.0 give a
        // bundle holding only AvailableForRedraw (with 50.0) and ProductId.
        fun createIntent(
                context: Context,
                redrawBalance: Double?,
                pendingAmount: Double?,
                expectedMonthlyRepaymentAmount: Double?,
                productId: String,
                salesProductCode: String? = null
        ): Intent {
            return Intent(context, HomeLoanRedrawActivity::class.java).apply {
                redrawBalance?.let { putExtra(EXTRA_KEY_REDRAW_BALANCE, it) }
                pendingAmount?.let { putExtra(EXTRA_KEY_AVAILABLE_FOR_REDRAW, it) }
                expectedMonthlyRepaymentAmount?.let { putExtra(EXTRA_KEY_EXPECTED_MONTHLY_REPAYMENT_AMOUNT, it) }
                salesProductCode?.let { putExtra(EXTRA_KEY_SALES_PRODUCT_CODE, it) }
                putExtra(EXTRA_KEY_PRODUCT_ID, productId)
            }
        }
    }

    override fun activityRequiresAuthentication() = true

    /**
     * Bundle.getDouble returns 0.0 for an absent key, so both an explicit 0.0 and a null
     * redrawBalance passed to createIntent count as zero. Only a missing extras bundle gives null
     * == 0.0, which is false.
     */
    override fun hasZeroBalance() = intent?.extras?.getDouble(EXTRA_KEY_REDRAW_BALANCE) == 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so that createPresenter can read the component if the base
        // class asks for the presenter during its own onCreate.
        homeLoanRedrawComponent = DaggerHomeLoanRedrawComponent.builder()
            .appComponent(appComponent)
            .build()

        super.onCreate(savedInstanceState)
        viewBinding = ActivityHomeLoanBreakdownBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Hands over the extras bundle, which may be null; the close button does nothing but
        // finish the activity.
        presenter.onCreate(intent?.extras)
        viewBinding.homeLoanBreakdownClose.setOnClickListener {
            finish()
        }
    }

    // Show the home loan redraw balance and the reserved balance screens.
    override fun showHomeLoanRedrawBreakdown(
        response: HomeLoanBreakdownContentResponse,
        balance: String,
        reservedAmount: String,
        reservedAmountDescription: String,
        availableForRedraw: String,
        balanceContentDescription: String?,
        reservedAmountContentDescription: String?,
        availableForRedrawContentDescription: String?
    ) {
        // The listener is registered before inflate() because it runs as the stub inflates,
        // binding the three rows from the inflated view. Each row passes its description text a
        // second time as that description's content description. The heading gets the separately
        // supplied content description.
        viewBinding.homeLoanBreakdownReservedBalance.setOnInflateListener { _, inflated ->
            val redrawBalanceBinding = HomeLoanRedrawBreakdownReservedBalanceBinding.bind(inflated)

            redrawBalanceBinding.homeLoanRedrawBalanceView.setText(
                response.balanceTitle,
                balance,
                response.balanceDescription,
                balanceContentDescription,
                response.balanceDescription
            )

            redrawBalanceBinding.homeLoanRedrawReservedView.setText(
                response.reservedTitle,
                reservedAmount,
                reservedAmountDescription,
                reservedAmountContentDescription,
                reservedAmountDescription
            )

            redrawBalanceBinding.homeLoanRedrawRedrawView.setText(
                response.availableTitle,
                availableForRedraw,
                response.availableDescription,
                availableForRedrawContentDescription,
                response.availableDescription
            )
        }
        // Inflating the stub fires the listener above; the footer stub is inflated only after the
        // rows are filled.
        viewBinding.homeLoanBreakdownReservedBalance.inflate()
        displayHomeLoanFooter(response)
    }

    // Shows the error screen
    override fun showHomeLoanRedrawBreakdownError() {
        // Only the error stub is inflated, so no footer appears on this path.
        viewBinding.homeLoanBreakdownError.inflate()
    }

    override fun showHomeLoanRedrawZeroBalance(
        response: HomeLoanBreakdownContentResponse,
        balance: String,
        balanceContentDescription: String?,
        expectedMonthlyRepaymentAmount: Double
    ) {
        viewBinding.homeLoanBreakdownZeroReservedBalance.setOnInflateListener { _, inflated ->
            val redrawBalanceBinding = HomeLoanRedrawBreakdownZeroBalanceBinding.bind(inflated)

            redrawBalanceBinding.homeLoanRedrawZeroBalance.setText(
                response.balanceTitle,
                balance,
                response.zeroBalanceDescription,
                balanceContentDescription,
                response.zeroBalanceDescription
            )

            // Replaces the literal ${emra} token with the formatted repayment amount. When the
            // content has no additional-info description, null passes through to the info view.
            val localizedText = response.zeroBalanceAdditionalInfoDescription?.replace(
                "\${emra}",
                expectedMonthlyRepaymentAmount.toCurrencyString()
            )
            redrawBalanceBinding.homeLoanRedrawAdditionalInfo.setInfoViewContent(
                response.zeroBalanceAdditionalInfoTitle,
                localizedText
            )
        }
        viewBinding.homeLoanBreakdownZeroReservedBalance.inflate()
        displayHomeLoanFooter(response)
    }

    private fun displayHomeLoanFooter(response: HomeLoanBreakdownContentResponse) {
        // Both footer rows follow one pattern: first the content, then an action. Clicking the
        // action reports its text (or an empty string when that text is null) and then opens the
        // row's URI. A null action text hides the action, so no listener is attached.
        viewBinding.homeLoanBreakdownBalanceFooter.setOnInflateListener { _, inflated ->
            val balanceFooterBinding = HomeLoanRedrawBreakdownBalanceFooterBinding.bind(inflated)

            balanceFooterBinding.homeLoanRedrawFooter1.apply {
                setInfoViewContent(response.footer1Title, response.footer1Description)
                setInfoViewAction(response.footer1ActionText) {
                    presenter.trackInteraction(response.footer1ActionText.orEmpty())
                    openDeepLink(response.footer1ActionUri)
                }
            }

            balanceFooterBinding.homeLoanRedrawFooter2.apply {
                setInfoViewContent(response.footer2Title, response.footer2Description)
                setInfoViewAction(response.footer2ActionText) {
                    presenter.trackInteraction(response.footer2ActionText.orEmpty())
                    openDeepLink(response.footer2ActionUri)
                }
            }
        }
        viewBinding.homeLoanBreakdownBalanceFooter.inflate()
    }

    private fun openDeepLink(uri: String?) {
        // A null URI opens nothing, but by then the interaction has already been tracked.
        uri?.let { DeepLinkHelper.build(this).openDeepLink(it) }
    }
}
