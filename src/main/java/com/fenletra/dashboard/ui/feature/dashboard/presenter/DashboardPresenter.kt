/*
 * Drives the dashboard screen by turning view lifecycle calls and user actions into calls on the
 * DashboardView, analytics and back-end services. onStart must run first because it copies two
 * feature switches into fields that onActivate and onResume read later; before that the fields
 * keep their defaults. onViewCreated starts watching for logout and refreshes the forced external
 * link list. onActivate runs device scans only for a fully authenticated session, and onResume
 * either logs off or shows onboarding, opens deep links and refreshes accounts. Rx work is added
 * to the presenter's disposables, and coroutine work runs in presenterScope.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import android.annotation.SuppressLint
import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.dashboard.business.model.DashboardModel
import com.fenletra.dashboard.ui.feature.dashboard.view.DashboardView
import com.fenletra.dashboard.ui.flag.DashboardSwitch
import com.fenletra.deeplink.business.forcedexternallink.ForcedExternalLinkManager
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.ArrearsByProduct
import com.fenletra.helix.services.malware.MalwarePackageRequest
import com.fenletra.helix.services.malware.MalwareService
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.appscanner.UiAppScanner
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.netbank.utils.ListUtils
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class DashboardPresenter @Inject constructor(
    private val dashboardModel: DashboardModel,
    private val authTools: UiAuthTools,
    private val switchbladeManager: SwitchbladeManager,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val analytics: DashboardAnalytics,
    private val biometricAuthenticationModel: BiometricAuthenticationModel,
    private val biometricScan: BiometricScan,
    private val onboardingManager: UIOnboardingManager,
    private val dashboardSwitch: DashboardSwitch,
    private val biometricApiUpliftSwitch: BiometricApiUpliftSwitch,
    private val accountArrearsService: AccountArrearsService,
    private val webTrackerRepository: WebTrackerRepository,
    private val customerInfo: CustomerInfoContract,
    private val accountsModel: AccountsModel,
    private val appScanner: UiAppScanner,
    private val malwareService: MalwareService,
    private val forcedExternalLinkManager: ForcedExternalLinkManager,
    private val coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<DashboardView>(coroutineSupport) {

    /**
     * Set by onStart and read by doScans to pick the accessibility scan over the malware scan;
     * while false, only the malware scan runs.
     */
    private var accessibilityServiceDetectionOn: Boolean = false
    /**
     * Starts true, so onboarding checks can pass even if onResume runs before onStart has read the
     * switch.
     */
    private var fingerprintSwitchOn: Boolean = true
    /**
     * Set only after the scan result has been sent, and reset by logOff, so each logged-in session
     * sends one successful accessibility scan.
     */
    private var isAppScanDone: Boolean = false

    fun forceShowHome() {
        view.forceShowHome()
    }

    fun isNewPaymentsLandingPageEnabled(): Boolean {
        return dashboardSwitch.isNewPaymentsLandingPageEnabled
    }

    /**
     * A null link is ignored; onViewCreated and onResume both route their links through here.
     */
    private fun checkDeepLink(deepLink: String?) {
        if (deepLink != null) {
            view.openDeepLink(deepLink)
        }
    }

    @SuppressLint("CheckResult")
    @Suppress("TooGenericExceptionCaught", "EmptyFunctionBlock")
    private fun doAccessibilityScan() {
        // Stops repeat scans once a report has gone through in this session.
        if (isAppScanDone) {
            return
        }

        // The scan result's three fields are packed into one MalwarePackageRequest, so the
        // completable finishes only when that request finishes; a failure leaves isAppScanDone
        // false and a later onActivate tries again.
        appScanner
            .scanApps()
            .flatMapCompletable { appScanResult ->
                malwareService.sendMaliciousAndAccessibilityApps(
                    MalwarePackageRequest(
                        accessibilityPackageList = appScanResult.accessibilityList,
                        malwarePackageList = appScanResult.malwareList,
                        allowUnknownSourcesInstall = appScanResult.allowUnkownSources,
                    ),
                )
            }
            .let { appScanCompletable ->
                subscribe(
                    appScanCompletable,
                    { isAppScanDone = true },
                    { ex -> }
                )
            }
    }

    private fun doMalwareScan() {
        // Defaults to 0 when no scan has been stored, so the first load passes 0 as the last scan
        // time.
        val lastScanTime = appPreferences.get("malware_sync_timetag", 0L)
        dashboardModel
            .loadMalwares(lastScanTime) { malwares ->
                appPreferences["malware_sync_timetag"] = System.currentTimeMillis()
                if (!ListUtils.isEmpty(malwares)) view.scanMalwares(malwares)
            }
    }

    /**
     * Runs exactly one of the two scans, chosen by the switch value that onStart stored.
     */
    private fun doScans() {
        if (isAccessibilityMalwareDetectOn()) {
            doAccessibilityScan()
        } else {
            doMalwareScan()
        }
    }

    /**
     * Reads the product code from the SSO URL and asks for that product's arrears. A missing web
     * tracker id is sent as an empty string, and results come back on the main thread because
     * every branch touches the view. Each branch hides the progress dialog that onPayNowTriggered
     * forced open.
     */
    private fun getArrearsForProduct(ssoUrl: String) {
        val productSsoUrl: String? = this.getProductCode(ssoUrl, PRODUCT)
        val webTrackerId = webTrackerRepository.getWebTrackerId()
        val disposable =
            accountArrearsService
                .getArrearsForProduct(productSsoUrl, webTrackerId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ArrearsByProduct>>() {

                    override fun onSuccess(arrearResponse: Response<ArrearsByProduct>) {
                        view.hideProgressDialog()
                        // A 2xx reply with an arrear opens the deep link with it, while a 2xx
                        // reply with no arrear is tracked as already paid; a non-2xx reply is
                        // tracked as a service error.
                        if (arrearResponse.isSuccessful) {
                            val arrear = arrearResponse.body()?.arrear
                            if (arrear != null) {
                                view.openDeepLink(ssoUrl, arrear)
                            } else {
                                analytics.trackArrearForProductServiceAlreadyPaid()
                                view.showFasErrorDialog()
                            }
                        } else {
                            analytics.trackArrearForProductServiceError()
                            view.showGenericErrorLegacy()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideProgressDialog()
                        view.showGenericErrorLegacy()
                    }
                })

        addDisposable(disposable)
    }

    private fun getProductCode(ssoUrl: String, tag: String): String? {
        val ssoParsedUrl = Uri.parse(Uri.decode(ssoUrl))
        return ssoParsedUrl.getQueryParameter(tag)
    }

    private fun isAccessibilityMalwareDetectOn(): Boolean {
        return accessibilityServiceDetectionOn
    }

    /**
     * The progress dialog shown here is hidden in onLoggedOut once observeLogout sees the logout,
     * and clearing isAppScanDone makes the next session scan again.
     */
    private fun logOff() {
        view.showProgressDialog()
        isAppScanDone = false
        authTools.logoff()
    }

    private fun onLoggedOut() {
        view.hideProgressDialog()
        view.onAuthExpired()
    }

    /**
     * The customer info cache is cleared before accounts are told to refresh, so listeners that
     * reload do not read stale customer data.
     */
    private fun refreshAccounts(refreshAccounts: Boolean) {
        if (refreshAccounts) {
            customerInfo.clearCache()
            accountsModel.notifyEventForAccounts(AccountsChangeEvent.RefreshAccountsRequiresInDeepLink)
        }
    }

    private fun showBiometricOnboardingIfRequired() {
        // Onboarding is shown only when the switch is on, the onboarding manager allows this
        // feature, the user is authenticated and not in limited service mode, and the device
        // supports biometrics but has none set up.
        val neverShowOnboardingAgain = fingerprintSwitchOn && onboardingManager.shouldShowFeatureOnboarding(BIOMETRIC_ONBOARDING)
        if (neverShowOnboardingAgain) {
            if (authTools.userIsAuthenticated()) {
                if (!authTools.isLimitedServiceMode()) {
                    if (biometricScan.isBiometricReadyDevice() && !biometricScan.isBiometricSetup()) {
                        view.showBiometricOnboarding()
                    }
                }
            }
        }
    }

    /**
     * Null and empty lists both show nothing.
     */
    private fun showBroadcastMessagesIfExist(broadcastMessages: List<String>?) {
        broadcastMessages?.let {
            if (broadcastMessages.isNotEmpty()) {
                view.showBroadcastMessages(broadcastMessages)
            }
        }
    }

    private fun showCcmDigitalInterruption(ccmStatusResult: CcmStatusResult?) {
        ccmStatusResult?.let {
            view.showCcmDigitalInterruption(it)
        }
    }

    /**
     * Same chain of checks as the biometric onboarding, but it uses the fingerprint model and its
     * own onboarding key.
     */
    private fun showFingerprintOnboardingIfRequired() {
        val neverShowOnboardingAgain = fingerprintSwitchOn && onboardingManager.shouldShowFeatureOnboarding(FINGERPRINT_ONBOARDING)
        if (neverShowOnboardingAgain) {
            if (authTools.userIsAuthenticated()) {
                if (!authTools.isLimitedServiceMode()) {
                    if (biometricAuthenticationModel.isFingerprintReadyDevice() && !biometricAuthenticationModel.isFingerprintSetup()) {
                        view.showFingerprintOnboarding()
                    }
                }
            }
        }
    }

    /**
     * Failures are sent to the handler and logged, so an error in the list update does not escape
     * the coroutine.
     */
    private fun updateForceExternalDeeplinks() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(DashboardPresenter::class.java.name).e("Error updating forced external deeplinks list : $exception")
        }
        presenterScope.launch(handler) { forcedExternalLinkManager.updateForcedExternalLinks() }
    }

    /**
     * Only a true emission ends the session on screen; errors are dropped, and results are
     * observed on the main thread because onLoggedOut touches the view.
     */
    internal fun observeLogout() {
        authTools.observeLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) onLoggedOut()
            }, {})
            .let(::addDisposable)
    }

    /**
     * Scans are skipped for guests and limited service mode, so doScans never runs without a full
     * session.
     */
    fun onActivate() {
        if (authTools.userIsAuthenticated() && !authTools.isLimitedServiceMode()) {
            doScans()
        }
    }

    /**
     * Only the YELLO id is mapped to a view call.
     */
    fun onBottomNavRedirect(id: DashboardNav.DashboardBottomNavId) {
        when (id) {
            DashboardNav.DashboardBottomNavId.YELLO -> view.forceShowYello()
        }
    }

    fun onCardlessCancel() {
        analytics.trackUserHasClickedOnNavigationItemV2(
            INTERACTION_CARDLESS_CANCEL,
        )
    }

    fun onCardlessCash() {
        analytics.trackUserHasClickedOnNavigationItemV2(
            INTERACTION_CARDLESS_CASH,
        )
        view.showCardlessCash()
    }

    /**
     * Uses the older navigation tracking call, while the cash and deposit actions use the V2 call.
     */
    fun onCardlessCashAndDeposits() {
        trackUserHasClickedOnNavigationItem(
            INTERACTION_NAVIGATION_CARDLESS_CASH_DEPOSITS,
        )
        view.showCardlessCashAndDepositDialog()
    }

    fun onCardlessDeposit() {
        analytics.trackUserHasClickedOnNavigationItemV2(
            INTERACTION_CARDLESS_DEPOSITS,
        )
        view.showCardlessDeposit()
    }

    fun onLogOffCancelled() {
        view.dismissLogOffDialog()
    }

    fun onLogOffConfirmed() {
        analytics.trackUserHasLoggedOff()
        logOff()
    }

    /**
     * Passes the found packages straight to the model along with whether unknown sources are
     * allowed.
     */
    fun onMalwareFound(malware: List<String>, allowUnknownSources: Boolean) {
        dashboardModel.sendMaliciousApps(malware, allowUnknownSources)
    }

    /**
     * Only a switch value of exactly Enabled lets the arrears request start; any other value shows
     * the switched-off dialog and no progress dialog.
     */
    fun onPayNowTriggered(ssoUrl: String) {
        if (dashboardSwitch.fasBroadcastMessageSwitch != BooleanSwitch.Enabled) {
            view.showFasSwitchedOffErrorDialog()
        } else {
            view.forceShowProgressDialog()
            getArrearsForProduct(ssoUrl)
        }
    }

    /**
     * A pending logoff takes priority and skips onboarding, deep links and account refresh.
     * Biometric onboarding is used only when the uplift switch is enabled and the hardware
     * supports it, and fingerprint onboarding is used otherwise.
     */
    fun onResume(deepLink: String?, refreshAccounts: Boolean, logOff: Boolean) {
        if (logOff)
            logOff()
        else {
            if (biometricApiUpliftSwitch.isBiometricApiUpliftEnabled() &&
                biometricScan.isBiometricHardwareSupported()
            ) {
                showBiometricOnboardingIfRequired()
            } else {
                showFingerprintOnboardingIfRequired()
            }
            checkDeepLink(deepLink)
            refreshAccounts(refreshAccounts)
        }
    }

    /**
     * Must run before onActivate and onResume, because both read the fields stored here.
     */
    fun onStart(accessServiceDetection: BooleanSwitchKey, biometricKey: BooleanSwitchKey) {
        accessibilityServiceDetectionOn = switchbladeManager.isFeatureEnabled(accessServiceDetection)
        fingerprintSwitchOn = switchbladeManager.isFeatureEnabled(biometricKey)
    }

    /**
     * Logout observation is set up before anything else so a logout during the later steps is
     * still seen.
     */
    fun onViewCreated(deepLink: String?, broadcastMessages: List<String>?, ccmStatusResult: CcmStatusResult?) {
        observeLogout()
        updateForceExternalDeeplinks()
        checkDeepLink(deepLink)
        showBroadcastMessagesIfExist(broadcastMessages)
        showCcmDigitalInterruption(ccmStatusResult)
    }

    /**
     * Both known features open the accounts tab; any other string does nothing.
     */
    fun redirectToFeature(redirectFeature: String) {
        if (redirectFeature == BILLS_AND_PAYMENTS_FEATURE) {
            view.showAccountsTab()
        } else if (redirectFeature == CATEGORY_BUDGETS_FEATURE) {
            view.showAccountsTab()
        }
    }

    fun scrollToLogoutButton() {
        view.switchToHomeAndScrollToLogout()
    }

    fun setupNavigation() {
        view.setupBottomNav()
    }

    fun showAccounts() {
        view.showAccountsTab()
    }

    fun trackBottomNavAccountsClicked(previousSection: String) {
        analytics.trackBottomNavClicked(previousSection, INTERACTION_TAB_NAV_ACCOUNTS)
    }

    fun trackBottomNavCardsClicked(previousSection: String) {
        analytics.trackBottomNavClicked(previousSection, INTERACTION_TAB_NAV_CARDS)
    }

    fun trackBottomNavHomeClicked(previousSection: String) {
        analytics.trackBottomNavClicked(previousSection, INTERACTION_TAB_NAV_HOME)
    }

    fun trackBottomNavPayClicked(previousSection: String) {
        analytics.trackBottomNavClicked(previousSection, INTERACTION_TAB_NAV_PAY)
    }

    fun trackBottomNavTapAndPayClicked(previousSection: String) {
        analytics.trackBottomNavClicked(
            previousSection,
            INTERACTION_TAB_NAV_TAP_AND_PAY,
        )
    }

    fun trackBottomNavYelloClicked(previousSection: String) {
        analytics.trackBottomNavClicked(previousSection, INTERACTION_TAB_NAV_YELLO)
    }

    /**
     * Passes the interaction string to the older analytics call, not the V2 one.
     */
    fun trackUserHasClickedOnNavigationItem(interaction: String) {
        analytics.trackUserHasClickedOnNavigationItem(interaction)
    }
}

