/*
 * Hosts the business cash flow period detail screen. It closes when the feature switch is off, and
 * it hands deep links to a compose host when the uplift flag is on. Otherwise it shows either a
 * tabbed host fragment or the monthly fragment, both under one shared tag. Launch arguments come
 * from createIntent, or for a deep link are rebuilt from the URI query and the current time. Back,
 * refresh and settings results go to the view model as UiEvents, while error callbacks replace or
 * adjust the fragment under that tag.
 */
package com.fenletra.businesscashflow.ui.period.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.ActivityBusinessCashFlowPeriodDetailBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import com.fenletra.businesscashflow.ui.error.view.BusinessCashFlowErrorFragment
import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.UiEvent
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailViewModel
import com.fenletra.businesscashflow.ui.period.host.view.BusinessCashFlowPeriodHostFragment
import com.fenletra.businesscashflow.ui.period.monthly.view.BusinessCashFlowPeriodDetailMonthlyFragment
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.BusinessCashFlowNav

import dagger.hilt.android.AndroidEntryPoint

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class BusinessCashFlowPeriodDetailActivity :
    Hilt_BusinessCashFlowPeriodDetailActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(),
    ErrorListener {

    @Inject
    lateinit var businessCashFlowSwitch: BusinessCashFlowSwitch

    @Inject
    lateinit var businessCashFlowUpliftFlag: BusinessCashFlowUpliftFlag

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    private val viewModel: BusinessCashFlowPeriodDetailViewModel by viewModels()

    /**
     * The mode is NONE because the binding is only read from lifecycle callbacks on the main
     * thread, so no locking is needed.
     */
    private val viewBinding: ActivityBusinessCashFlowPeriodDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBusinessCashFlowPeriodDetailBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field so it exists before the activity starts. RESULT_OK refetches data,
     * while a cancel or any other code is reported as no eligible accounts being selected.
     */
    private val startSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                viewModel.onUiEvent(UiEvent.OnFetchData)
            } else {
                viewModel.onUiEvent(UiEvent.OnNoEligibleAccountsSelected)
            }
        }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    /**
     * The compose host starts at the route for the deep link's money type and month key; a null
     * type becomes an empty string.
     */
    private fun buildBcfUpliftIntent(): Intent {
        val bundle = buildDefaultBundle()
        val period = bundle.getString("type") ?: ""
        val summaryKey = bundle.getString("summaryKey") ?: ""
        val route = BusinessCashFlowPeriodDetailNavigation.getNavigatedFromDeepLinkRoute(
            summaryKey = summaryKey,
            moneyType = period,
        )
        val bcfNavigation = BusinessCashFlowNavigation(
            startDestination = BusinessCashFlowNavigation.BusinessCashFlowRoute.CustomComponentRoute(route)
        )
        val activityNavParams = ComposeNavigationHostActivity.NavigationParameters(
            componentNavigation = bcfNavigation,
        )
        return ComposeNavigationHostActivity.createIntent(this, activityNavParams)
    }

    private fun buildDefaultBundle(): Bundle {
        // Only the query values moneyin and moneyout, in any letter case, map to a type; any other
        // value leaves the type null.
        val type = when (intent.data?.getQueryParameter(MONEY_TYPE)?.lowercase()) {
            "moneyin" -> "MONEY_IN_TYPE"
            "moneyout" -> "MONEY_OUT_TYPE"
            else -> null
        }

        // The current instant is taken in the Australia/Sydney zone, so the month key follows that
        // zone and not the device zone.
        val summaryKey = ZonedDateTime
            .now()
            .withZoneSameInstant(ZoneId.of("Australia/Sydney"))

        val bundle = Bundle().apply {
            putString(MONEY_TYPE, type)
            // For example, a moment in March gives a key ending in -03, and fromDate is the same
            // moment twelve months earlier.
            putString(SELECTED_SUMMARY_KEY, summaryKey.format(DateTimeFormatter.ofPattern("yyyy-MM")))
            putSerializable(FROM_DATE, summaryKey.minusMonths(MONTHS_REQUIRED_PREVIOUS))
            putSerializable(TO_DATE, summaryKey)
        }
        return bundle
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The view model hears about the back press before the default back handling runs.
        viewModel.onUiEvent(UiEvent.OnNavigateBack)
        super.onBackPressed()
    }

    /**
     * Only a monthly fragment under DETAIL_FRAGMENT_TAG reacts; if the host or error fragment is
     * shown, the cast yields null and nothing happens.
     */
    override fun hideErrorBanner() {
        val fragment = supportFragmentManager.findFragmentByTag(DETAIL_FRAGMENT_TAG)
        (fragment as? BusinessCashFlowPeriodDetailMonthlyFragment)?.hideLoadTransactionsError()
    }

    /**
     * The error fragment replaces the detail fragment under its class-name tag, so later banner
     * calls find no fragment. selectedTabType is ignored, and moneyType is read from intent
     * extras, not from the deep-link query.
     */
    override fun onError(selectedTabType: String?) {
        showFragment(
            BusinessCashFlowErrorFragment.newInstance(
                navigationFromScreen = ErrorNavigationFromScreen.PERIOD_DETAIL,
                moneyType = intent.getStringExtra(MONEY_TYPE),
                hideToolbar = true
            )
        )
    }

    @SuppressLint("CommitTransaction")
    private fun showFragment(
        fragment: Fragment,
        tag: String = fragment.javaClass.name
    ) {
        // Replace keeps a single fragment in the container, and the transaction is not added to
        // the back stack.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()
    }

    internal fun refreshData() {
        viewModel.onUiEvent(UiEvent.OnRefreshData)
    }

    /**
     * @return true if foreground Activity requires user to be logged in
     */
    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Returns true only for the /moneyinout path with a non-blank type value, even a value that
     * buildDefaultBundle cannot map.
     */
    fun navigatedFromDeepLink() =
        intent?.data?.path == "/moneyinout" && !intent.data?.getQueryParameter("type")
            .isNullOrBlank()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // With the feature off, the activity closes before any content is set.
        if (!businessCashFlowSwitch.isBusinessCashFlowEnabled()) {
            finish()
            return
        }

        // Uplifted deep links leave this activity for the compose host, and nothing further is set
        // up.
        if (navigatedFromDeepLink() && businessCashFlowUpliftFlag.variation()) {
            startActivity(buildBcfUpliftIntent())
            finish()
            return
        }

        applyEdgeToEdgePadding(viewBinding.root)
        setContentView(viewBinding.root)
        setupToolbar()

        // Deep links carry their arguments in the URI, so a bundle is rebuilt from it.
        val intentExtras = if (navigatedFromDeepLink()) {
            buildDefaultBundle()
        } else {
            intent?.extras
        }

        intentExtras?.let {
            // Only money out changes the title; money in keeps the layout's title.
            if (it.getString(MONEY_TYPE) == "MONEY_OUT_TYPE") {
                viewBinding.toolbar.title = getString(R.string.business_cash_flow_money_out)
            }
        }
        val weeklyTabsActive =
            businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled() || businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()
        // The tab type is read from the intent, not intentExtras, so a deep link gets the monthly
        // fragment unless its intent also carries that extra.
        val tabTypeNotNullAndTabsActive = weeklyTabsActive && intent?.getStringExtra(
            SUMMARY_TAB_TYPE_KEY
        ) != null
        if (tabTypeNotNullAndTabsActive) {
            showFragment(
                BusinessCashFlowPeriodHostFragment.createInstance(intentExtras),
                DETAIL_FRAGMENT_TAG
            )
        } else {
            showFragment(
                BusinessCashFlowPeriodDetailMonthlyFragment.createInstance(intentExtras),
                DETAIL_FRAGMENT_TAG
            )
        }
    }

    internal fun showSettings() {
        // The outcome arrives in startSettingsActivityForResult.
        startSettingsActivityForResult.launch(navigation.createSettingsIntent())
    }

    override fun showErrorBanner() {
        val fragment = supportFragmentManager.findFragmentByTag(DETAIL_FRAGMENT_TAG)
        (fragment as? BusinessCashFlowPeriodDetailMonthlyFragment)?.showLoadTransactionsError()
    }

    companion object {
        /**
         * Dates are stored as serializable extras, nulls included. A null tab type later selects
         * the monthly fragment.
         */
        fun createIntent(
            context: Context,
            selectedSummaryKey: String,
            moneyType: String,
            fromDate: ZonedDateTime?,
            toDate: ZonedDateTime?,
            summaryTabTypeKey: String? = null,
        ): Intent {
            val intent = Intent(context, BusinessCashFlowPeriodDetailActivity::class.java)

            intent.putExtra(SELECTED_SUMMARY_KEY, selectedSummaryKey)
            intent.putExtra(MONEY_TYPE, moneyType)
            intent.putExtra(FROM_DATE, fromDate)
            intent.putExtra(TO_DATE, toDate)
            intent.putExtra(SUMMARY_TAB_TYPE_KEY, summaryTabTypeKey)

            return intent
        }
    }
}
