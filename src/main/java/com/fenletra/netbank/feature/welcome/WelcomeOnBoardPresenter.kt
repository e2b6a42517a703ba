package com.fenletra.netbank.feature.welcome

import io.reactivex.Observable
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.executor.ScheduledExecutor
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.welcome.extensions.hasError
import com.fenletra.netbank.feature.welcome.model.WelcomeCopy
import com.fenletra.netbank.featureflag.InstantBankingSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.utils.CachedContent
import com.fenletra.storage.DataStorage
import io.reactivex.BackpressureStrategy
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Presenter for the welcome on-board screen: runs the slide timer, loads the welcome copy and
 * tracks analytics.
 */
class WelcomeOnBoardPresenter(
    private val mScheduledExecutor: ScheduledExecutor,
    private val mCachedContent: CachedContent,
    private val mContentService: ContentService,
    private val switchbladeManager: SwitchbladeManager,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val analytics: Analytics) : BaseMvpPresenter<WelcomeOnBoardMvpView>() {

    /**
     * Also decides whether page changes are tracked in analytics.
     */
    var isTimerEnabled = true
        private set

    private var hasAnimationBeenShown = false
    /**
     * Copy loaded for the welcome screen, if any
     */
    private var welcomeContent: WelcomeCopy? = null

    companion object {
        private const val EXPERIMENT_NAME = "instantBankingExperiment"
        private const val INTERACTION_PAGE = "page"
        /**
         * Timeout in seconds for the service calls
         */
        private const val SERVICE_CALL_TIMEOUT = 3
        /**
         * How long to wait, in milliseconds, before moving onto the next slide
         */
        private const val SLIDE_TIMER = 4000
        private const val WELCOME = "welcome"
        /**
         * A format string for the CQ5 node path of the welcome copy; %s is the instant banking variant
         */
        private const val WELCOME_COPY_CQ5_NODE_PATH_FORMAT =
                "fenletra-app/register-welcome-page/welcomepage/v1-%s/content.js"
    }

    /**
     * Retrieves the switches and then welcome copy, passing the returned value of the switches to
     * the retrieval of the copy. A failure to load the switches is logged and the current switch
     * value is used.
     */
    private fun getSwitchbladeAndThenWelcomeCopyObservable(): Observable<WelcomeCopy> {
        // Switch loading is capped at SERVICE_CALL_TIMEOUT seconds; a failure or timeout is logged
        // and swallowed so the copy still loads with whatever switch value is current.
        return switchbladeManager.setDeviceIdentifier(deviceRegistrationHandler.deviceIdLastTwoDigits)
            .andThen(switchbladeManager.loadSwitches())
            .timeout(SERVICE_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .doOnError { e -> Timber.e(e, "Could not retrieve switches") }
            .onErrorComplete()
            .andThen(Observable.defer {
                Observable.just(switchbladeManager.getFeatureValue(SwitchConstants.instantBanking))
            })
            .flatMap { instantBanking -> getWelcomeCopyObservable(instantBanking.value) }
    }

    /**
     * Return an observable for the welcome copy.
     */
    private fun getWelcomeCopyObservable(instantBankingVariant: String): Observable<WelcomeCopy> {
        // The instant banking variant picks the copy node, giving a path of the form
        // ".../v1-<variant>/content.js".
        val format = String.format(WELCOME_COPY_CQ5_NODE_PATH_FORMAT, instantBankingVariant)
        val request = CQ5CopyRequest().apply {
            contentNodePath = format
        }
        return mContentService.getWelcomeCopy(request).timeout(SERVICE_CALL_TIMEOUT.toLong(),
            TimeUnit.SECONDS)
    }

    /**
     * Whether an origination registration is already in progress
     */
    private fun isRegistrationInProgress(storage: DataStorage) = storage.get<Boolean>("OriginationRegistration", false)

    /**
     * Triggered when a page has been on screen for [SLIDE_TIMER] milliseconds. Tells the view to
     * update the pager to the next page
     */
    private fun onTimerUp() = view.animateToNextSlide()

    /**
     * Will clear the cache for the Terms and Conditions flow
     */
    fun clearTermsAndConditionsCacheContent() {
        mCachedContent.clearCacheContent("TermsAndConditions")
        mCachedContent.clearCacheContent("TermsAndConditionsId")
    }

    /**
     * The slides do not advance automatically while TalkBack is on.
     */
    fun disableTimer(isTalkBackEnabled: Boolean) {
        isTimerEnabled = !isTalkBackEnabled
    }

    fun getOmnitureTagPageNumber(position: Int): Int {
        // The last slide (position 4) and the first slide are never tagged; other slides are
        // tagged only once the timer is off, e.g. position 2 gives page 2.
        return if (position + 1 == 5) {
            0
        } else if (isTimerEnabled || position - 1 < 0) {
            0
        } else {
            position
        }
    }

    /**
     * Starts the slide timer
     */
    fun initTimer() {
        restartTimer()
    }

    /**
     * Initialises the timer and attempts to retrieve the copy from the CQ5 Copy Service
     *
     */
    fun onCreate() {
        // Once the user has touched a page the slides stay still across recreation, and the copy
        // is not fetched again.
        if (!hasAnimationBeenShown) {
            resetTimer()
            restartTimer()
            retrieveCQ5Copy()
        } else {
            stopTimer()
        }
    }

    /**
     * Handle the click on the "I need a bank account" button.
     */
    fun onINeedABankAccountClick(storage: DataStorage) {

        // Experiment data is attached only for overseas customers, since only they load the
        // instant banking switch.
        val contextData: Map<ContextDataKey, String> = if (view.isOverseasCustomer) {
            mapOf(
                Constants.EXPERIMENT_NAME_V2 to EXPERIMENT_NAME,
                Constants.EXPERIMENT_VARIANT_V2 to switchbladeManager.getFeatureValue(SwitchConstants.instantBanking).value
            )
        } else emptyMap()

        trackInteraction(LANDING, GET_ACCOUNT, contextData = contextData)

        // An origination registration already under way blocks starting a new one.
        if (isRegistrationInProgress(storage)) {
            view.startErrorViewActivity()
        } else {
            view.startProductInfoActivity(welcomeContent)
        }
    }

    /**
     * Tracks the selected page and restarts the slide timer
     *
     * @param position
     */
    fun onPageSelected(position: Int) {
        val page = getOmnitureTagPageNumber(position)
        if (page > 0) {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    page = WELCOME,
                    interaction = "$INTERACTION_PAGE $page"))
        }

        restartTimer()
    }

    /**
     * Clean up by cancelling any future tasks
     */
    fun onPause() = pauseTimer()

    /**
     * Stops the timer once the user touches a page
     *
     */
    fun onTouchPage() = stopTimer()

    fun pauseTimer() {
        // Cancels every task on the shared executor, not only the slide tick.
        mScheduledExecutor.cancelAll()
    }

    /**
     * Cancels any pending tick before scheduling, so only one slide change is ever pending; does
     * nothing once the timer is disabled.
     */
    fun restartTimer() {
        if (isTimerEnabled) {
            pauseTimer()
            startTimer(SLIDE_TIMER)
        }
    }

    /**
     * Start the timer with the [delayMsAlarm] and notify the view when time is up
     */
    private fun startTimer(delayMsAlarm: Int) {
        mScheduledExecutor.schedule({ onTimerUp() }, delayMsAlarm.toLong())
    }

    /**
     * Stopping is permanent for this presenter: restartTimer becomes a no-op and onCreate will not
     * restart the slides.
     */
    fun stopTimer() {
        pauseTimer()
        isTimerEnabled = false
        hasAnimationBeenShown = true
    }

    /**
     * Will retrieve the CQ5 Copy and upon success will notify the view about changes in the
     * copy. Will ensure that any error responses are not shown and will simply log the
     * error.
     */
    private fun retrieveCQ5Copy() {

        // Only overseas customers wait on the switches; others go straight to the default
        // variant's copy.
        val retrieveWelcomeCopy = if (view.isOverseasCustomer) {
            getSwitchbladeAndThenWelcomeCopyObservable()
        } else {
            getWelcomeCopyObservable(InstantBankingSwitch.DEFAULT.value)
        }

        // A response flagged with an error is dropped silently, leaving the previous copy (or
        // null) in place for the product info screen.
        subscribe(retrieveWelcomeCopy.toFlowable(BackpressureStrategy.LATEST), { response ->
            if (!response.hasError()) {
                welcomeContent = response
                view.updateCopy(response)
            }
        }, { exception ->
            Timber.e(exception, "Could not get Welcome page content")
        })
    }

    /**
     * Re-enables the timer
     */
    private fun resetTimer() {
        isTimerEnabled = true
    }

    fun trackOnResume() =
        analytics.trackPageV2(TrackPageV2Dto(section = WELCOME, page = LANDING))

    /**
     * Track the [interaction] on [pageName] with the given [subSection] and [contextData].
     */
    fun trackInteraction(
        pageName: String,
        interaction: String,
        subSection: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap()) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = WELCOME,
            page = pageName,
            subSection = subSection,
            contextData = contextData,
            interaction = interaction
        )
    )
}
