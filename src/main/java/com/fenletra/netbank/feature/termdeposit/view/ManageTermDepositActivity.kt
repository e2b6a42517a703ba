/*
 * Android screen for a term deposit account. It reads the Account passed in its intent, has the
 * presenter fetch that account's details, and shows the balance straight from the Account. Detail
 * fields are filled in when the presenter calls back with a TermDepositDetail. The
 * maturity-instruction area is made visible only when the details carry an SSO URL, and a tap
 * there goes back through the presenter, which opens the deep link through this screen. Callers
 * open it through createIntent, so the extra key used in onCreate matches.
 */
package com.fenletra.netbank.feature.termdeposit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetail
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ActivityManageTermDepositBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.termdeposit.inject.DaggerManageTermDepositComponent
import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositPresenter
import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositView
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import timber.log.Timber
import java.text.ParseException

class ManageTermDepositActivity : AppBaseMvpActivity<ManageTermDepositView, ManageTermDepositPresenter>(),
    ManageTermDepositView {

    /**
     * Set in onCreate before the presenter is started; showTermDepositDetails and
     * showAccountBalance write through it.
     */
    private lateinit var viewBinding: ActivityManageTermDepositBinding

    /**
     * Null when the intent lacks the extra; in that case no details are requested and no balance
     * is shown.
     */
    private var termDepositAccount: Account? = null

    override fun createPresenter(): ManageTermDepositPresenter {
        // Each call builds a new component, and the presenter is scoped to that component
        // instance.
        return DaggerManageTermDepositComponent.builder()
            .appComponent(appComponent)
            .build()
            .presenter
    }

    private fun showAccountBalance() {
        termDepositAccount?.let {
            // The balance comes from the passed Account, not from the detail service response.
            val balance = it.availableBalanceAmountAUD
            viewBinding.accountBalanceValue.setText(Format.formatCurrency(balance))
        }
    }

    override fun activityRequiresAuthentication(): Boolean {
        // Returning true marks this screen as one that needs an authenticated session.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityManageTermDepositBinding.bind(setContentViewWithToolbar(R.layout.activity_manage_term_deposit))
        setTitle(getString(R.string.action_bar_title_manage_term_deposit))
        termDepositAccount = IntentCompat.getParcelableExtra(intent, EXTRA_TERM_DEPOSIT_ACCOUNT, Account::class.java)
        // Order matters here: the binding and the account must be set before the presenter
        // requests details and before the balance is written.
        presenter.onCreateView(termDepositAccount)
        showAccountBalance()
    }

    companion object {

        private const val EXTRA_TERM_DEPOSIT_ACCOUNT = "extraTermDepositAccount"

        /**
         * Create ManageTermDepositActivity Intent from Context
         *
         * @param context Context
         * @param account Account
         */
        @JvmStatic
        fun createIntent(context: Context, account: Account): Intent {
            val intent = Intent(context, ManageTermDepositActivity::class.java)
            // The Account is stored as a Parcelable under the same key that
            // IntentCompat.getParcelableExtra reads in onCreate.
            intent.putExtra(EXTRA_TERM_DEPOSIT_ACCOUNT, account)
            return intent
        }
    }

    override fun openManageTermDepositLink(url: String) {
        // The url is the details' ssoURL, passed in through presenter.openManageTermDepositLink,
        // which also tracks the tap.
        DeepLinkHelper.build(this)
            .openDeepLink(url)
    }

    override fun showTermDepositDetails(termDepositDetails: TermDepositDetail) {
        // Interest Rate

        termDepositDetails.interestRate?.let {
            val interestRateDouble = it.toDouble()
            // The formatted rate is followed by the interest_rate_value string resource.
            viewBinding.interestRateValue.setText(
                FormatUtil.formatDecimalWithCommaAnd2Digits(interestRateDouble) +
                    getString(R.string.interest_rate_value)
            )
        }

        // Term Duration

        termDepositDetails.termDuration?.let {
            viewBinding.termValue.setText(it)
        }

        // Maturity Date

        termDepositDetails.maturityDate?.let {
            // The service value is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as day,
            // short month name and four-digit year. A value that fails to parse is logged, and the
            // field is not set.
            try {
                viewBinding.maturityDateValue.setText(
                    DateFormatter.convertToFormat(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy"
                    )
                )
            } catch (e: ParseException) {
                Timber.e(e, "Could not convert manage term deposit maturityDate to date")
            }
        }

        // Maturity Instruction / Terms and conditions

        termDepositDetails.ssoURL?.let { maturityInstructionSsoURL ->
            // make the manager area visible
            viewBinding.maturityInformationLinkGroup.setVisibility(View.VISIBLE)
            // bind the SSO URL
            viewBinding.maturityInstructionBackground.setOnClickListener {
                // Routing the tap through the presenter records the analytics interaction along
                // with opening the link.
                presenter.openManageTermDepositLink(maturityInstructionSsoURL)
            }

            // make the terms and conditions visible
            viewBinding.termEndInfo.setVisibility(View.VISIBLE)
        }
    }
}