/**
 * Public so callers can pass matching values to redirectToFeature.
 */
const val BILLS_AND_PAYMENTS_FEATURE = "BillsAndPayments"

/**
 * Key given to the onboarding manager to decide whether biometric onboarding may be shown.
 */
private const val BIOMETRIC_ONBOARDING = "BiometricOnboarding"

const val CATEGORY_BUDGETS_FEATURE = "CategoryBudgets"

/**
 * Key given to the onboarding manager to decide whether fingerprint onboarding may be shown.
 */
private const val FINGERPRINT_ONBOARDING = "FingerprintOnboarding"

/**
 * Interaction names sent to analytics for cardless actions.
 */
private const val INTERACTION_CARDLESS_CANCEL = "cardless-cancel"

private const val INTERACTION_CARDLESS_CASH = "cardless-cash"

private const val INTERACTION_CARDLESS_DEPOSITS = "cardless-deposits"

private const val INTERACTION_NAVIGATION_CARDLESS_CASH_DEPOSITS = "cardless-cash-and-deposits"

/**
 * Tab names sent to analytics as the clicked bottom nav destination.
 */
private const val INTERACTION_TAB_NAV_ACCOUNTS = "accounts"

private const val INTERACTION_TAB_NAV_CARDS = "cards"

private const val INTERACTION_TAB_NAV_HOME = "home"

private const val INTERACTION_TAB_NAV_PAY = "pay"

private const val INTERACTION_TAB_NAV_TAP_AND_PAY = "tap-and-pay"

private const val INTERACTION_TAB_NAV_YELLO = "yello"

/**
 * Query parameter in the SSO URL that holds the product code.
 */
private const val PRODUCT = "product"
