/*
 * Hosts the business cash flow summary screen by swapping one content fragment at a time into a
 * single container: a summary, a set-up fragment for the empty state, or an error fragment.
 * Startup finishes early when the presenter reports the feature off, or hands a /summary deep link
 * to the compose host when the uplift flag is on. The presenter drives the screen through
 * showData, showEmptyState and showSettings, while onError and navigateToSettings let other
 * components call back in.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.ActivityBusinessCashFlowSummaryBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import com.fenletra.businesscashflow.ui.error.view.BusinessCashFlowErrorFragment
import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowPresenter
import com.fenletra.businesscashflow.ui.summary.empty.EmptyStateListener
import com.fenletra.businesscashflow.ui.summary.empty.view.BusinessCashFlowSetUpFragment
import com.fenletra.businesscashflow.ui.summary.host.view.BusinessCashFlowSummaryHostFragment
import com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.BusinessCashFlowNav

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class BusinessCashFlowSummaryActivity :
    Hilt_BusinessCashFlowSummaryActivity<BusinessCashFlowSummaryView, BusinessCashFlowPresenter>(),
    BusinessCashFlowSummaryView, ErrorListener, EmptyStateListener {

    @Inject
    lateinit var businessCashFlowPresenter: BusinessCashFlowPresenter

    @Inject
    lateinit var businessCashFlowOutbound: BusinessCashFlowOutbound

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    @Inject
    lateinit var businessCashFlowUpliftFlag: BusinessCashFlowUpliftFlag

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBusinessCashFlowSummaryBinding.inflate(layoutInflater) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; only RESULT_OK from settings makes the presenter react, and a cancel
     * leaves the screen unchanged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                presenter.onUserPreferenceChanged()
            }
        }

    override fun activityRequiresAuthentication() = true

    override fun createPresenter() = businessCashFlowPresenter

    /**
     * Build intent to route to Business Cash Flow Uplifted Summary screen
     */
    private fun buildBcfSummaryUpliftIntent() =
        ComposeNavigationHostActivity.createIntent(
            this,
            ComposeNavigationHostActivity.NavigationParameters(
                BusinessCashFlowNavigation(BusinessCashFlowNavigation.BusinessCashFlowRoute.Summary),
                null
            )
        )

    /**
     * Checks the set-up tag first; when neither the set-up nor the summary fragment is found it
     * returns the error tag, even if no fragment is attached.
     */
    private fun getTagForAnalytics() = when {
        supportFragmentManager.findFragmentByTag(SET_UP_FRAGMENT_TAG) != null -> SET_UP_FRAGMENT_TAG
        supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null -> FRAGMENT_TAG
        else -> ERROR_FRAGMENT_TAG
    }

    private fun navigatedFromDeepLink(): Boolean {
        // True only when the intent's URI path is exactly /summary; a launch without data gives
        // null, which compares false.
        return intent.data?.path == "/summary"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up edge to edge before any content is
        // attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        if (!presenter.isBusinessCashFlowEnabled()) {
            finish()
            return
        }

        // Deep-link launches go to the compose summary route when the uplift flag is on, and this
        // activity finishes so it stays off the back stack.
        if (navigatedFromDeepLink() && businessCashFlowUpliftFlag.variation()) {
            startActivity(buildBcfSummaryUpliftIntent())
            finish()
            return
        }

        applyEdgeToEdgePadding(viewBinding.root)
        setContentView(viewBinding.root)

        setupToolbar()

        // On recreation the fragment manager restores the previous fragment, and replacing it here
        // would discard that fragment and its state.
        if (savedInstanceState == null) {
            if (presenter.isTimePeriodFeatureEnabled()) {
                showFragment(
                    BusinessCashFlowSummaryHostFragment.newInstance(),
                    FRAGMENT_TAG
                )
            } else {
                showFragment(
                    BusinessCashFlowSummaryMonthlyFragment.newInstance(),
                    FRAGMENT_TAG
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.summary_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Replaces whatever content is shown with the error fragment, passing along the selected tab,
     * which may be null.
     */
    override fun onError(selectedTabType: String?) {
        showFragment(
            BusinessCashFlowErrorFragment.newInstance(
                navigationFromScreen = ErrorNavigationFromScreen.SUMMARY,
                selectedTab = selectedTabType,
                hideToolbar = true
            ),
            ERROR_FRAGMENT_TAG
        )
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_settings -> {
            presenter.trackBusinessCashFlowSettingsMenuClicked(getTagForAnalytics())
            showSettings()
            true
        }
        R.id.action_coach -> {
            presenter.trackBusinessCashFlowCoachMenuClicked()
            startActivity(businessCashFlowOutbound.createBusinessCashFlowCoachIntent(this))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-evaluated each time the menu is prepared, so the coach entry follows the presenter's
        // current answer.
        menu.findItem(R.id.action_coach)
            .setVisible(presenter.isBusinessCashFlowCoachEnabled())

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Reuses a summary fragment already registered under FRAGMENT_TAG by putting it back into the
     * container and asking it to refresh, or creates a new one; the time-period flag picks the
     * host or the monthly variant.
     */
    override fun showData() {
        if (presenter.isTimePeriodFeatureEnabled()) {
            val summaryHostFragment =
                supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (summaryHostFragment != null) {
                showFragment(summaryHostFragment, FRAGMENT_TAG)
                (summaryHostFragment as BusinessCashFlowSummaryHostFragment).updateData()
            } else {
                showFragment(
                    BusinessCashFlowSummaryHostFragment.newInstance(),
                    FRAGMENT_TAG
                )
            }
        } else {
            val summaryFragment =
                supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (summaryFragment != null) {
                showFragment(summaryFragment, FRAGMENT_TAG)

                (summaryFragment as BusinessCashFlowSummaryMonthlyFragment).reloadData()
            } else {
                showFragment(
                    BusinessCashFlowSummaryMonthlyFragment.newInstance(),
                    FRAGMENT_TAG
                )
            }
        }
    }

    /**
     * Uses its own tag so that getTagForAnalytics can tell the empty state apart from the summary.
     */
    override fun showEmptyState() {
        showFragment(
            BusinessCashFlowSetUpFragment.newInstance(),
            SET_UP_FRAGMENT_TAG
        )
    }

    /**
     * Each call replaces the container's content with a plain commit, which runs asynchronously
     * and throws if issued after the activity's state has been saved.
     */
    @SuppressLint("CommitTransaction")
    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()
    }

    override fun showErrorBanner() {
        super.showErrorBanner()
    }

    override fun hideErrorBanner() {
        super.hideErrorBanner()
    }

    override fun showSettings() {
        startForResult.launch(navigation.createSettingsIntent())
    }

    /**
     * Unlike the menu path, it records a settings call-to-action click instead of a menu click
     * before opening settings.
     */
    fun navigateToSettings() {
        presenter.trackBusinessCashFlowSettingsCtaClicked()
        showSettings()
    }
}
