/*
 * Drives the home-buying hub screen. onViewCreated checks authentication, loads the application,
 * the content and the properties flag at the same time, then resolves a consent id, starts the
 * secondary onboarding check, stores the personalisation flag and finally routes the deep link.
 * hubApplication and hubContentData are lateinit and are set only by that load, so every method
 * that reads them depends on it finishing first. Launches that pass hubExceptionHandler send
 * uncaught failures to onApiResponseError. Deep links from onNewDeepLink are only queued and run
 * when onReadyToNavigateToDeepLink is called.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import android.net.Uri
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelper
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionView
import com.fenletra.netbank.utils.UiAuthTools
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

private const val COMPANION_PRESENTER_TAG = "HomeBuyingCompanionPresenter"

// Key for consentProcessID
private const val CONSENT_PROCESS_ID = "consentProcessID"

/**
 * model and homeBuyingAem are internal, which lets the extension functions in this package reach
 * them.
 */
class HomeBuyingCompanionPresenter @Inject constructor(
    internal val model: HomeBuyingCompanionModel,
    private val uiAuthTools: UiAuthTools,
    private val deepLinkHelper: InternalDeepLinkHelper,
    private val selectionPreference: UserSelectionPreference,
    private val homeBuyingAnalytics: HomeBuyingAnalytics,
    private val dashboardContainersModel: DashboardContainersModel,
    internal val homeBuyingAem: HomeBuyingAem,
    private val privacyNoticeModel: PrivacyNoticeModel,
    private val homeHubInLifeFlags: HomeHubInLifeFlags,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<HomeBuyingCompanionView>(coroutineSupport) {

    /**
     * Set once by onViewCreated; stays false when the decommission flag is on or the properties
     * request fails. Read by shouldDefaultToPropertiesTab.
     */
    private var hasProperties = false
    /**
     * Any read before onViewCreated has loaded it throws UninitializedPropertyAccessException.
     */
    private lateinit var hubApplication: HomeBuyingApplication
    /**
     * Read by activateTimer and onNavigateToSecondaryOnboardingScreen for the onboarding display
     * settings.
     */
    private lateinit var hubContentData: HomeBuyingContent
    /**
     * Taken from the deep link's consentProcessID, otherwise from the first pending consent. It is
     * empty when nothing is found, and null when the lookup never ran or failed.
     */
    private var pendingConsentId: String? = null

    /**
     * Built once and shared by every launch that passes it.
     */
    private val hubExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable -> onApiResponseError(throwable) }
    }

    /**
     * Runs in its own coroutine, so onViewCreated goes on without waiting. On the first qualifying
     * visit it stores the start time, marks the first-time experience and sets the seen count to 1
     * before navigating. Later visits navigate directly.
     */
    private fun activateTimer() {
        presenterScope.launch(hubExceptionHandler) {
            val numberOfDisplays =
                hubContentData.favouriteTileOnboardingContent?.totalNumberOfDisplays
            // With no configured display count, secondary onboarding never starts.
            if (numberOfDisplays != null && checkUserOnboardingStatus(numberOfDisplays)) {
                if (selectionPreference.getFirstTimeUserExperience()) {
                    onNavigateToSecondaryOnboardingScreen()
                } else {
                    // Starts the day cycle that onNavigateToSecondaryOnboardingScreen measures
                    // against.
                    val nowTime = Instant.now().toEpochMilli()
                    selectionPreference.setNowStatusForFirstTimeUser(nowTime)
                    selectionPreference.setFirstTimeUserExperience(true)
                    selectionPreference.setTimesUserSeenSecondaryOnboarding(1)
                    onNavigateToSecondaryOnboardingScreen()
                }
            }
        }
    }

    /**
     * A second onNewDeepLink before onReadyToNavigateToDeepLink replaces the first queued link.
     */
    private var pendingDeepLinkAction: (suspend () -> Unit)? = null

    /**
     * Onboarding is needed only when the application did not come from the CBA_ONLINE channel, its
     * status is INELIGIBLE and it has not been onboarded yet. The flag must be stored before
     * handleDeepLink reads it.
     */
    private suspend fun checkForPersonalisationOnboarding() {
        val showOnboarding = if (isDigitalOriginatedApplication()) {
            false
        } else {
            when (hubApplication.application.details.status) {
                ApplicationStatus.INELIGIBLE -> !model.getHomeSaverPersonalisationOnboarded()

                else -> false
            }
        }
        model.setHomeSaverPersonalisationNeedOnboarding(showOnboarding)
    }

    private suspend fun checkForDigitalConsentProcessId(deeplinkUrl: String) {
        this.pendingConsentId = getConsentProcessIdFromDeeplink(deeplinkUrl)
        if (pendingConsentId.isNullOrEmpty()) {
            // No consent id in the deep link: fall back to the first pending consent, if any
            val hasPendingConsentsDeferred = supervisorScope { async { hasPendingConsents() } }
            // If the lookup fails, the exception stays in the Deferred and runCatching turns it
            // into null, so the load carries on.
            pendingConsentId = runCatching { hasPendingConsentsDeferred.await() }.getOrNull()
        }
    }

    /**
     * Onboarding is due only if all of these hold: the hub is not an enabled visible dashboard
     * container, the user onboarding status is true, the seen count is below numberOfDisplays, and
     * the secondary status is false. For example, "3" with 2 seen passes the count check, but with
     * 3 seen it fails.
     */
    private suspend fun checkUserOnboardingStatus(numberOfDisplays: String): Boolean {
        if (dashboardContainersModel.getEnabledVisibleContainers()
                .any { it.item == DashboardContainerType.HOME_BUYING_HUB }
        ) {
            return false
        }
        if (!selectionPreference.getUserOnBoardingStatus()) {
            return false
        }
        // toInt throws NumberFormatException for non-numeric text, which fails the activateTimer
        // coroutine.
        if (numberOfDisplays.toInt() <= selectionPreference.getTimesUserSeenSecondaryOnboarding()) {
            return false
        }
        if (selectionPreference.getSecondaryOnboardingStatus()) {
            return false
        }

        return true
    }

    /**
     * Reads consentProcessID only when the URL starts with the hub consent prefix. Any other URL,
     * or a missing parameter, gives an empty string.
     */
    private fun getConsentProcessIdFromDeeplink(deeplinkUrl: String): String {
        var returnValue: String? = null
        if (deeplinkUrl.startsWith("app.example://homebuyingcompanion?consentProcessID=")) {
            returnValue = Uri.parse(deeplinkUrl).getQueryParameter("consentProcessID")
        }
        return returnValue ?: ""
    }

    /**
     * The bare hub link becomes the my-properties link when shouldDefaultToPropertiesTab agrees.
     * Other links pass unchanged and null stays null. deepLinkHelper tries first; if it reports
     * failure, the view opens the hub with the same arguments.
     */
    internal suspend fun handleDeepLink(lastPathSegment: String?, applicationStatus: String?) {
        val validDeepLink = lastPathSegment?.let {
            when {
                it == "app.example://homebuyingcompanion" && shouldDefaultToPropertiesTab() -> "app.example://homehub/myproperties"
                else -> it
            }
        }
        val personalisationNeeded = model.getHomeSaverPersonalisationNeedOnboarding()
        val success = deepLinkHelper.navigateToDeepLink(
            view,
            validDeepLink,
            pendingConsentId,
            personalisationNeeded,
            applicationStatus
        )
        if (!success) {
            view.navigateToHub(
                validDeepLink,
                pendingConsentId,
                personalisationNeeded,
                applicationStatus
            )
        }
    }

    /**
     * Returns the first pending consent's id, or an empty string when there is none. Model errors
     * propagate to the caller.
     */
    internal suspend fun hasPendingConsents(): String {
        val pendingConsentResponse = privacyNoticeModel.getPendingConsent()
        return if (pendingConsentResponse.pendingConsent.isNotEmpty()) {
            pendingConsentResponse.pendingConsent[0].consentId
        } else ""
    }

    /**
     * With the decommission flag on, the model is not queried.
     */
    internal suspend fun hasProperties(): Boolean {
        return if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) false
        else model.hasProperties()
    }

    /**
     * Case-insensitive comparison with the CBA_ONLINE channel value; a null channel is compared as
     * an empty string.
     */
    private fun isDigitalOriginatedApplication(): Boolean {
        return (hubApplication.application.details.originatingChannel ?: "")
            .equals(OriginatingChannel.CBA_ONLINE.value, true)
    }

    /**
     * The consent lookup runs only for applications that are not yet APPROVED and are not on the
     * strategic tracker.
     */
    private fun isEligibleForDigitalConsentTile(): Boolean {
        return hubApplication.application.details.status != ApplicationStatus.APPROVED &&
                !isStrategicTrackerDisplayed()
    }

    private fun isStrategicTrackerDisplayed(): Boolean {
        return hubApplication.application.details.isUsingStrategicTracker
    }

    /**
     * Null skips everything. Otherwise it waits that many seconds ("30" becomes 30,000 ms), marks
     * the returning-user status and opens the screen. Non-numeric text throws
     * NumberFormatException.
     */
    private suspend fun navigateToSecondaryOnBoardingScreen(sessionTimeInSecond: String?) {
        if (sessionTimeInSecond == null) return
        delay(sessionTimeInSecond.toLong() * 1000)
        selectionPreference.setReturningUserExperienceStatus(true)
        view.navigateToSecondaryOnBoardingScreen()
    }

    /**
     * Also reached from HubExceptionHandler. The error screen and the error-page tracking happen
     * only when the base handleException returns false.
     */
    internal fun onApiResponseError(throwable: Throwable) {
        Timber.tag("HomeBuyingCompanionPresenter").e(throwable)
        if (!handleException(throwable)) {
            view.navigateToErrorScreen()
            homeBuyingAnalytics.trackHomeBuyingPage("home-buying-hub", null, "my-hub-error")
        }
    }

    /**
     * Counts whole days since the stored first-time timestamp. Before daysOfOccurrence days have
     * passed nothing opens; after that the screen opens once the session delay ends. For example,
     * with "7" a start 5 days ago shows nothing and 8 days ago navigates. Null content or null
     * daysOfOccurrence does nothing.
     */
    private suspend fun onNavigateToSecondaryOnboardingScreen() {
        hubContentData.favouriteTileOnboardingContent?.let { content ->
            val firstDayOfCycle =
                Instant.ofEpochMilli(selectionPreference.getNowStatusForFirstTimeUser())
            val currentDay = Instant.now()
            // toDays truncates, so 6 days and 23 hours counts as 6.
            val elapsedDays = Duration.between(firstDayOfCycle, currentDay).toDays()
            content.daysOfOccurrence?.let {
                if (elapsedDays < it.toLong()) {
                    if (!selectionPreference.getUserOnBoardingStatus())
                        return
                } else {
                    navigateToSecondaryOnBoardingScreen(content.sessionTimeInSecond)
                }
            }
        }
    }

    /**
     * True only when the decommission flag is off, the status is INELIGIBLE, the user has
     * properties, no consent id is pending and the application is not from the CBA_ONLINE channel.
     * It needs onViewCreated to have set hubApplication, hasProperties and pendingConsentId first.
     */
    private fun shouldDefaultToPropertiesTab(): Boolean {
        var defaultToPropertiesTab = false
        if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) return false
        else {
            if (hubApplication.application.details.status == ApplicationStatus.INELIGIBLE && hasProperties) {
                //Check if deep linked or if the application was started in the digital channel
                if (!pendingConsentId.isNullOrEmpty() || isDigitalOriginatedApplication()) return false
                defaultToPropertiesTab = true
            }
        }
        return defaultToPropertiesTab
    }

    /**
     * Only records the feedback status; this launch does not use hubExceptionHandler.
     */
    fun onBackPressed() {
        presenterScope.launch {
            selectionPreference.setFeedbackStatus(true)
        }
    }

    /**
     * Failures that the base handleException does not handle show the generic error.
     * invokeOnCompletion hides the progress dialog after success, failure or cancellation.
     */
    fun onDownloadLetter(document: ApplicationDocument) {
        presenterScope.launch {
            view.showProgressDialog()
            try {
                val response = model.getHomeBuyingDocument(document.number, document.documentTypeId)
                view.navigateToDocumentUri(response.documentUri)
            } catch (throwable: Throwable) {
                Timber.tag("HomeBuyingCompanionPresenter").e(throwable)
                if (!handleException(throwable)) view.showGenericErrorLegacy()
            }
        }.invokeOnCompletion { view.hideProgressDialog() }
    }

    /**
     * Queues the link with a null application status; nothing navigates yet.
     */
    fun onNewDeepLink(lastPathSegment: String?) {
        presenterScope.launch(hubExceptionHandler) {
            pendingDeepLinkAction = { handleDeepLink(lastPathSegment, null) }
        }
    }

    /**
     * Runs the queued link once and clears it. With nothing queued it does nothing.
     */
    fun onReadyToNavigateToDeepLink() {
        presenterScope.launch(hubExceptionHandler) {
            pendingDeepLinkAction?.invoke()
            pendingDeepLinkAction = null
        }
    }

    /**
     * Unauthenticated users are sent to login and nothing loads. The later steps must keep their
     * order, because handleDeepLink reads pendingConsentId, hasProperties and the personalisation
     * flag that the earlier steps set.
     */
    fun onViewCreated(lastPathSegment: String?) {
        if (!uiAuthTools.userIsAuthenticated()) {
            view.showLogin()
            return
        }

        presenterScope.launch(hubExceptionHandler) {
            // A failure in either request fails the whole launch, which ends in
            // hubExceptionHandler.
            val applicationRequest = async { model.getHomeBuyingApplication() }
            val contentRequest = async { model.getHomeBuyingContent(homeBuyingAem.getCurrentVersion()) }
            // Wrapping this async in supervisorScope makes the launch wait here until
            // hasProperties() finishes, while the application and content requests keep running
            // alongside. A failure in it is held in the Deferred and reaches runCatching on
            // await.
            val propertiesRequest = supervisorScope {
                async { hasProperties() }
            }
            hubApplication = applicationRequest.await()
            hubContentData = contentRequest.await()
            // A properties failure only means false; it does not stop the load.
            hasProperties = runCatching { propertiesRequest.await() }.getOrDefault(false)
            if (isEligibleForDigitalConsentTile()) {
                // A link that already reports consentAccepted=true skips the consent lookup.
                if (lastPathSegment != null &&
                    !lastPathSegment.startsWith("app.example://homebuyingcompanion?consentAccepted=true", true)
                ) {
                    checkForDigitalConsentProcessId(lastPathSegment)
                }
            }
            activateTimer()
            checkForPersonalisationOnboarding()
            // The application status is passed on as its string value.
            handleDeepLink(lastPathSegment, hubApplication.application.details.status.value)
        }
    }
}
