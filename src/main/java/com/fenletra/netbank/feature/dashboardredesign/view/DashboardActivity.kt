/*
 * Hosts the signed-in dashboard as the view half of a presenter pair: it shows bottom-tab
 * navigation, dialogs and tooltips, and hands user actions and intent data to DashboardPresenter.
 * onCreate sends users who are not signed in to login and returns. Otherwise it builds the layout
 * and passes the deep-link parameter, broadcast messages and CCM result from the intent to the
 * presenter. Later intents come through onNewIntent and onResume, which route their extras to the
 * presenter and remove one-shot extras so they are handled once. currentNavController holds the
 * active tab's NavController for in-tab navigation. The log-off flags set by the dialog and by
 * onAuthExpired decide where popOutDashboard sends the user.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.presenter.DashboardPresenter
import com.fenletra.dashboard.ui.feature.dashboard.view.DashboardView
import com.fenletra.dashboard.ui.feature.dashboard.view.LogoutScrollListener
import com.fenletra.dashboard.ui.flag.DashboardEdgeToEdgeFlag
import com.fenletra.dashboard.ui.flag.DashboardSwitch
import com.fenletra.dashboard.ui.widget.OnboardingTooltip
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarTheme
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultIllustrationData
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.application.navigation.NotificationPendingNavigationManager
import com.fenletra.netbank.databinding.ActivityNewDashboardBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity
import com.fenletra.netbank.feature.cashinnovation.AtmDepositCodesActivity
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingActivity
import com.fenletra.netbank.feature.dashboardredesign.extensions.setupWithNavController
import com.fenletra.netbank.feature.malware.MalwareScanner
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.listener.AuthExpiryHandler
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.PaymentsSocialNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.AppBackgroundingObserver
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.BroadcastMessageUtils
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The presenter drives this activity through DashboardView. The other interfaces let the log-off
 * and cardless dialogs, the pay-and-transfer sheet, auth expiry and account screens call back into
 * it.
 */
