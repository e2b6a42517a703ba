/*
 * Runs the legacy onboarding screen. On creation it reads an entry point and an account number
 * from the launching intent, checking URI query parameters before extras, and passes both to the
 * presenter. If either value is missing, it shows a generic error page instead. The presenter then
 * drives it through the BuyNowPayLaterView methods, which swap fragments into mainContainer,
 * launch biometric or netcode step-up, or finish. Transactions built while the activity is not
 * resumed wait in fragmentTransaction until onResumeFragments. Step-up results come back through
 * startForResult and go either to a set-PIN fragment on top or to the presenter.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterActivityOnboardingBinding
import com.fenletra.buynowpaylater.ui.extension.findTopFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.listener.ActivatedCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.listener.ErrorPageCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.listener.RepaymentCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener.SetPinCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener.SetPinListener
import com.fenletra.buynowpaylater.ui.onboarding.legacy.success.SuccessFragment
import com.fenletra.buynowpaylater.ui.onboarding.legacy.success.listener.SuccessCallback
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.ui.base.R as BaseResources

import javax.inject.Inject

class BuyNowPayLaterActivity :
    Hilt_BuyNowPayLaterActivity<BuyNowPayLaterView, BuyNowPayLaterPresenter>(),
    BuyNowPayLaterView,
    ErrorPageCallback,
    RepaymentCallback,
    SetPinCallback,
    ActivatedCallback,
    SuccessCallback {

    /**
     * createPresenter returns this instance as-is, so the base class's presenter is the injected
     * one.
     */
    @Inject
    lateinit var onboardingPresenter: BuyNowPayLaterPresenter

    /**
     * Builds the biometric and netcode step-up intents that are launched through startForResult.
     */
    @Inject
    lateinit var stepUpNav: StepUpNav
    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> handleStepUpCompleted()
            // Result codes other than OK and CANCELED are ignored.
            Activity.RESULT_CANCELED -> handleStepUpCancelled()
        }
    }

    /**
     * Holds the one transaction waiting for onResumeFragments. Each commitTransaction call made
     * while not resumed replaces whatever is held here.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    override fun createPresenter(): BuyNowPayLaterPresenter = onboardingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Binds the layout inflated by setContentViewWithToolbar. The binding object itself is not
        // kept.
        BuyNowPayLaterActivityOnboardingBinding
            .bind(setContentViewWithToolbar(AppResources.layout.buy_now_pay_later_activity_onboarding))
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }
        supportFragmentManager.setupForAccessibility()
        prepareToolbar()
        registerOnBackPressedCallback()
        // A null intent takes the same error path as a missing entry point or account number.
        intent?.let { startingIntent ->
            val entryPoint = getEntryPoint(startingIntent)
            val accountNumber = getBuyNowPayLaterAccountNumber(startingIntent)
            // The presenter is started only when both values are present. For example, an intent
            // carrying just an account number shows the error page, and the presenter's onCreate
            // is never called.
            if (entryPoint != null && accountNumber != null) {
                presenter.onCreate(entryPoint, accountNumber)
            } else {
                showOnboardingErrorPage()
            }
        } ?: run { showOnboardingErrorPage() }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Commit the transaction deferred while the activity was not resumed
        fragmentTransaction?.commit()
        // Cleared after committing because committing the same FragmentTransaction a second time
        // on the next resume would throw.
        fragmentTransaction = null
    }

    override fun hideNavigationButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun showBackButton() {
        val value = TypedValue()
        // Resolves the theme's homeAsUpIndicator attribute to a drawable resource id, following
        // references, so the themed back arrow is shown.
        theme.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, value, true)
        setHomeAsUpButton(value.resourceId)
    }

    override fun showCloseButton() = setHomeAsUpButton(R.drawable.icon_control_close24)

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Arguments not named here take the defaults declared by the overridden signature.
     */
    override fun showStepPayUpdateErrorPage() = showErrorPage(
        headerText = getString(AppResources.string.buy_now_pay_later_update_require_title),
        bodyText = getString(AppResources.string.buy_now_pay_later_update_require_description),
        actionButtonText = getString(BaseResources.string.btn_okay)
    )

    override fun showErrorPage(
        pageName: String?,
        headerText: String?,
        bodyText: String?,
        icon: String?,
        actionButtonText: String?,
        actionButtonUrl: String?,
        analyticsItem: AnalyticsItem?
    ) {
        val fragmentTag = ErrorFragment.FRAGMENT_TAG
        // Nothing happens if an ErrorFragment is already present under its tag, so repeated error
        // calls never stack error pages.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val newTransaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    AppResources.id.mainContainer,
                    ErrorFragment.newInstance(
                        pageName,
                        headerText,
                        bodyText,
                        icon,
                        actionButtonText,
                        actionButtonUrl,
                        analyticsItem
                    ),
                    fragmentTag
                )
            // Goes through commitTransaction, so the page appears now if resumed and otherwise on
            // the next resume.
            commitTransaction(newTransaction)
        }
    }

    override fun showSuccessPage(
        headerText: String?,
        bodyText: String?,
        actionButtonText: String?,
        analyticsItem: AnalyticsItem?
    ) {
        val fragmentTag = SuccessFragment.FRAGMENT_TAG
        // Skipped when a SuccessFragment is already present, and it replaces the container content
        // the same way as the error page.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val newTransaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    AppResources.id.mainContainer,
                    SuccessFragment.newInstance(
                        headerText,
                        bodyText,
                        actionButtonText,
                        analyticsItem
                    ),
                    fragmentTag
                )
            commitTransaction(newTransaction)
        }
    }

    /**
     * The generic error page: showErrorPage with every argument left at its default.
     */
    override fun showOnboardingErrorPage() = showErrorPage()

    override fun showSetPinPage(accountNumber: String?) {
        val fragmentTag = SetPinFragment.FRAGMENT_TAG
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val newTransaction = supportFragmentManager
                .beginTransaction()
                .add(
                    AppResources.id.mainContainer,
                    SetPinFragment.newInstance(accountNumber),
                    fragmentTag
                )
                .addToBackStack(fragmentTag)
            commitTransaction(newTransaction)
        }
    }

    override fun showActivatedPage(warningHeader: String?, warningDescription: String?) {
        val fragmentTag = ActivatedFragment.FRAGMENT_TAG
        // Skipped when an ActivatedFragment is already present. Like set-PIN, it is added over the
        // current fragment with a back-stack entry.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val newTransaction = supportFragmentManager
                .beginTransaction()
                .add(
                    AppResources.id.mainContainer,
                    ActivatedFragment.newInstance(warningHeader, warningDescription),
                    fragmentTag
                )
                .addToBackStack(fragmentTag)
            commitTransaction(newTransaction)
        }
    }

    override fun showLogin() {
        // Passes this activity's own launching intent, which carries the same entry point and
        // account number.
        startActivityWithAuthenticationCheck(intent)
    }

    override fun showRepaymentPage(entry: EntryPoint, accountNumber: String) {
        val fragmentTag = RepaymentFragment.FRAGMENT_TAG
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // Commits immediately, without the resumed-state deferral of commitTransaction, and
            // replaces the container content without a back-stack entry.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    AppResources.id.mainContainer,
                    RepaymentFragment.newInstance(entry, accountNumber),
                    fragmentTag
                )
                .commit()
        }
    }

    override fun updateTitle(title: String) {
        // Sets the action bar title to an empty string first, then setTitle sets the activity
        // title.
        supportActionBar?.setTitle(StringBuilder().toString())
        setTitle(title)
    }

    /**
     * A non-null accountId gives RESULT_OK with the id stored under RESULT_PARAM_ACCOUNT_ID; for
     * example, 42 gives RESULT_OK with accountId=42. A null gives RESULT_CANCELED with no data.
     */
    override fun prepareResultForEntryPoint(accountId: Long?) {
        val data: Intent?
        if (accountId != null) {
            data = Intent().apply {
                putExtra(RESULT_PARAM_ACCOUNT_ID, accountId)
            }
            setResult(RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    override fun finishPage() {
        finish()
    }

    override fun closePage() {
        finish()
    }

    /**
     * The outcome arrives in startForResult, which dispatches to handleStepUpCompleted or
     * handleStepUpCancelled.
     */
    override fun requestBiometricStepUp() {
        startForResult.launch(stepUpNav.createBiometricStepUpIntent())
    }

    override fun requestNetCodeStepUp() {
        startForResult.launch(stepUpNav.createNetcodeStepUpIntent())
    }

    override fun openActionUrl(url: String?) {
        // A null url is ignored.
        url?.let {
            uiDeepLink.openDeepLink(
                activity = this,
                deepLink = it
            )
        }
    }

    private fun commitTransaction(nextTransaction: FragmentTransaction) {
        // Commits only in RESUMED. Otherwise the transaction is parked so that it is not committed
        // after the state may have been saved, which would throw. onResumeFragments commits it
        // later.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            nextTransaction.commit()
        } else {
            // Do this on onResumeFragment
            fragmentTransaction = nextTransaction
        }
    }

    @Suppress("DEPRECATION")
    private fun getBuyNowPayLaterAccountNumber(intent: Intent): String? {
        // The URI query parameter accountnumber takes priority over the accountNumber extra. If
        // both are present, the URI value is returned.
        val accountNUmberFromUri = intent.data?.getQueryParameter(PARAM_ACCOUNT_NUMBER)
        return accountNUmberFromUri ?: intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
    }

    private fun getEntryPoint(intent: Intent): EntryPoint? {
        // The entry query parameter is mapped by name first. When that yields null, the
        // Serializable extra is read instead, using the typed overload on API 33 and later and an
        // unchecked cast before that.
        val entryPoint: EntryPoint? = EntryPoint.getEntryTypeByName(intent.data?.getQueryParameter(PARAM_ENTRY_POINT))
        return entryPoint ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_ENTRY_POINT) as EntryPoint?
        }
    }

    private fun handleStepUpCancelled() {
        // While a set-PIN fragment is on top, a cancelled step-up is ignored and that page stays.
        // Otherwise the presenter finishes the activity.
        if (findTopFragment() is SetPinListener) return
        presenter.onStepUpCancelled()
    }

    private fun handleStepUpCompleted() {
        // Completion goes to a set-PIN fragment on top. When any other fragment is on top, or none
        // is, the presenter reruns its checks.
        findTopFragment()?.let {
            if (it is SetPinListener) {
                it.onStepUpCompleted()
            } else {
                presenter.onStepUpCompleted()
            }
        } ?: presenter.onStepUpCompleted()
    }

    @Suppress("DEPRECATION")
    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val fragments = supportFragmentManager.fragments
                    // The most recently added fragment, or null when the manager holds none.
                    val currentFragment = fragments.getOrNull(fragments.size - 1)
                    // Finishes when the top fragment is not a BackPressListener, including when
                    // there is no fragment, or when its onBackPress returns true. A false return
                    // keeps the activity open.
                    if (currentFragment !is BackPressListener || currentFragment.onBackPress()) {
                        finish()
                    }
                }
            }
        )
    }

    private fun prepareToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Getting a drawable from a color resource yields a flat color drawable. The zero
        // elevation below removes the bar's shadow.
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.background))
        supportActionBar?.elevation = 0f
    }

    @Suppress("DEPRECATION")
    private fun setHomeAsUpButton(drawableRes: Int) {
        // Loads the drawable through the application context rather than the activity theme.
        val upArrow = ContextCompat.getDrawable(applicationContext, drawableRes)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(upArrow)
        }
    }

    companion object {
        /**
         * Public so the launching screen can read the account id from the result set in
         * prepareResultForEntryPoint.
         */
        const val RESULT_PARAM_ACCOUNT_ID = "accountId"
        private const val EXTRA_ENTRY_POINT = "entryPoint"
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        /**
         * Query parameter names differ from the extra keys: entry versus entryPoint, and
         * accountnumber versus accountNumber.
         */
        private const val PARAM_ENTRY_POINT = "entry"
        private const val PARAM_ACCOUNT_NUMBER = "accountnumber"

        /**
         * Sets extras only and no data URI, so both getters fall back to these extras.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            entryPoint: EntryPoint,
            buyNowPayLaterAccountNumber: String
        ): Intent = Intent(context, BuyNowPayLaterActivity::class.java).apply {
            putExtra(EXTRA_ENTRY_POINT, entryPoint)
            putExtra(EXTRA_ACCOUNT_NUMBER, buyNowPayLaterAccountNumber)
        }
    }
}
