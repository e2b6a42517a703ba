/*
 * Hosts the manage-account screen. It reads an Account from its arguments, hands it to the
 * presenter, and renders the list rows, shimmers and visuals that the presenter pushes back
 * through the AccountManageView methods. Row clicks reach the presenter through the adapter. The
 * presenter answers by calling one of the to...Page methods, which build an Intent from an
 * injected navigation adapter and start it, some for a result. Results come back through
 * onActivityResult or through two ActivityResultLaunchers and usually end in a presenter refresh.
 * Changes for the caller are gathered in resultIntent as the activity result, and in resultBundle,
 * which is published as a fragment result in onDestroy.
 */
package com.fenletra.accounts.management.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.details.ui.api.goal.DeleteEmergencyFundBehaviour
import com.fenletra.accounts.details.ui.api.goal.EditDeleteGoalBehaviour
import com.fenletra.accounts.details.ui.api.goal.GoalSettingsEventListener
import com.fenletra.accounts.management.business.AccountVisualItem
import com.fenletra.accounts.management.business.CardVisualItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.databinding.FragmentAccountManageBinding
import com.fenletra.accounts.management.ui.navigation.AccountManageOutbound
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.navigation.AccountsCustomisationNav
import com.fenletra.netbank.navigation.CreditCardCloseNav
import com.fenletra.netbank.navigation.CreditLimitChangeNav
import com.fenletra.netbank.navigation.DocumentsNav
import com.fenletra.netbank.navigation.GoalNav
import com.fenletra.netbank.navigation.OverdrawNotificationsNav
import com.fenletra.netbank.navigation.PersonalLoanNav
import com.fenletra.netbank.navigation.SpendLimitNav
import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.TransactionNotificationsNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.IntentUtils
import com.squareup.picasso.Picasso
import javax.inject.Inject
import timber.log.Timber

/**
 * These top-level request codes share their numeric values with the companion constants.
 * onActivityResult switches on the companion constants.
 */
private const val CLOSE_ACCOUNT_REQUEST_CODE = 1000
private const val CHANGE_CREDIT_LIMIT_REQUEST_CODE = 1001
private const val SPENDING_CAP_ONBOARDING_REQUEST_CODE = 1002
private const val CHANGE_SPENDING_CAP_REQUEST_CODE = 1003
private const val CARD_SETTINGS_REQUEST_CODE = 1004
private const val ACCOUNTS_CUSTOM_REQUEST_CODE = 1005
private const val REPAYMENT_ACCOUNT_REQUEST_CODE = 1006

const val ACCOUNT = "account"
/**
 * Result codes returned by the launched pages. onActivityResult and the close-account launcher
 * compare against the same numbers written as literals.
 */
private const val RESULT_CODE_CREDIT_CHANGE_SUCCESS = 512
private const val RESULT_CODE_CLI_CHANGE_SUCCESS = 514
private const val RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS = 513
private const val RESULT_CODE_ACCOUNT_CLOSED = 1024
private const val RESULT_CODE_CLOSE_MANAGE_ACCOUNT = 1025
private const val HAS_REMOVED_GOAL = "hasRemovedGoal"