@AndroidEntryPoint
class DashboardActivity :
    Hilt_DashboardActivity<DashboardView, DashboardPresenter>(),
    DashboardView,
    DialogHandler,
    PayAndTransferBottomSheetDialog.PayAndTransferActionHandler,
    AuthExpiryHandler,
    AccountNavigationHandler {

    companion object {
        /**
         * DIALOG_ID tags the log-off confirmation. In onDialogActionClicked, action ids 1 and 2
         * from any dialog other than 200 are treated as log-off OK and cancel.
         */
        private const val DIALOG_ID = 1
        private const val DIALOG_ACTION_ID_LOGOFF_OKAY = 1
        private const val DIALOG_ACTION_ID_LOGOFF_CANCEL = 2
        private const val PARAM_BROADCAST_MESSAGES = "broadcastMessages"
        private const val PARAM_CCM_STATUS_RESULT = "ccmStatusResult"
        private const val QUERY_PARAM_DEEP_LINK = "deeplink"
        /**
         * Request code for the permission request made from the rationale illustration's button.
         */
        private const val PERMISSIONS_REQUEST_POST_NOTIFICATION = 228

        /**
         * Public extra and query-parameter keys that other screens set. onNewIntent reads them,
         * and onResume removes two of them after use.
         */
        const val EXTRA_FORCE_SHOW_DASHBOARD = "showDashboard"
        const val EXTRA_SHOW_ACCOUNTS = "showAccounts"
        const val EXTRA_FEATURE_REDIRECT = "featureRedirect"
        const val EXTRA_SCROLL_TO_LOG_OFF = "scrollToLogOff"

        /**
         * JvmOverloads gives Java callers overloads without the optional arguments. A null
         * argument leaves its extra out, so onCreate reads null for it. The list is copied into an
         * ArrayList because putStringArrayListExtra takes only that type.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            broadcastMessages: List<String>? = null,
            ccmStatusResult: CcmStatusResult? = null
        ): Intent {
            return Intent(context, DashboardActivity::class.java).apply {
                broadcastMessages?.let {
                    putStringArrayListExtra(PARAM_BROADCAST_MESSAGES, ArrayList(it))
                }
                ccmStatusResult?.let {
                    // Stored as a Serializable, which is why onCreate reads it back with
                    // getSerializable.
                    putExtra(PARAM_CCM_STATUS_RESULT, it)
                }
            }
        }
    }

    /**
     * Returned by createPresenter, so `presenter` in this class is this injected instance.
     */
    @Inject
    lateinit var dashboardPresenter: DashboardPresenter

    /**
     * Checked once in onCreate to choose edge-to-edge drawing.
     */
    @Inject
    lateinit var dashboardEdgeToEdgeFlag: DashboardEdgeToEdgeFlag

    /**
     * Chooses which Yello navigation graph becomes the last bottom tab.
     */
    @Inject
    lateinit var dashboardSwitch: DashboardSwitch

    @Inject
    lateinit var dashboardNav: DashboardNav

    @Inject
    lateinit var loginNav: LoginNav

    @Inject
    lateinit var transferNav: TransferNav

    @Inject
    lateinit var tokenisationNav: TokenisationNav

    @Inject
    lateinit var authTools: AuthTools

    /**
     * Read only in onAuthExpired to learn whether expiry happened while the app was backgrounded.
     */
    @Inject
    lateinit var appBackgroundingObserver: AppBackgroundingObserver

    @Inject
    lateinit var paymentsSocialNav: PaymentsSocialNav

    @Inject
    lateinit var addressBookInbound: AddressBookInbound

    @Inject
    lateinit var digitalInterruptionNav: DigitalInterruptionNav

    @Inject
    lateinit var biometricOnboardingNav: BiometricOnboardingNav

    /**
     * Called on both onCreate and onNewIntent so navigation queued from a notification runs
     * whichever way the activity is reached.
     */
    @Inject
    lateinit var notificationPendingNavigationManager: NotificationPendingNavigationManager

    /**
     * Inflated on first use, which is setContentView in onCreate. NONE skips locking because the
     * binding is only touched on the main thread.
     */
    private val viewBinding: ActivityNewDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewDashboardBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until setupBottomNavigation runs. Every user of it goes through safe calls, so
     * navigation requests made before then do nothing.
     */
    private var currentNavController: LiveData<NavController>? = null

    /**
     * When set, it is reapplied as the selected tab after a result with request code 1 returns.
     */
    private var nextItemId: Int? = null

    /**
     * Captured in onAuthExpired. It makes popOutDashboard restart the dashboard instead of opening
     * the signed-out screen.
     */
    private var isLogOutHappenInBackground: Boolean = false

    /**
     * True only between the user confirming log-off and the next onAuthExpired. It is passed to
     * the signed-out screen intent.
     */
    private var isLoggedOutByUser: Boolean = false

    /**
     * Kept so dismissLogOffDialog can close the dialog the presenter asked for. Each
     * showLogOffDialog replaces it.
     */
    private var logOffDialog: DialogConfirmation? = null

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * The result is ignored.
     */
    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { /*no-op*/ }

    override fun createPresenter() = dashboardPresenter

    /**
     * Returns false, so the authentication checks are done by hand in onCreate and onResume.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun forceShowHome() {
        viewBinding.bottomNavigation.selectedItemId = NetbankResourceIds.ViewIdResources.dashboard_home
    }

    override fun forceShowYello() {
        viewBinding.bottomNavigation.selectedItemId = NetbankResourceIds.ViewIdResources.dashboard_yello
    }

    /**
     * Order matters. Edge-to-edge goes before the content view, and the auth check returns before
     * inflation so an unauthenticated launch never builds the UI or reaches the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dashboardEdgeToEdgeFlag.variation()) {
            enableEdgeToEdge()
        }

        if (!uiAuthTools.userIsAuthenticated()) {
            // The current intent is handed to the login intent builder, and this activity
            // finishes.
            startActivity(loginNav.createLoginIntent(intent))
            finish()
            return
        }

        notificationPendingNavigationManager.navigate(this)

        setContentView(viewBinding.root)
        setDashboardBackground()
        // Sets up navigation only on a fresh start. On recreation, onRestoreInstanceState does it.
        setupUI(savedInstanceState)

        // Null when the intent has no data URI or the URI lacks the deeplink parameter.
        val deepLinkQueryParam = intent.data?.getQueryParameter(QUERY_PARAM_DEEP_LINK)
        val broadcastMessages = intent.getStringArrayListExtra(PARAM_BROADCAST_MESSAGES)
        // API 33 and later use the typed getSerializable. Older versions use the untyped call with
        // a cast. The result is null when there are no extras or no entry.
        val ccmStatusResult = intent.extras?.run {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(PARAM_CCM_STATUS_RESULT, CcmStatusResult::class.java)
            } else {
                getSerializable(PARAM_CCM_STATUS_RESULT) as CcmStatusResult?
            }
        }

        // Any of the three values may be null, and the presenter receives them as they are.
        presenter.onViewCreated(deepLinkQueryParam, broadcastMessages, ccmStatusResult)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            requestNotificationPermission()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled. It restores the pending tab when one was recorded.
        if (requestCode == 1) {
            nextItemId?.let { viewBinding.bottomNavigation.selectedItemId = it }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter receives the two switch constants on every start.
        presenter.onStart(
            SwitchConstants.accessibilityServiceDetection,
            SwitchConstants.biometricAuthentication
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates Up to the active tab's graph. It returns false when there is no controller
        // yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after super has restored state, making up for setupUI skipping navigation setup
        // when savedInstanceState is non-null.
        presenter.setupNavigation()
    }

    override fun onResume() {
        super.onResume()
        // If the session ended while away, the user leaves the dashboard. The rest of the method
        // still runs in that case.
        if (!authTools.userIsAuthenticated()) {
            popOutDashboard()
        }
        // Missing extras give null and false, so an intent without them tells the presenter
        // nothing is pending.
        presenter.onResume(
            intent.getStringExtra("InAppDeepLink"),
            intent.getBooleanExtra("refreshAccounts", false),
            intent.getBooleanExtra("LOGOFF", false)
        )

        // Consume the one-shot extras so they are not handled again
        intent.removeExtra("InAppDeepLink")
        intent.removeExtra("refreshAccounts")
        intent.removeExtra("LOGOFF")
        intent.removeExtra("CeePushMessage")
        intent.removeExtra(EXTRA_FORCE_SHOW_DASHBOARD)
        intent.removeExtra(EXTRA_SHOW_ACCOUNTS)

        // Runs after the presenter's resume handling. An extra already used by onNewIntent was
        // removed there, so it is not applied twice.
        readPendingBottomNavRedirect(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Called after the resume cycle completes, unlike presenter.onResume above.
        presenter.onActivate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so the onResume that follows reads and clears this intent's
        // extras, not the launch intent's.
        setIntent(intent)

        // Only the first matching case runs, in this order: showDashboard extra, scrollToLogOff
        // parameter, showAccounts extra, featureRedirect parameter, bottom_nav_id extra. An intent
        // carrying both showDashboard and featureRedirect only shows home.
        if (intent.getBooleanExtra(EXTRA_FORCE_SHOW_DASHBOARD, false)) {
            presenter.forceShowHome()
        } else {
            val uri = intent.data

            // Null when there is no data URI, hence the comparison with true. A parameter of
            // "false" or "0" counts as false.
            val logoffRequested = uri?.getBooleanQueryParameter(EXTRA_SCROLL_TO_LOG_OFF, false)
            if (logoffRequested == true) {
                presenter.scrollToLogoutButton()
            } else {
                val showAccounts = intent.getBooleanExtra(EXTRA_SHOW_ACCOUNTS, false)
                if (showAccounts) {
                    presenter.showAccounts()
                } else {
                    // The run branch covers intents with no featureRedirect parameter and falls
                    // back to a pending bottom-nav redirect.
                    intent.data?.getQueryParameter(EXTRA_FEATURE_REDIRECT)?.let { feature ->
                        presenter.redirectToFeature(feature)
                    } ?: run {
                        readPendingBottomNavRedirect(intent)
                    }
                }
            }
        }

        // Runs for every new intent, whichever branch handled it.
        notificationPendingNavigationManager.navigate(this)
    }

    /**
     * Forwards a DashboardBottomNavId extra to the presenter and removes it from the activity's
     * intent. Both callers pass that same intent, so the removal clears the extra just read.
     */
    private fun readPendingBottomNavRedirect(intent: Intent) {
        if (intent.hasExtra("bottom_nav_id")) {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= 33) {
                intent
                    .getSerializableExtra(
                        "bottom_nav_id",
                        DashboardNav.DashboardBottomNavId::class.java
                    )
            } else {
                intent
                    .getSerializableExtra("bottom_nav_id")
                    as DashboardNav.DashboardBottomNavId?
            }?.let {
                presenter.onBottomNavRedirect(it)
            }

            // Remove the param so we don't handle it again
            this.intent.removeExtra("bottom_nav_id")
        }
    }

    /**
     * Both paths finish this activity. A backgrounded expiry restarts the dashboard with CLEAR_TOP
     * through the authentication-checked starter. A foreground one opens the signed-out screen and
     * passes whether the user chose to log off. setFlags replaces any flags the builders set.
     */
    private fun popOutDashboard() {
        if (isLogOutHappenInBackground) {
            val intent = dashboardNav.createDashboardIntent()
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            startActivityWithAuthenticationCheck(intent)
        } else {
            val intent = dashboardNav.createUnauthenticatedIntent(
                this,
                isLoggedOutByUser
            ).setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
        }
        finish()
    }

    /**
     * Does nothing if the permission is already granted. When no rationale is needed, for example
     * on the first ask, the system prompt is launched at once. Otherwise an in-layout illustration
     * explains the request first.
     */
    private fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewBinding.resultIllustration.visibility = View.VISIBLE
                viewBinding.resultIllustration.templateData = (
                    TemplateResultIllustrationData(
                        illustrationImage = R.drawable.pictogram_alert128,
                        heading = getString(
                            NetbankResourceIds.string.notification_permission_header
                        ),
                        body = getString(
                            NetbankResourceIds.string.notification_permission_description
                        ),
                        actionText = getString(NetbankResourceIds.string.notification_permission_next_button),
                        onClickAction = {
                            viewBinding.resultIllustration.visibility = View.GONE
                            viewBinding.resultIllustration.templateData = null
                            ActivityCompat.requestPermissions(
                                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                PERMISSIONS_REQUEST_POST_NOTIFICATION
                            )
                        },
                        onCloseClickedAction = {
                            viewBinding.resultIllustration.visibility = View.GONE
                            viewBinding.resultIllustration.templateData = null
                        }
                    )
                )
            }
        }
    }

    override fun shouldShowResilienceMessage(): Boolean = false

    /**
     * The account is passed as the fragment argument named "account".
     */
    override fun toAccountManage(account: Account) {
        currentNavController?.value?.navigate(
            NetbankResourceIds.ViewIdResources.action_to_accountManageFragment,
            bundleOf("account" to account)
        )
    }

    override fun toSearchFilter(
        account: Account,
        isFallBackExperience: Boolean,
        isFromNewAccountDetails: Boolean
    ) {
        // Only account and the fallback flag go into the destination's arguments.
        currentNavController?.value?.navigate(
            NetbankResourceIds.ViewIdResources.action_to_searchFilterFragment,
            bundleOf(
                "account" to account,
                "isFallBackExperience" to isFallBackExperience
            )
        )
    }

    override fun toSearchResult(
        filter: TransactionFilter,
        account: Account,
        isFallBackExperience: Boolean
    ) {
        currentNavController?.value?.navigate(
            NetbankResourceIds.ViewIdResources.action_to_searchResultFragment,
            bundleOf(
                "filter" to filter,
                "account" to account,
                "isFallBackExperience" to isFallBackExperience
            )
        )
    }

    override fun toNewAccountDetails(account: Account) {
        currentNavController?.value?.apply {
            // Navigates only when details are not already showing, so repeated calls do not stack
            // duplicate detail screens.
            if (currentDestination?.id != NetbankResourceIds.ViewIdResources.accountDetailsFragment) {
                navigate(
                    NetbankResourceIds.ViewIdResources.action_to_accountDetailsFragment,
                    bundleOf("account" to account)
                )
            }
        }
    }

    /**
     * Home is selected first so a later return lands on the home tab. Background state is captured
     * before popOutDashboard reads it. Leaving at once happens only when the activity is resumed
     * and not finishing. Otherwise it is left to onResume's authentication check.
     */
    override fun onAuthExpired() {
        forceShowHome()
        isLogOutHappenInBackground = appBackgroundingObserver.isAppInBackground()
        if (lifecycle.currentState == Lifecycle.State.RESUMED && !isFinishing) {
            popOutDashboard()
        }
        // If there is a logout happen, we will reset the logout by user flag here
        isLoggedOutByUser = false
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // 200 is the id given to the cardless cash and deposit dialog. Its actions 1 to 3 map to
        // cash, deposit and cancel.
        if (dialogId == 200) {
            when (actionId) {
                1 -> {
                    presenter.onCardlessCash()
                }
                2 -> {
                    presenter.onCardlessDeposit()
                }
                3 -> {
                    presenter.onCardlessCancel()
                }
            }
        } else {
            when (actionId) {
                DIALOG_ACTION_ID_LOGOFF_OKAY -> {
                    // Set before the presenter is told, so a popOutDashboard that follows reports
                    // the log-off as user-initiated.
                    isLoggedOutByUser = true
                    presenter.onLogOffConfirmed()
                }
                DIALOG_ACTION_ID_LOGOFF_CANCEL -> {
                    presenter.onLogOffCancelled()
                }
                else -> {
                    // Any other action goes to the first child fragment of the nav host, but only
                    // if that fragment handles dialogs.
                    val fragment = supportFragmentManager.findFragmentById(viewBinding.navHostContainer.id)
                        ?.childFragmentManager?.fragments?.get(0)
                    if (fragment is DialogHandler) {
                        fragment.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
                    }
                }
            }
        }
    }

    override fun dismissLogOffDialog() {
        logOffDialog?.dismiss()
    }

    override fun navigateUp() {
        currentNavController?.value?.navigateUp()
    }

    override fun shouldShowErrorEvent(): Boolean = false

    override fun openDeepLink(deepLink: String, arrear: Arrear?) {
        // With an arrear, the tagged overload passes it under the "AccountArrear" key. Without
        // one, only the link is opened.
        if (arrear != null) {
            DeepLinkHelper.build(this).openDeepLink(deepLink, "AccountArrear", arrear)
        } else {
            DeepLinkHelper.build(this).openDeepLink(deepLink)
        }
    }

    override fun scanMalwares(blacklist: List<String>) {
        // The scanner comes from an activity-scoped ViewModelProvider. Each call starts a scan and
        // adds an observer tied to this activity's lifecycle. The unknown-sources setting is read
        // again on every emission.
        val liveData = ViewModelProvider(this).get(MalwareScanner::class.java)
            .startScaning(blacklist)
        liveData.observe(this) {
            presenter.onMalwareFound(it, allowUnknownSources())
        }
    }

    /**
     * True only when INSTALL_NON_MARKET_APPS reads exactly 1. A missing setting is logged and
     * treated as false.
     */
    private fun allowUnknownSources(): Boolean {
        var result: Boolean
        try {
            val non_market =
                Settings.Secure.getInt(contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS)
            result = non_market == 1
        } catch (e: Settings.SettingNotFoundException) {
            Timber.d(e)
            result = false
        }
        return result
    }

    override fun showBroadcastMessages(messages: List<String>) {
        // Pay-now reaches the presenter only when a URL is present. Logon events from the dialog
        // are ignored.
        BroadcastMessageUtils(object : BroadcastMessageUtils.BroadcastDialogListener {
            override fun triggerPayNow(ssoUrl: String?) {
                ssoUrl?.let { presenter.onPayNowTriggered(it) }
            }

            override fun triggerLogonEvent(broadcastMessages: Array<out String>?) { }
        }).showBroadcastMessageDialog(this, messages)
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        // On recreation, navigation is set up in onRestoreInstanceState instead, once super has
        // restored state.
        if (savedInstanceState == null) {
            presenter.setupNavigation()
        }
        setSupportActionBar(viewBinding.placeholderToolbar)
        supportActionBar?.apply {
            // The placeholder toolbar shows no title. Its home action is announced with the close
            // label.
            title = ""
            setHomeActionContentDescription(BaseResources.string.btn_close)
        }
    }

    override fun setupBottomNav() {
        // The nav host replaces the frame container as the visible content area.
        viewBinding.navHostContainer.visibility = View.VISIBLE
        viewBinding.frameContainer.visibility = View.GONE

        with(viewBinding.bottomNavigation) {
            // A null tint list lets menu icons keep their own colours, which the animated home
            // icon depends on.
            itemIconTintList = null
            menu.findItem(NetbankResourceIds.ViewIdResources.dashboard_home).setIcon(R.drawable.icon_anim_tab_nav_cba_home)
            show()
        }
        // The bottom edge of the combined system-bar and IME insets is zeroed for the nav host's
        // children. For example, insets of 0, 80, 0, 130 become 0, 80, 0, 0, so tab content does
        // not reserve space at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.navHostContainer) { _, insets ->
            val systemBarInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            WindowInsetsCompat.Builder(insets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(),
                    Insets.of(
                        systemBarInsets.left,
                        systemBarInsets.top,
                        systemBarInsets.right,
                        0
                    )
                )
                .build()
        }

        // The tabs are built last, after the container is visible and the insets listener is in
        // place.
        setupBottomNavigation()
    }

    override fun showUniversalSearch() {
        uiDeepLink.openDeepLink(this, "cba.fenletra.phone://universalsearch")
    }

    override fun showHelp() {
        uiDeepLink.openDeepLink(this, "cba.fenletra.phone://help?type=home")
    }

    override fun showFingerprintOnboarding() {
        startActivity(Intent(this, FingerprintOnboardingActivity::class.java))
    }

    override fun showBiometricOnboarding() {
        startActivity(biometricOnboardingNav.createBiometricOnboardingIntent())
    }

    /**
     * Also reapplied through the tab-change callback in setupBottomNavigation.
     */
    private fun setDashboardBackground() {
        window.setBackgroundDrawable(ColorDrawable(getColor(R.color.background)))
    }

    private fun showWallpaperStatusBar() {
        // Restores the status bar after the tooltip scrim. The light or dark theme follows whether
        // night-mode resources are in use.
        window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundStatusBarWallpaperLegacy)
        window.setStatusBarTheme(resources.isUsingNightModeResources())
    }

    override fun switchToHomeAndScrollToLogout() {
        currentNavController?.value?.apply {
            // Switches to home only when the active tab is elsewhere. The scroll is delayed 500 ms
            // to give the tab switch time to show the home fragment.
            if (currentDestination?.id != NetbankResourceIds.ViewIdResources.dashboardHomeFragment) {
                forceShowHome()
            }
            viewBinding.root.postDelayed({
                scrollToLogout()
            }, 500)
        }
    }

    /**
     * Checks the destination again when the delay ends. If home is still not showing, or its
     * fragment cannot scroll to logout, nothing happens.
     */
    private fun scrollToLogout() {
        currentNavController?.value?.apply {
            if (currentDestination?.id == NetbankResourceIds.ViewIdResources.dashboardHomeFragment) {
                val fragment = supportFragmentManager.findFragmentById(viewBinding.navHostContainer.id)
                    ?.childFragmentManager
                    ?.fragments
                    ?.get(0)
                if (fragment is LogoutScrollListener) {
                    fragment.scrollToLogout()
                }
            }
        }
    }

    /**
     * Graph order sets the tab order. With the new payments landing page, payments is a real tab.
     * Without it, pay_and_transfer opens the bottom sheet instead of a tab. Tap and pay always
     * starts tokenisation rather than switching tabs.
     */
    private fun setupBottomNavigation() {
        var fragmentTags: List<Int>
        var customActions: Map<Int, () -> Unit>
        if (presenter.isNewPaymentsLandingPageEnabled()) {
            fragmentTags = listOf(
                NetbankResourceIds.navigation.dashboard_home_redesign,
                NetbankResourceIds.navigation.dashboard_accounts,
                NetbankResourceIds.navigation.dashboard_payments,
                NetbankResourceIds.navigation.cards,
                if(dashboardSwitch.isYelloModularisationEnabled) {
                    NetbankResourceIds.navigation.dashboard_yello
                } else {
                    NetbankResourceIds.navigation.dashboard_yello_uplift
                }
            )
            customActions = mapOf(
                NetbankResourceIds.ViewIdResources.bottom_nav_menu_tap_and_pay to {
                    startActivity(tokenisationNav.createTokenisationIntent())
                })
        } else {
            fragmentTags = listOf(
                NetbankResourceIds.navigation.dashboard_home_redesign,
                NetbankResourceIds.navigation.dashboard_accounts,
                NetbankResourceIds.navigation.cards,
                if(dashboardSwitch.isYelloModularisationEnabled) {
                    NetbankResourceIds.navigation.dashboard_yello
                } else {
                    NetbankResourceIds.navigation.dashboard_yello_uplift
                }
            )
            customActions = mapOf(
                NetbankResourceIds.ViewIdResources.pay_and_transfer to {
                    PayAndTransferBottomSheetDialog.getInstance(true)
                        .show(supportFragmentManager, "TAG_PAY_AND_TRANSFER_BOTTOM_SHEET_DIALOG")
                },
                NetbankResourceIds.ViewIdResources.bottom_nav_menu_tap_and_pay to {
                    startActivity(tokenisationNav.createTokenisationIntent())
                })
        }
        // The returned LiveData follows the selected tab's controller. The trailing lambda
        // reapplies the window background on tab changes.
        currentNavController = viewBinding.bottomNavigation.setupWithNavController(
            navGraphIds = fragmentTags,
            fragmentManager = supportFragmentManager,
            containerId = NetbankResourceIds.ViewIdResources.nav_host_container,
            intent = intent,
            analyticsActions = getAnalyticsTabNavMap(),
            customActions = customActions
        ) {
            setDashboardBackground()
        }
    }

    /**
     * Keyed by menu item id. Each tracker receives the tag of the tab that was showing before the
     * tap.
     */
    private fun getAnalyticsTabNavMap(): Map<Int, (String) -> Unit> {
        return mapOf(
            NetbankResourceIds.ViewIdResources.dashboard_home to { prevTabTag ->
                presenter.trackBottomNavHomeClicked(prevTabTag)
            },
            NetbankResourceIds.ViewIdResources.dashboard_accounts to { prevTabTag ->
                presenter.trackBottomNavAccountsClicked(prevTabTag)
            },
            NetbankResourceIds.ViewIdResources.pay_and_transfer to { prevTabTag ->
                presenter.trackBottomNavPayClicked(prevTabTag)
            },
            NetbankResourceIds.ViewIdResources.cards to { prevTabTag ->
                presenter.trackBottomNavCardsClicked(prevTabTag)
            },
            NetbankResourceIds.ViewIdResources.bottom_nav_menu_tap_and_pay to { prevTabTag ->
                presenter.trackBottomNavTapAndPayClicked(prevTabTag)
            },
            NetbankResourceIds.ViewIdResources.dashboard_yello to { prevTabTag ->
                presenter.trackBottomNavYelloClicked(prevTabTag)
            }
        )
    }

    override fun showAccountsTab() {
        viewBinding.bottomNavigation.selectedItemId = NetbankResourceIds.ViewIdResources.dashboard_accounts
    }

    override fun showProfile() {
        uiDeepLink.openDeepLink(this, "cba.fenletra.phone://profile")
    }

    override fun showCustomiseFavourites() {
        uiDeepLink.openDeepLink(this, "cba.fenletra.phone://dashboard/favourites")
    }

    /**
     * A new confirmation is built for each request and kept so the presenter can dismiss it. Its
     * action ids are the ones onDialogActionClicked checks.
     */
    override fun showLogOffDialog() {
        val title = getString(NetbankResourceIds.string.log_off_dialog_title)
        val content = getString(NetbankResourceIds.string.log_off_dialog_content)

        logOffDialog = DialogConfirmation.newInstance(
            dialogId = DIALOG_ID,
            title = title,
            description = content,
            confirmationAction = DialogAction(
                id = DIALOG_ACTION_ID_LOGOFF_OKAY,
                label = getString(BaseResources.string.btn_okay)
            ),
            cancellationAction = DialogAction(
                id = DIALOG_ACTION_ID_LOGOFF_CANCEL,
                label = getString(BaseResources.string.btn_cancel)
            )
        )
        logOffDialog?.show(this)
    }

    override fun showMessageTooltip(itemName: String) {
        // Only dismissal matters: it swaps the scrim status bar back to the wallpaper colour.
        val listener = object : OnboardingTooltip.OnboardingTooltipListener {
            override fun onMenuItemClick() { }
            override fun onDismissTooltip() {
                showWallpaperStatusBar()
            }
        }

        // The item name is formatted into the moved-item tooltip text.
        val title: String = getString(
            DashboardResources.string.help_tooltip_item_moved,
            itemName
        )
        showHelpTooltip(title, listener)
    }

    private fun showHelpTooltip(
        tooltipTitle: String,
        listener: OnboardingTooltip.OnboardingTooltipListener
    ) {
        // Shows the tooltip container pointed at the help menu entry, then tints the status bar to
        // match its scrim.
        viewBinding.onboardingTooltipContainer.run {
            visibility = View.VISIBLE
            setTitle(tooltipTitle)
            showTooltip(
                menuItemCount = 2,
                position = 1,
                menuId = NetbankResourceIds.ViewIdResources.ceba_or_help,
                menuTitle = R.string.menu_tap_and_pay_title,
                iconId = R.drawable.icon_control_help_chat24,
                listener = listener
            )
        }
        showOnboardingTooltipStatusBar()
    }

    private fun showOnboardingTooltipStatusBar() {
        window.statusBarColor = ContextCompat.getColor(
            this,
            NetbankResourceIds.color.tap_and_pay_banner_scrim_colour
        )
        // Always passes true, whatever the night mode, because the scrim colour is fixed.
        window.setStatusBarTheme(true)
    }

    override fun showCardlessCashAndDepositDialog() {
        // All three actions dismiss the dialog. Their ids 1 to 3 and dialog id 200 must stay in
        // step with onDialogActionClicked.
        val actions = arrayOf(
            DialogAction(
                id = 1,
                actionType = DialogAction.ActionType.DISMISS,
                label = getString(NetbankResourceIds.string.cardless_dialog_action_cardless_cash)
            ),
            DialogAction(
                id = 2,
                actionType = DialogAction.ActionType.DISMISS,
                label = getString(NetbankResourceIds.string.cardless_dialog_action_cardless_deposit)
            ),
            DialogAction(
                id = 3,
                actionType = DialogAction.ActionType.DISMISS,
                label = getString(NetbankResourceIds.string.cancel)
            )
        )

        DialogActions
            .newInstance(
                dialogId = 200,
                title = getString(NetbankResourceIds.string.cardless_dialog_title),
                actions = actions.toCollection(ArrayList())
            )
            .show(this)
    }

    override fun showCardlessCash() {
        // Both cardless screens start through the authentication-checked starter rather than
        // startActivity.
        startActivityWithAuthenticationCheck(
            Intent(this, CardlessCashEmptyActivity::class.java)
        )
    }

    override fun showCardlessDeposit() {
        startActivityWithAuthenticationCheck(
            Intent(this, AtmDepositCodesActivity::class.java)
        )
    }

    /**
     * PayAndTransferBottomSheet
     */

    override fun onTransferBetweenAccounts() {
        // Each pay-and-transfer choice records its analytics tag before starting the screen.
        navigateToSelectedTabAuthenticated(
            transferNav.createTransferIntent(), "transfers"
        )
    }

    override fun onPaySomeone() {
        navigateToSelectedTabAuthenticated(
            paymentsSocialNav.createPayToOtherIntent(null), "pay-someone"
        )
    }

    override fun onBpay() {
        navigateToSelectedTabAuthenticated(
            addressBookInbound.createBPayAddressBookIntent(), "bpay"
        )
    }

    override fun onCardlessCashAndDeposits() {
        presenter.onCardlessCashAndDeposits()
    }

    /**
     * Cancelling the sheet is tracked but navigates nowhere.
     */
    override fun onCancel() {
        presenter.trackUserHasClickedOnNavigationItem("cancel")
    }

    /**
     * Tracking happens before the start, so the tag is recorded even if the authentication check
     * does not open the screen.
     */
    private fun navigateToSelectedTabAuthenticated(intent: Intent, analyticsTag: String) {
        presenter.trackUserHasClickedOnNavigationItem(analyticsTag)
        startActivityWithAuthenticationCheck(intent)
    }

    override fun onYelloTierClicked() {
        currentNavController?.value?.apply {
            // Switches to the Yello tab unless upliftFragment is already showing. Nothing happens
            // before the controller exists.
            if (currentDestination?.id != NetbankResourceIds.ViewIdResources.upliftFragment) {
                forceShowYello()
            }
        }
    }

    override fun showCcmDigitalInterruption(ccmStatusResult: CcmStatusResult) {
        // Only the status and expiry date from the result are passed on.
        startActivity(
            digitalInterruptionNav.createDigitalInterruptionIntent(
                ccmStatusResult.status,
                ccmStatusResult.expiryDate
            )
        )
    }

    override fun showFasErrorDialog() {
        val title = getString(BaseResources.string.generic_error_title)
        val content = getString(NetbankResourceIds.string.fas_payment_already_made_text)
        // Both error dialogs pass null as the third argument of showErrorDialog.
        showErrorDialog(title, content, null)
    }

    override fun showFasSwitchedOffErrorDialog() {
        val title = getString(NetbankResourceIds.string.fas_switched_off_title)
        val content = getString(NetbankResourceIds.string.fas_switched_off_text)
        showErrorDialog(title, content, null)
    }
}
