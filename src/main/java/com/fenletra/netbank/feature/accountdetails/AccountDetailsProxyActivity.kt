/*
 * Acts as a routing activity. It reads an account, an account hash or an account number from the
 * launching intent's extras or deep-link query, along with search and fallback flags, and hands
 * them to the presenter. The overridden show and to methods then either start another activity and
 * finish this one, or display a dashboard_accounts graph destination inside this activity's own
 * NavHostFragment. The companion factories define the extra keys that onCreate reads.
 * navController is bound in onCreateSetup, which runs before the presenter is given the launch
 * values.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound
import com.fenletra.honeycomb.R
import com.fenletra.netbank.R as NetbankR
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.navigation.AccountSettingsNav
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.base.databinding.ActivityNavContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Routes an account to the page that shows its details.
 */
@AndroidEntryPoint
class AccountDetailsProxyActivity :
    Hilt_AccountDetailsProxyActivity<AccountDetailsProxyView, AccountDetailsProxyPresenter>(), AccountDetailsProxyView,
    AccountNavigationHandler {

    companion object {

        /**
         * Public because AccountDetailsNavImpl also uses this key when it stores the account for
         * the interest rate page.
         */
        const val SELECTED_ACCOUNT_INFO = "selectedAccountInfo"
        private const val COMMSEC_EXTRA_PORTFOLIO_PAGE = "commSecPage"
        private const val COMMSEC_DEEPLINK_PARAMETER_PAGE = "commSecPage"
        /**
         * The deep-link query parameter that onCreate reads has the same name, accountHash.
         */
        private const val SELECTED_ACCOUNT_HASH_NUMBER = "accountHash"
        private const val KEY_START_TRANSACTION_SEARCH_FILTER_PAGE = "startSearchFilter"
        private const val KEY_IS_FALLBACK_EXPERIENCE = "isFallbackExperience"
        private const val KEY_ACCOUNT_NUMBER = "accountNumber"
        private const val KEY_SHOULD_CLEAR_TOP = "shouldClearTop"

        fun createIntent(
            context: Context,
            account: Account,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(SELECTED_ACCOUNT_INFO, account)
            }
        }

        fun createIntent(
            context: Context,
            accountNumberHash: String,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(SELECTED_ACCOUNT_HASH_NUMBER, accountNumberHash)
            }
        }

        /**
         * Carries only the account number and the clear-top flag. There is no page extra, unlike
         * the transaction-list variant below.
         */
        fun createCommSecHoldingListIntent(
            context: Context,
            accountNumber: String,
            shouldClearTop: Boolean = false,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(KEY_ACCOUNT_NUMBER, accountNumber)
                putExtra(KEY_SHOULD_CLEAR_TOP, shouldClearTop)
            }
        }

        fun createCommSecTransactionListIntent(
            context: Context,
            accountNumber: String,
            shouldClearTop: Boolean = false,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(KEY_ACCOUNT_NUMBER, accountNumber)
                // This page extra is the only difference from the holding-list intent.
                putExtra(COMMSEC_EXTRA_PORTFOLIO_PAGE, "transactionHistory")
                putExtra(KEY_SHOULD_CLEAR_TOP, shouldClearTop)
            }
        }

        fun createIntentForGoalAccount(
            context: Context,
            account: Account,
            showGoalsViewOnly: Boolean,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(SELECTED_ACCOUNT_INFO, account)
                putExtra("showGoalsViewOnly", showGoalsViewOnly)
            }
        }

        fun createTransactionSearchIntent(
            context: Context,
            account: Account,
            isFallBackExperience: Boolean,
        ): Intent {
            return Intent(context, AccountDetailsProxyActivity::class.java).apply {
                putExtra(SELECTED_ACCOUNT_INFO, account)
                // shouldStartAtSearchFilter reads this flag. Among the factories here, this is the
                // only one that sets it.
                putExtra(KEY_START_TRANSACTION_SEARCH_FILTER_PAGE, true)
                putExtra(KEY_IS_FALLBACK_EXPERIENCE, isFallBackExperience)
            }
        }
    }

    /**
     * Inflated on first access, in onCreateSetup. No synchronisation is used because the binding
     * is touched only from onCreateSetup, which runs on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavContainerBinding.inflate(layoutInflater)
    }

    /**
     * Returned unchanged from createPresenter.
     */
    @Inject
    lateinit var accountDetailsPresenter: AccountDetailsProxyPresenter

    @Inject
    lateinit var inbound: AccountDetailsInbound

    @Inject
    lateinit var accountSettingsNav: AccountSettingsNav

    @Inject
    lateinit var accountsNavigation: AccountsOutbound

    /**
     * Set in onCreateSetup. Any navigation method that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun createPresenter(): AccountDetailsProxyPresenter {
        return accountDetailsPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun finishPage() {
        finish()
    }

    /**
     *  Copies the data and extras of the incoming intent into [intent] and adds the account.
     */
    private fun addAccountAndPassDataFromTheLastIntent(intent: Intent, account: Account) {
        // Forwarding the data URI and every extra keeps deep-link parameters and flags visible to
        // the next page.
        intent.data = this@AccountDetailsProxyActivity.intent.data

        val extras: Bundle? = this@AccountDetailsProxyActivity.intent.extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        // Added last so the resolved account overrides any account extra copied from the incoming
        // intent.
        intent.putExtra(SELECTED_ACCOUNT_INFO, account)
    }

    /**
     * Start the target detail page.
     */
    private fun directToTargetAccountDetailsPage(intent: Intent) {
        startActivityWithAuthenticationCheck(intent)
        // Finishing removes the proxy from the back stack, so pressing Back on the target page
        // does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated so that navController is bound before any graph navigation
        // can happen.
        onCreateSetup()

        // The deep-link query parameter wins over the extra. For example, a URI with
        // ?accountHash=abc plus an extra of xyz yields abc. With neither present, null is passed.
        val deeplinkHashNumber: String? = intent?.data?.getQueryParameter("accountHash")
            ?: intent?.getStringExtra(SELECTED_ACCOUNT_HASH_NUMBER)

        // Uses the same precedence as the hash: the accountNumber query parameter first, then the
        // extra.
        val accountNumber: String? = intent?.data?.getQueryParameter(KEY_ACCOUNT_NUMBER)
            ?: intent?.getStringExtra(KEY_ACCOUNT_NUMBER)

        presenter.onViewCreated(
            accountNumber = accountNumber,
            accountNumberHash = deeplinkHashNumber,
            account = intent?.let {
                IntentCompat.getParcelableExtra(it, SELECTED_ACCOUNT_INFO, Account::class.java)
            },
            shouldStartAtSearchFilter = shouldStartAtSearchFilter(),
            isFallbackExperience = intent?.getBooleanExtra(KEY_IS_FALLBACK_EXPERIENCE, true)
                ?: true,
        )
    }

    private fun onCreateSetup() {
        setContentView(binding.root)
        title = ""
        binding.contentFrame.setBackgroundColor(
            ContextCompat.getColor(this, R.color.background),
        )
        // The layout must host a NavHostFragment under content_frame, otherwise this cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(BaseR.id.content_frame) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun showError() {
        showGenericErrorAlertDialog()
    }

    override fun showOldAccountDetails(account: Account) {
        val intent = Intent(this, AccountDetailsActivity::class.java)
        addAccountAndPassDataFromTheLastIntent(intent, account)
        directToTargetAccountDetailsPage(intent)
    }

    override fun showInvestingAccountDetails(account: Account) {
        // When the intent has any extras, the flag comes from them, and getBoolean gives false if
        // the key is absent. Only an intent with no extras falls back to the shouldClearTop query
        // parameter. There, toBoolean is true only for the string true in any case, and a missing
        // parameter gives false.
        val shouldClearTop = intent.extras?.getBoolean(KEY_SHOULD_CLEAR_TOP)
            ?: intent.data?.getQueryParameter(KEY_SHOULD_CLEAR_TOP).toBoolean()

        // This local intent shadows the activity's own, so getIntent() is used to pass the
        // incoming intent to the investing navigator.
        val intent = accountsNavigation.createInvestingIntent(account, getIntent())
        if (shouldClearTop) {
            // Assigning flags replaces whatever flags the navigator set, leaving only
            // FLAG_ACTIVITY_CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityWithAuthenticationCheck(intent)
        finish()
    }

    /**
     * Moves from this proxy to the new account details page.
     */
    override fun showNewAccountDetails(account: Account) {
        toNewAccountDetails(account)
    }

    /**
     * Performing a start destination navigation, causing a clear top to AccountDetailsFragment.
     */
    override fun toNewAccountDetails(account: Account) {
        // Inflating a fresh graph with accountDetailsFragment as its start destination and setting
        // it replaces the controller's whole back stack, so this page becomes the root.
        val navGraph = navController.navInflater.inflate(NetbankR.navigation.dashboard_accounts)
        navGraph.setStartDestination(NetbankR.id.accountDetailsFragment)
        navController.setGraph(
            navGraph,
            bundleOf(
                "account" to account,
            ),
        )
    }

    override fun navigateToAccountDetails(account: Account) {
        // Delegates to the accounts module with this activity as the context. Unlike the other
        // show methods, it does not finish the proxy.
        inbound.showAccountDetails(this, account)
    }

    /**
     * Performs an up navigation just like the up button.
     */
    override fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Navigates to the manage page.
     */
    override fun toAccountManage(account: Account) {
        // Unlike toNewAccountDetails, this pushes onto the current back stack, so navigating up
        // returns to the page beneath it.
        navController.navigate(
            NetbankR.id.action_to_accountManageFragment,
            bundleOf("account" to account),
        )
    }

    override fun showDuckCreekInsuranceDetails(
        accountNumberHash: String,
        productCode: String,
        policyNumber: String,
    ) {
        startActivity(
            accountsNavigation.createDuckCreekInsuranceIntent(
                accountNumberHash,
                productCode,
                policyNumber,
            ),
        )
        // Finished right after starting, so the proxy is not left behind the insurance page.
        finish()
    }

    override fun showNewInsuranceAccountDetails(insurancePolicyNumber: String) {
        startActivity(
            accountsNavigation.createInsuranceHubIntent(insurancePolicyNumber, this),
        )
        finish()
    }

    /**
     * Navigates to the search filter page.
     */
    override fun toSearchFilter(
        account: Account,
        isFallBackExperience: Boolean,
        isFromNewAccountDetails: Boolean,
    ) {

        // Pushes the filter page onto the existing back stack, passing the account and the
        // fallback flag as arguments.
        navController.navigate(
            NetbankR.id.action_to_searchFilterFragment,
            bundleOf(
                "account" to account,
                "isFallBackExperience" to isFallBackExperience,
            ),
        )
    }

    /**
     * Navigates to the search result page.
     */
    override fun toSearchResult(
        filter: TransactionFilter,
        account: Account,
        isFallBackExperience: Boolean,
    ) {

        navController.navigate(
            NetbankR.id.action_to_searchResultFragment,
            bundleOf(
                "filter" to filter,
                "account" to account,
                "isFallBackExperience" to isFallBackExperience,
            ),
        )
    }

    /**
     * Sets the search filter page as the start destination of the accounts graph.
     */
    override fun showSearchFilterPage(
        account: Account,
        isFallbackExperience: Boolean,
    ) {
        // In contrast to toSearchFilter, this rebuilds the graph with the filter page as its root,
        // so nothing sits beneath it in this controller.
        val navGraph = navController.navInflater.inflate(NetbankR.navigation.dashboard_accounts)
        navGraph.setStartDestination(NetbankR.id.searchFilterFragment)
        navController.setGraph(
            navGraph,
            bundleOf(
                "account" to account,
                "isFallBackExperience" to isFallbackExperience,
            ),
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // Every action on every dialog finishes the proxy, whatever dialogId and actionId are.
        finish()
    }

    private fun shouldStartAtSearchFilter(): Boolean =
        intent != null && intent.getBooleanExtra(KEY_START_TRANSACTION_SEARCH_FILTER_PAGE, false)

    override fun showAccountSettings(account: Account) {
        // The settings intent receives the incoming data URI and extras, so deep-link parameters
        // carry over to the settings page.
        val intent = accountSettingsNav.createAccountSettingsIntent(
            account = account,
            data = this@AccountDetailsProxyActivity.intent.data,
            extras = this@AccountDetailsProxyActivity.intent.extras,
        )
        startActivityWithAuthenticationCheck(intent)
        finish()
    }
}