class AccountManageFragment : Hilt_AccountManageFragment<AccountManageView, AccountManagePresenter>(),
    AccountManageView,
    GoalSettingsEventListener {

    /**
     * Custom [AccountManagePresenter] provider.
     */
    @Inject
    lateinit var accountManagePresenter: AccountManagePresenter

    /**
     * The injected navigation adapters are used here only to build Intents. This fragment then
     * decides whether to start each Intent plainly or for a result.
     */
    @Inject
    lateinit var accountDetailsNav: AccountDetailsNav

    @Inject
    lateinit var accountManageOutboundNav: AccountManageOutbound

    @Inject
    lateinit var accountsCustomisationNav: AccountsCustomisationNav

    @Inject
    lateinit var creditCardCloseNav: CreditCardCloseNav

    @Inject
    lateinit var creditLimitChangeNav: CreditLimitChangeNav

    /**
     * Documents navigation adapter that will be injected by this fragment by it's parent entity.
     */
    @Inject
    lateinit var documentsNav: DocumentsNav

    /**
     * Overdraw notification navigation adapter that will be injected by this fragment by it's parent entity.
     */
    @Inject
    lateinit var overdrawNotificationsNav: OverdrawNotificationsNav

    /**
     * Goal navigation adapter that will be injected by this fragment by it's parent entity.
     */
    @Inject
    lateinit var goalNav: GoalNav

    @Inject
    lateinit var personalLoanNav: PersonalLoanNav

    @Inject
    lateinit var spendLimitNav: SpendLimitNav

    @Inject
    lateinit var spendLimitOnBoardingNav: SpendLimitOnBoardingNav

    /**
     * Statements navigation adapter that will be injected by this fragment by it's parent entity.
     */
    @Inject
    lateinit var statementsNav: StatementsNav

    /**
     * Transaction notification navigation adapter that will be injected by this fragment by it's parent entity.
     */
    @Inject
    lateinit var transactionNotificationsNav: TransactionNotificationsNav

    @Inject
    lateinit var cardsNav: CardsNav

    @Inject
    lateinit var picasso: Picasso

    /**
     * View binding.
     */
    private var viewBinding: FragmentAccountManageBinding? = null

    /**
     * Adapter for manage list.
     */
    private lateinit var accountManageAdapter: AccountManageAdapter

    /**
     * Intent for return result.
     */
    private val resultIntent = Intent()
    /**
     * Mirrors the flags put into resultIntent, for hosts that read the fragment result instead. It
     * gathers flags for the whole life of the fragment and is published once, in onDestroy. The
     * balance-changed Account is put only into resultIntent, never into this bundle.
     */
    private val resultBundle = Bundle()

    /**
     * Flag to indicate whether the goal section has been removed.
     */
    private var hasRemovedGoalSection = false

    /**
     * Set to true after the first onResume. viewBinding and the adapter survive the destruction of
     * the view, so onViewCreated checks this flag to avoid setting everything up again when the
     * view is recreated.
     */
    private var hasLoadedView = false

    override var hasUnReadMessageBadge: Boolean = false
        private set

    /**
     * Reading a lateinit field before injection throws, so the base class must ask for the
     * presenter only after injection has run.
     */
    override fun createPresenter(): AccountManagePresenter = accountManagePresenter

    /**
     * Init the manage list.
     */
    private fun initManageList() {
        // Returns early when no activity is attached; in that case this call does not assign
        // accountManageAdapter.
        val applicableActivity = activity ?: return
        viewBinding?.let {
            val layoutManager = LinearLayoutManager(applicableActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.manageList.layoutManager = layoutManager

            // The adapter handles the clicking of manage item and displays it when required.
            accountManageAdapter = AccountManageAdapter(presenter)
            // Each call installs a new, empty adapter and discards the rows already shown, so the
            // presenter has to push the items again.
            it.manageList.adapter = accountManageAdapter
        }
    }

    /**
     * Called when a step-pay page reports a changed balance. The updated Account goes back to the
     * caller as the activity result, the list is rebuilt empty, and the presenter reloads from the
     * new account. initManageList must run before onRefreshRequested so the refreshed items land
     * in the new adapter.
     */
    private fun refreshAccountFromBalanceChanged(account: Account) {
        resultIntent.putExtra(EXTRA_ACCOUNT_BALANCE_CHANGED, account)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        initManageList()
        presenter.onRefreshRequested(account)
    }

    /**
     * Sets the goal-changed flag on both result channels. Calling it again only rewrites the same
     * true value.
     */
    private fun setResultForGoalChanged() {
        resultBundle.putBoolean(EXTRA_GOAL_CHANGED, true)
        resultIntent.putExtra(EXTRA_GOAL_CHANGED, true)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * A host that implements AccountNavigationHandler learns of the closure from resultBundle,
     * which it receives when onDestroy publishes the fragment result. Any other host gets a
     * RESULT_OK activity result carrying the closed flag and is then finished.
     */
    override fun closeAccount() {
        val activity = activity ?: return
        if (activity is AccountNavigationHandler) {
            resultBundle.putBoolean(EXTRA_ACCOUNT_CLOSED, true)
            activity.navigateUp()
        } else {
            resultIntent.putExtra(EXTRA_ACCOUNT_CLOSED, true)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    /**
     * Adds the delete-goal fragment without a container, under a known tag. openDeleteGoalDialog
     * later looks it up by that tag, so this method must run first.
     */
    override fun configDeleteGoalDialogFragment(account: Account, emergencyFundId: String) {
        val fragment = goalNav.createDeleteEmergencyFundFragment(account, emergencyFundId)
        childFragmentManager.commit {
            add(fragment, goalNav.nameForDeleteEmergencyFundFragment)
        }
    }

    /**
     * When goalDetails is null nothing is added, and a later openManageGoalDialog finds no
     * fragment and does nothing. A ClassCastException thrown while creating or adding the fragment
     * is logged and shown as the generic error.
     */
    override fun configManageGoalDialogFragment(account: Account, goalDetails: GoalDetailsDto?) {
        goalDetails ?: return
        try {
            val fragment = goalNav.createEditDeleteGoalFragment(account, goalDetails)
            childFragmentManager.commit {
                add(fragment, goalNav.nameForEditDeleteGoalFragment)
            }
        } catch (e: ClassCastException) {
            Timber.d(e)
            showGenericErrorLegacy()
        }
    }

    /**
     * Marks the goal section as removed, a flag that survives recreation through
     * onSaveInstanceState. It then drops the section from the list and reports a goal change to
     * the caller.
     */
    override fun emergencyFundDeleted() {
        hasRemovedGoalSection = true
        accountManageAdapter.removeGoalSection()
        setResultForGoalChanged()
    }

    /**
     * Takes the same three steps as emergencyFundDeleted.
     */
    override fun goalDeleted() {
        hasRemovedGoalSection = true
        accountManageAdapter.removeGoalSection()
        setResultForGoalChanged()
    }

    /**
     * An updated goal keeps its section in the list; only the caller is told that something
     * changed.
     */
    override fun goalUpdated() {
        setResultForGoalChanged()
    }

    override fun hideShimmersLoading() {
        accountManageAdapter.hideShimmersLoading()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only pages started with startActivityForResult report back here; the two launcher-based
        // flows never reach this method. Request codes and result codes that match no branch are
        // ignored.
        when (requestCode) {
            CREDIT_LIMIT_CHANGE_REQUEST_CODE -> {
                // Either success code from the credit-limit page reloads the card limits. For
                // example, 512 or 513 triggers a refresh, while RESULT_OK (-1) does not.
                if (resultCode == 512 || resultCode == 513) {
                    presenter.updateCardLimits()
                }
            }
            SPEND_LIMIT_ON_BOARDING_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onSpendLimitOnBoardingFinished()
                }
            }
            // Only 513 triggers a refresh from the spending-cap page.
            SPEND_CAP_REQUEST_CODE -> {
                if (resultCode == 513) {
                    presenter.updateCardLimits()
                }
            }
            CREDIT_CARD_CLOSE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onAccountClosed()
                }
            }
            // A successful customisation is recorded on both result channels, but the list itself
            // is not reloaded here.
            REQUEST_ACCOUNT_CUSTOMISATION_INTENT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    resultBundle.putBoolean(EXTRA_ACCOUNT_NAME_CHANGED, true)
                    resultIntent.putExtra(EXTRA_ACCOUNT_NAME_CHANGED, true)
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                }
            }
            CARD_SETTINGS_PAGE_REQUEST_CODE -> {
                // The card settings pages report a limit change with 514; any other result leaves
                // the limits as they are.
                if (resultCode == 514) {
                    presenter.updateCardLimits()
                }
            }
            BNPL_ONBOARDING_MANAGE_ACCOUNT_REQUEST_CODE_CHANGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshRepaymentAccount()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view because it is cleared only in onDestroy. When the view is
        // recreated, the old root is returned and only the edge-to-edge padding is applied again;
        // the action bar setup below is skipped.
        viewBinding?.let {
            viewBinding?.toolbar?.applyEdgeToEdgePadding()
            // Pads only the bottom of the list, by the spacing7x dimension, and leaves the top to
            // the toolbar's own padding.
            viewBinding?.manageList?.applyEdgeToEdgePadding(top = false, bottom = true, paddingBottom = it.root.resources.getDimensionPixelSize(HoneycombR.dimen.spacing7x))
            return it.root
        }

        viewBinding = FragmentAccountManageBinding.inflate(inflater, container, false)

        // Without a base MVP activity, the toolbar is not installed as the action bar.
        baseMvpActivity?.let {
            it.setSupportActionBar(viewBinding?.toolbar)

            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setHomeButtonEnabled(true)
            // The up button shows a close icon, with a matching content description for
            // accessibility.
            it.supportActionBar?.setHomeAsUpIndicator(HoneycombR.drawable.icon_control_close24)
            it.supportActionBar?.setHomeActionContentDescription(BaseResources.string.btn_close)
        }

        viewBinding?.toolbar?.applyEdgeToEdgePadding()
        // viewBinding was assigned just above, so the non-null assertions on it cannot fail here.
        viewBinding?.manageList?.applyEdgeToEdgePadding(top = false, bottom = true, paddingBottom = viewBinding!!.root.resources.getDimensionPixelSize(HoneycombR.dimen.spacing7x))

        return viewBinding!!.root
    }

    /**
     * Publishes resultBundle under ACCOUNT_MANAGE_KEY as the last step. Every flag set during the
     * fragment's life, such as account closed, goal changed or name changed, reaches the listener
     * at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
        setFragmentResult(ACCOUNT_MANAGE_KEY, resultBundle)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is notified on every resume. hasLoadedView is set only after this call, so
        // the first onViewCreated has already done the full setup.
        presenter.onViewResume()
        hasLoadedView = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the goal-removed flag is saved here; the account is restored from the fragment
        // arguments instead.
        outState.putBoolean(KEY_GOAL_REMOVED, hasRemovedGoalSection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips setup when the view is recreated after the first resume, because the binding, the
        // adapter and the list contents still live in this instance.
        if (!hasLoadedView) {
            (activity)?.setTitle(getString(R.string.manage_account))
            initManageList()
            // Restores the goal-removed flag; missing saved state or a missing key both give
            // false.
            hasRemovedGoalSection = savedInstanceState?.getBoolean(KEY_GOAL_REMOVED, false) ?: false

            arguments?.let {
                // Uses BundleCompat so the typed Parcelable read works on every supported API
                // level.
                val account = BundleCompat.getParcelable(it, ACCOUNT_ARG, Account::class.java)
                if (account != null) {
                    presenter.onViewCreate(account)
                    // Returning here skips the error. Reaching the next line means the arguments
                    // or the account were missing.
                    return
                }
            }
            showGenericErrorLegacy()
        }
    }

    override fun openDeleteGoalDialog() {
        val deleteGoalDialogFragment =
                childFragmentManager.findFragmentByTag(goalNav.nameForDeleteEmergencyFundFragment)

        if (deleteGoalDialogFragment is DeleteEmergencyFundBehaviour) {
            deleteGoalDialogFragment.onOpenEmergencyFundSettings()
        }
    }

    override fun openDialler(phoneNumber: String) {
        val dialIntent = IntentUtils.createDialIntent(phoneNumber)
        try {
            // Without a base MVP activity, nothing is opened and no exception is raised.
            baseMvpActivity?.openExternalApp(dialIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun openManageGoalDialog() {
        val changeGoalDialogFragment =
                childFragmentManager.findFragmentByTag(goalNav.nameForEditDeleteGoalFragment)

        if (changeGoalDialogFragment is EditDeleteGoalBehaviour) {
            changeGoalDialogFragment.onOpenGoalSettings()
        }
    }

    override fun setShowGoalSettings(showGoalSettings: Boolean) {

    }

    /**
     * Both the account visual and the card image go through addVisualItemToTop, so each one is
     * placed above the manage panels.
     */
    override fun showAccountVisual(type: AccountVisualType) {
        accountManageAdapter.addVisualItemToTop(AccountVisualItem(type))
    }

    override fun showCardImage(cardVisualItem: CardVisualItem) {
        accountManageAdapter.addVisualItemToTop(cardVisualItem)
    }

    override fun showDialogForNotCreditLimitSupportedProduct() {
        val heading = getString(R.string.unsupported_card_title)
        val content = getString(R.string.unsupported_card_message)
        showErrorDialog(heading, content, null)
    }

    override fun showDialogForNotPrimaryCardHolderToChangeCreditLimit() {
        val heading = getString(R.string.additional_card_holder_title)
        val content = getString(R.string.additional_card_holder_message)
        showErrorDialog(heading, content, null)
    }

    override fun showDialogForNotPrimaryCardHolderToChangeSpendingCap() {
        val heading = getString(R.string.additional_card_holder_title_spend_limit)
        val content = getString(R.string.additional_card_holder_message_spend_limit)
        showErrorDialog(heading, content, null)
    }

    /**
     * The flag chooses only the heading; both cases show the same body text.
     */
    override fun showDialogForSpendLimitsApiFailure(isSpendCapSectionClicked: Boolean) {
        if (isSpendCapSectionClicked) {
            var heading = getString(R.string.buy_now_pay_later_spend_cap_api_error_header)
            val content = getString(R.string.buy_now_pay_later_api_failure_message)
            showErrorDialog(heading, content, null)
        } else {
            var heading = getString(R.string.buy_now_pay_later_spend_limit_api_error_header)
            val content = getString(R.string.buy_now_pay_later_api_failure_message)
            showErrorDialog(heading, content, null)
        }
    }

    override fun showShimmersLoading(withCardVisual: Boolean) {
        accountManageAdapter.showShimmersLoading(withCardVisual)
    }

    /**
     * Started without a result, so this screen does not refresh when the user comes back from
     * increasing the loan.
     */
    override fun startIncreaseLoanActivity(url: String) {
        startActivity(personalLoanNav.createIncreaseLoanIntent(url))
    }

    override fun toAccountsCustomisationPage() {
        startActivityForResult(
            accountsCustomisationNav.createAccountsCustomisationIntent(),
            REQUEST_ACCOUNT_CUSTOMISATION_INTENT_CODE
        )
    }

    /**
     * Started without a result, like the personal and temporary overdraft reduction pages, so the
     * list is not refreshed when the user returns.
     */
    override fun toAdvancePayLimitReducePage(accountNumberHash: String) {
        val context = requireContext()
        startActivity(
            accountManageOutboundNav.createAdvancePayLimitReduceIntent(
                context =
                context,
                accountNumberHash = accountNumberHash
            )
        )
    }

    override fun toBuyNowPayLaterCardSettings(cardId: Int) {
        startActivity(cardsNav.createBuyNowPayLaterCardSettingsIntent(cardId))
    }

    /**
     * Passes the plain account number, not its hash. The page returns through request code 1006,
     * and a RESULT_OK there triggers refreshRepaymentAccount.
     */
    override fun toBuyNowPayLaterRepaymentAccountOptions(accountNumber: String) {
        startActivityForResult(
            accountManageOutboundNav.createBuyNowPayLaterOnboardingManageAccountIntent(accountNumber),
            BNPL_ONBOARDING_MANAGE_ACCOUNT_REQUEST_CODE_CHANGE
        )
    }

    /**
     * The spend cap and spend limit pages share the step-pay launcher, so both report back through
     * startStepPayForResult.
     */
    override fun toBuyNowPayLaterSpendCapPage(accountNumberHash: String) {
        startStepPayForResult.launch(
            accountManageOutboundNav.createBuyNowPayLaterSpendCapIntent(accountNumberHash)
        )
    }

    override fun toBuyNowPayLaterSpendLimitPage(accountNumberHash: String) {
        startStepPayForResult.launch(
            accountManageOutboundNav.createBuyNowPayLaterSpendLimitIntent(accountNumberHash)
        )
    }

    /**
     * Both card settings pages return through the same request code, so a 514 result from either
     * one reloads the card limits.
     */
    override fun toCardPage(cardId: Int) {
        startActivityForResult(
            cardsNav.createCardSettingsIntent(cardId, EntryPoint.ACCOUNTS),
            CARD_SETTINGS_PAGE_REQUEST_CODE
        )
    }

    override fun toCardSettingsPage(cardId: Int) {
        startActivityForResult(
            cardsNav.createLegacySettingsIntent(cardId),
            CARD_SETTINGS_PAGE_REQUEST_CODE
        )
    }

    override fun toCardsCarousel() {
        startActivity(cardsNav.createUpliftWalletIntent())
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires. Result 1024 treats
     * the account as closed, and 1025 finishes the host activity. Any other code, including
     * RESULT_OK, is ignored.
     */
    private val registerForBuyNowPayLaterCloseAccountResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                1024 -> {
                    presenter.onAccountClosed()
                }
                1025 -> {
                    activity?.finish()
                }
            }
        }

    override fun toCloseBuyNowPayLaterAccountPage(accountNumberHash: String) {
        registerForBuyNowPayLaterCloseAccountResult.launch(
            accountManageOutboundNav.createCloseAccountIntent(accountNumberHash)
        )
    }

    /**
     * If the navigator returns no Intent, the elvis return leaves the method without starting
     * anything.
     */
    override fun toCloseCreditCardPage(account: Account, accountLinkedCards: List<CardData>) {
        startActivityForResult(
            creditCardCloseNav.createCreditCardCloseIntent(
                account,
                accountLinkedCards
            ) ?: return,
            CREDIT_CARD_CLOSE_REQUEST_CODE
        )
    }

    override fun toCreditLimitPage(accountNumber: String, creditLimitChange: CreditLimitChange) {
        startActivityForResult(
            creditLimitChangeNav.createCreditLimitChangeIntent(accountNumber, creditLimitChange),
            CREDIT_LIMIT_CHANGE_REQUEST_CODE
        )
    }

    /**
     * isSsoStepUp is passed on to the activity's openLink. Without a base MVP activity, nothing
     * happens.
     */
    override fun toDeepLink(deepLink: String, isSsoStepUp: Boolean) {
        baseMvpActivity?.openLink(deepLink, isSsoStepUp)
    }

    override fun toDeepLinkWithExternalBrowser(deepLink: String) {
        baseMvpActivity?.openSsoLinkInExternalBrowser(deepLink)
    }

    override fun toInterestRateInformationPage(
        account: Account
    ) {
        startActivity(accountDetailsNav.createInterestRateInformationIntent(account))
    }

    override fun toOverdrawNotificationsPage(account: Account) {
        startActivity(overdrawNotificationsNav.createOverdrawNotificationsIntent(account))
    }

    override fun toPersonalOverdraftLimitReducePage(accountNumberHash: String) {
        val context = requireContext()
        startActivity(
            accountManageOutboundNav.createPersonalOverdraftLimitReduceIntent(
                context =
                context,
                accountNumberHash = accountNumberHash
            )
        )
    }

    override fun toProofOfBalancePage(accountNumber: String, productCode: String) {
        startActivity(documentsNav.createDocumentsIntent(accountNumber, productCode))
    }

    override fun toSpendLimitOnBoardingPage() {
        startActivityForResult(
            spendLimitOnBoardingNav.createSpendLimitOnBoardingIntent(),
            SPEND_LIMIT_ON_BOARDING_REQUEST_CODE
        )
    }

    /**
     * This screen always passes isFromSettings as true, and a 513 result from the page reloads the
     * card limits.
     */
    override fun toSpendingCapPage(accountNumber: String, creditLimitChange: CreditLimitChange) {
        startActivityForResult(
            spendLimitNav.createSpendLimitIntent(
                accountNumber = accountNumber,
                creditLimitChange = creditLimitChange,
                isFromSettings = true
            ),
            SPEND_CAP_REQUEST_CODE
        )
    }

    override fun toTemporaryOverdraftLimitReducePage(accountNumberHash: String) {
        val context = requireContext()
        startActivity(
            accountManageOutboundNav.createTemporaryOverdraftLimitReduceIntent(
                context =
                context,
                accountNumberHash = accountNumberHash
            )
        )
    }

    override fun toTransactionNotificationsPage(account: Account) {
        startActivity(transactionNotificationsNav.createTransactionNotificationsIntent(account))
    }

    override fun toViewStatementsPage(account: Account) {
        startActivity(statementsNav.createStatementsIntent(account))
    }

    /**
     * updateItem replaces a single row, while updateManagePanels replaces the whole list of
     * panels. Both need initManageList to have assigned the adapter first.
     */
    override fun updateItem(item: AccountManageListItem) {
        accountManageAdapter.updateItem(item)
    }

    override fun updateManagePanels(accountManageItems: List<AccountManageListItem>) {
        accountManageAdapter.updateManagePanels(accountManageItems)
    }

    /**
     * Handle the result of returning from the step pay activities.
     */
    private val startStepPayForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A refresh happens only on RESULT_OK with an Account extra under
            // EXTRA_ACCOUNT_BALANCE_CHANGED. If the Intent or the extra is missing, the ?. chain
            // stops and nothing happens.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data?.let { data ->
                        IntentCompat.getParcelableExtra(
                            data, EXTRA_ACCOUNT_BALANCE_CHANGED, Account::class.java
                        )
                    }?.let {
                        refreshAccountFromBalanceChanged(it)
                    }
                }
            }
        }

    /**
     * These are the request codes that onActivityResult switches on. Each value must stay
     * distinct, or results from different pages would be confused.
     */
    companion object {

        /**
         * Key for Credit Card Close result request.
         */
        private const val CREDIT_CARD_CLOSE_REQUEST_CODE = 1000

        /**
         * Key for spending cap page request.
         */
        private const val SPEND_CAP_REQUEST_CODE = 1003

        /**
         * Key for credit limit change request.
         */
        private const val CREDIT_LIMIT_CHANGE_REQUEST_CODE = 1001

        /**
         * Key for spend limit on boarding result code
         */
        private const val SPEND_LIMIT_ON_BOARDING_REQUEST_CODE = 1002

        /**
         * Saved state key for whether the goal section has been removed.
         */
        private const val KEY_GOAL_REMOVED = "hasRemovedGoal"

        /**
         * Key for card settings page request.
         */
        private const val CARD_SETTINGS_PAGE_REQUEST_CODE = 1004

        /**
         * Key for customising accounts request.
         */
        private const val REQUEST_ACCOUNT_CUSTOMISATION_INTENT_CODE = 1005

        /**
         * Key for change repayment account membership page request.
         */
        private const val BNPL_ONBOARDING_MANAGE_ACCOUNT_REQUEST_CODE_CHANGE = 1006

        /**
         * Argument key for the account.
         */
        private const val ACCOUNT_ARG = "account"

        /**
         * Fragment result key for the manage results.
         */
        private const val ACCOUNT_MANAGE_KEY = "accountManageKey"

        /**
         * Keys under which results are put into resultIntent and resultBundle.
         */
        private const val EXTRA_ACCOUNT_BALANCE_CHANGED = "accountBalanceChanged"
        private const val EXTRA_GOAL_CHANGED = "goalChanged"
        private const val EXTRA_ACCOUNT_CLOSED = "accountClosed"
        private const val EXTRA_ACCOUNT_NAME_CHANGED = "accountNameChanged"

        /**
         * Creates a new instance of [AccountManageFragment]
         */
        fun newInstance(account: Account): AccountManageFragment =
            AccountManageFragment().apply {
                // The account is stored under ACCOUNT_ARG, and onViewCreated reads it back as an
                // Account through BundleCompat.
                arguments = Bundle().apply {
                    putParcelable(ACCOUNT_ARG, account)
                }
            }
    }

    /**
     * The status bar uses the dark theme whenever night-mode resources are in use.
     */
    override fun isFragmentStatusBarThemeDark(): Boolean =
        resources.isUsingNightModeResources()
}
