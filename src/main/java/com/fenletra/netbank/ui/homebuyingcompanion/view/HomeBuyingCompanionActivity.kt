/*
 * Hosts the home buying companion flow as a single activity that swaps full-screen fragments in
 * one holder view, while the presenter decides which screen to show. A launch deep link goes to
 * the presenter in onCreate; a new one goes to it in onNewIntent, and onResumeFragments then asks
 * the presenter to act on any pending link. The presenter calls the navigateTo methods, and each
 * one replaces the holder's fragment and usually adds a named back stack entry. Shared app
 * preferences act as flags across these calls (returning user, onboarding dismissed, feedback
 * seen). The active flag keeps the secondary onboarding screen from opening while the activity is
 * paused.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.nameformat.toNameFormat
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ActivityHomeBuyingCompanionBinding
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingCompanionPresenter
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration
import timber.log.Timber

/**
 * Implements HomeBuyingCompanionView so that the presenter from createPresenter can drive
 * navigation, dialogs and the feedback bar through this activity.
 */
@AndroidEntryPoint
class HomeBuyingCompanionActivity : Hilt_HomeBuyingCompanionActivity<HomeBuyingCompanionView,
    HomeBuyingCompanionPresenter>(), HomeBuyingCompanionView {

    /**
     * Fragment tags double as back stack names, so findFragmentByTag and popBackStack can locate
     * the screens that earlier transactions added.
     */
    companion object {
        private const val HOME_BUYING_HUB_FRAGMENT_TAG = "homeBuyingHubFragmentTag"
        private const val ON_BOARDING_SPECS_FRAGMENT_TAG = "homeBuyingOnboardSpecsFragmentTag"
        private const val ON_BOARDING_SUCCESS_FRAGMENT_TAG = "homeBuyingOnboardSuccessFragmentTag"

        /**
         * Back stack name given to every hub transaction; navigateToHomeBuyingHub pops back to it
         * inclusively, so the older hub and everything above it are removed before a new hub is
         * pushed.
         */
        const val ROOT_FRAGMENT = "rootFragment"

        const val ON_STRATEGIC_APP_STATUS_TRACKER_FRAGMENT_TAG =
            "homeBuyingStrategicAppStatusTrackerFragmentTag"

        private const val ON_SECONDARY_BOARDING_SUCCESS_FRAGMENT_TAG =
            "homeBuyingSecondaryOnboardSpecsFragment"
        const val ON_SECONDARY_BOARDING_SPECS_FRAGMENT_TAG =
            "homeBuyingSecondaryOnboardSpecsFragmentTag"

        const val HOME_BUYING_HUB_PERSONALISATION_FRAGMENT_TAG =
            "homeBuyingHubPersonalisationFragmentTag"

        const val HOME_BUYING_PROPERTY_INSIGHTS_FRAGMENT_TAG =
            "homeBuyingPropertyInsightsFragmentTag"

        const val HOME_BUYING_PROPERTY_INSIGHTS_RESULTS_FRAGMENT_TAG =
            "homeBuyingPropertyInsightsResultsFragmentTag"

        const val VERSION_ONE = "1"
        const val VERSION_TWO = "2"

        const val VERSION_THREE = "3"

        const val MAX_DELAY_TIME = 1000

        const val FIRST_TIME_USER = 1

        const val SECOND_TIME_USER = 2

        const val THIRD_TIME_USER = 3

        const val LENDER_DETAIL_COMPOSE_FRAGMENT = "LenderDetailComposeFragmentTag"

        const val BROKER_DETAIL_COMPOSE_FRAGMENT = "BrokerDetailComposeFragmentTag"

        /**
         * Builds the launch intent; when actionUrl is given it becomes the intent data, which
         * onCreate hands to the presenter as the deep link string.
         */
        fun newIntent(context: Context, actionUrl: String? = null): Intent {
            return Intent(context, HomeBuyingCompanionActivity::class.java).apply {
                putExtras(Bundle())
                // Set the action URL as a deep link
                if (actionUrl != null) {
                   data = Uri.parse(actionUrl)
                }
            }
        }
    }

    /**
     * Inflated on first access, which happens in onCreate; no synchronisation is used, so the
     * binding must only be touched from the main thread.
     */
    private val binding: ActivityHomeBuyingCompanionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBuyingCompanionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var homeBuyingCompanionPresenter: HomeBuyingCompanionPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Returns the field-injected instance, so it must only be called after injection has filled
     * the lateinit field, or it throws.
     */
    override fun createPresenter(): HomeBuyingCompanionPresenter = homeBuyingCompanionPresenter

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Takes the last fragment in the manager's list as the candidate back listener, or null
        // when no fragment is attached.
        val backListener = supportFragmentManager.fragments.takeIf { it.isNotEmpty() }?.let {
            it[it.size - 1]
        }
        when {
            // A listener that returns false from onBackPress consumes the press and nothing else
            // happens; a true return falls through to the back stack rules below.
            backListener is BackPressListener && !backListener.onBackPress() -> {
            }
            // With more than one entry the default handling pops the top screen. With one or none
            // (for example only the hub on the stack), the presenter is told and the activity
            // finishes instead of showing an empty holder.
            supportFragmentManager.backStackEntryCount > 1 -> super.onBackPressed()
            else -> {
                presenter.onBackPressed()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding.root.applyEdgeToEdgePadding(false, true, false, false, false)

        setContentView(binding.root)

        title = ""

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // screens, so adding the placeholder again or replaying the deep link would stack
        // duplicates.
        if (savedInstanceState == null) {
            navigateToLenderPlaceHolderFragment()
            // Clears the returning-user flag for the new session, so onResumeFragments and
            // navigateToSecondaryOnBoardingScreen stay inert until something sets it again.
            appPreferences["homeBuyingReturningUserStatus"] = false

            // pass the deeplink on to the Presenter to handle
            presenter.onViewCreated(intent.data?.toString())
        }

        setupToolbar()
        setupStatusBar()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the data from the new intent argument; the activity's own intent still holds the
        // launch intent, which showLogin reuses.
        presenter.onNewDeepLink(intent.data?.toString())
    }

    /**
     * True until the first pause, and set true again on resume only when the returning-user flag
     * is on; navigateToSecondaryOnBoardingScreen refuses to run while it is false.
     */
    private var active = true
    override fun onPause() {
        super.onPause()
        active = false
    }

    /**
     * Fragment transactions are safe here because fragment state is restored by this point, so
     * deep link navigation is deferred to this callback instead of onCreate or onNewIntent.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        // Navigate to a pending deep link once the fragment state has been restored.
        presenter.onReadyToNavigateToDeepLink()
        // When the returning-user flag is set, each resume re-enables active and tries the
        // secondary onboarding screen, which still requires the hub to be visible.
        if (appPreferences["homeBuyingReturningUserStatus", false]) {
            active = true
            navigateToSecondaryOnBoardingScreen()
        }
    }

    override fun navigateToLenderDetailCompose(
        isFromDeeplink: Boolean,
        lender: Lender,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent,
        lenderInfoContent: LenderInfoContent?,
        applicationStatus: ApplicationStatus
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                LenderDetailComposeFragment.newInstance(
                    isFromDeeplink,
                    lender,
                    calendaringAppointmentContent,
                    appointmentInfoContent,
                    lenderInfoContent,
                    applicationStatus
                ),
                LENDER_DETAIL_COMPOSE_FRAGMENT
            )
            .addToBackStack(LENDER_DETAIL_COMPOSE_FRAGMENT)
            .commit()
    }

    override fun navigateToBrokerDetailCompose(
        brokerName: String,
        companyName: String?,
        contactDetails: ContactDetails,
        brokerInfoContent: BrokerInfoContent,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        applicationStatus: ApplicationStatus
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                BrokerDetailComposeFragment.newInstance(
                    brokerName,
                    companyName,
                    contactDetails,
                    brokerInfoContent,
                    calendaringAppointmentContent,
                    appointmentInfoContent,
                    applicationStatus
                ),
                BROKER_DETAIL_COMPOSE_FRAGMENT
            )
            .addToBackStack(BROKER_DETAIL_COMPOSE_FRAGMENT)
            .commit()
    }

    /**
     * Skipped when the user already dismissed onboarding, or when the holder view's tag equals the
     * specs tag.
     */
    override fun navigateToOnBoardingSpecsFragment() {
        if (!appPreferences["homeBuyingOnboardingDismissed", false] &&
            binding.rootFragmentHolder.tag != ON_BOARDING_SPECS_FRAGMENT_TAG
        ) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.rootFragmentHolder.id,
                    HomeBuyingOnboardSpecsFragment.newInstance(),
                    ON_BOARDING_SPECS_FRAGMENT_TAG
                )
                .addToBackStack(ON_BOARDING_SPECS_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun navigateToOnBoardingSuccessFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingOnboardSuccessFragment.newInstance(),
                ON_BOARDING_SUCCESS_FRAGMENT_TAG
            )
            .addToBackStack(ON_BOARDING_SUCCESS_FRAGMENT_TAG)
            .commit()
    }

    override fun navigateToOnSecondaryBoardingSuccessFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingSecondaryOnboardSuccessFragment.newInstance(),
                ON_SECONDARY_BOARDING_SUCCESS_FRAGMENT_TAG
            )
            .addToBackStack(ON_SECONDARY_BOARDING_SUCCESS_FRAGMENT_TAG)
            .commit()
    }

    override fun navigateToHomeBuyingHub(
        onBoardingCompleted: Boolean,
        isCheckListChanged: Boolean,
        actionUrl: String?,
        selectMyProperty: Boolean,
        pendingConsentId: String?,
        applicationStatus: String?
    ) {
        // If onboarding just finished and the personalisation screen is showing, its entry is
        // popped first so back does not return to it.
        if (onBoardingCompleted) {
            val fragment =
                supportFragmentManager.findFragmentByTag(HOME_BUYING_HUB_PERSONALISATION_FRAGMENT_TAG)
            if (fragment?.isVisible == true) supportFragmentManager.popBackStack()
        }
        // Falls back to an empty name when the preference is missing or formatting yields null.
        val customerFirstName = appPreferences.get("CustomerFirstName", "")?.toNameFormat() ?: ""
        val personalisationFragment =
            supportFragmentManager.findFragmentByTag(HOME_BUYING_HUB_FRAGMENT_TAG)

        // check that we already navigated to the home hub, and the actionURL is for consentAccepted.
        // If so, pop the back stack and bring the hub back to the front.
        val replaceHubFragment = (actionUrl?.contains("cba.fenletra.phone://homebuyingcompanion?consentAccepted=true") == true
                && personalisationFragment != null)
                // if a hub fragment is already on the stack once onboarding is completed,
                // pop the back stack and show that one rather than adding another.
                || (personalisationFragment != null && onBoardingCompleted)
        if (replaceHubFragment) {
            // popBackStack is asynchronous, but it is queued ahead of the replace below, so the
            // pop finishes before the new hub is added.
            supportFragmentManager.popBackStack(ROOT_FRAGMENT, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // The hub receives whether the feedback form was already seen; the same key gates
        // showFeedbackToast.
        val feedbackStatus = appPreferences["homeBuyingfeedbackStatus", false]
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingHubFragment.newInstance(
                    isCheckListChanged,
                    actionUrl,
                    selectMyProperty && !onBoardingCompleted,
                    pendingConsentId,
                    customerFirstName,
                    feedbackStatus,
                    applicationStatus
                ),
                HOME_BUYING_HUB_FRAGMENT_TAG
            )
            .addToBackStack(ROOT_FRAGMENT)
            .commit()
    }

    override fun navigateToSecondaryOnBoardingScreen() {
        // Requires all three: not paused since the last qualifying resume, returning-user flag on,
        // and the hub fragment currently visible. Otherwise the call does nothing.
        if (active && appPreferences["homeBuyingReturningUserStatus", false]) {
            val fragment = supportFragmentManager.findFragmentByTag(HOME_BUYING_HUB_FRAGMENT_TAG)
            if (fragment?.isVisible == true) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        binding.rootFragmentHolder.id,
                        HomeBuyingSecondaryOnboardSpecsFragment.newInstance(),
                        ON_SECONDARY_BOARDING_SPECS_FRAGMENT_TAG
                    )
                    .addToBackStack(ON_SECONDARY_BOARDING_SPECS_FRAGMENT_TAG)
                    .commit()
            }
        }
    }

    override fun navigateToHomeBuyingHubPersonalisation(actionUrl: String?, pendingConsentId: String?, applicationStatus: String?, fromHomeHubTab: Boolean) {
        // A null application status means no personalisation screen is pushed and the current
        // screen stays.
        if (applicationStatus != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.rootFragmentHolder.id,
                    HomeBuyingHubPersonalisationFragment.newInstance(
                        actionUrl, pendingConsentId, applicationStatus, fromHomeHubTab
                    ),
                    HOME_BUYING_HUB_PERSONALISATION_FRAGMENT_TAG
                )
                .addToBackStack(HOME_BUYING_HUB_PERSONALISATION_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun navigateToHub(
        actionUrl: String?,
        pendingConsentId: String?,
        needOnboarding: Boolean,
        applicationStatus: String?
    ) {
        if (needOnboarding) {
            // The fromHomeHubTab argument is omitted here, so the default declared on the
            // interface method applies.
            navigateToHomeBuyingHubPersonalisation(actionUrl, pendingConsentId, applicationStatus)
        } else {
            // Only the deep link and consent id are forwarded; every other hub argument, including
            // applicationStatus, takes its interface default.
            navigateToHomeBuyingHub(
                actionUrl = actionUrl,
                pendingConsentId = pendingConsentId
            )
        }
    }

    override fun navigateToPropertyInsights(infoContent: PropertyInsightsInfoContent) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingPropertyInsightsFragment.newInstance(infoContent),
                HOME_BUYING_PROPERTY_INSIGHTS_FRAGMENT_TAG
            )
            .addToBackStack(HOME_BUYING_PROPERTY_INSIGHTS_FRAGMENT_TAG)
            .commit()
    }

    /**
     * Results looked up by address id: the fragment gets no result content or address text, which
     * the other overload supplies instead.
     */
    override fun navigateToPropertyInsightsResults(
        addressId: String,
        infoContent: PropertyInsightsInfoContent
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingPropertyInsightsResultsFragment.newInstance(
                    addressId, infoContent, null, null
                ),
                HOME_BUYING_PROPERTY_INSIGHTS_RESULTS_FRAGMENT_TAG
            )
            .addToBackStack(HOME_BUYING_PROPERTY_INSIGHTS_RESULTS_FRAGMENT_TAG)
            .commit()
    }

    /**
     * Results already fetched: the fragment gets the result and address text and a null address
     * id, the reverse of the overload above.
     */
    override fun navigateToPropertyInsightsResults(
        infoContent: PropertyInsightsInfoContent,
        resultContent: ResultContent,
        address: String
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingPropertyInsightsResultsFragment.newInstance(
                    null, infoContent, resultContent, address
                ),
                HOME_BUYING_PROPERTY_INSIGHTS_RESULTS_FRAGMENT_TAG
            )
            .addToBackStack(HOME_BUYING_PROPERTY_INSIGHTS_RESULTS_FRAGMENT_TAG)
            .commit()
    }

    override fun navigateToStrategicAppStatusTrackerFragment(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo?,
        isDigiRefiApplication: Boolean
    ) {
        // Missing names become empty strings, so the display name can be a single space or carry a
        // leading or trailing space when only one part exists.
        val firstName = appPreferences.get("CustomerFirstName", "")?.toNameFormat().orEmpty()
        val lastName = appPreferences.get("CustomerLastName", "")?.toNameFormat().orEmpty()
        // An empty application number pushes nothing, so the user stays on the current screen.
        if (applicationNumber.isNotEmpty()) {
            supportFragmentManager.beginTransaction().replace(
                binding.rootFragmentHolder.id,
                HomeBuyingStrategicAppStatusTrackerFragment.newInstance(
                    applicationNumber,
                    lenderDetails,
                    "$firstName $lastName",
                    trackerHeaderInfo,
                    isDigiRefiApplication
                ),
                ON_STRATEGIC_APP_STATUS_TRACKER_FRAGMENT_TAG
            )
                .addToBackStack(ON_STRATEGIC_APP_STATUS_TRACKER_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun navigateToDocumentUri(uri: Uri) {
        // Opens the document as a PDF in an external viewer and grants that app temporary read
        // access to the URI.
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.run {
            try {
                startActivity(this)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception)
                val installPdfMessage =
                    getString(
                        AppResources.string.home_buying_companion_install_pdf_viewer
                    )
                showMessage(installPdfMessage)
            }
        }
    }

    /**
     * Replaces without a tag or back stack entry, so backStackEntryCount is unchanged and a back
     * press follows the count rules in onBackPressed.
     */
    override fun navigateToErrorScreen() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                ErrorFragment.newInstance()
            ).commit()
    }

    /**
     * The initial screen, shown without a back stack entry until the presenter navigates
     * somewhere, so back on it leads the presenter's onBackPressed and finish.
     */
    private fun navigateToLenderPlaceHolderFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.rootFragmentHolder.id,
                HomeBuyingLenderPlaceHolderFragment.newInstance()
            ).commit()
    }

    /**
     * Matches the status bar to the theme background colour; the night-mode check lets the helper
     * pick status bar icons that contrast with it.
     */
    private fun setupStatusBar() =
        window?.setStatusBarColor(
            resources.getColor(com.fenletra.honeycomb.R.color.background, null),
            resources.isUsingNightModeResources()
        )

    /**
     * Shows an alert with only a dismiss button labelled from the shared okay string; the dialog
     * is shown against this activity.
     */
    private fun showMessage(title: String) {
        DialogAlert.newInstance(
            title = title,
            dismissiveAction = DialogAction(
                id = 3299,
                label = getString(BaseResources.string.btn_okay_got_it)
            )
        ).show(this)
    }

    /**
     * Shows the feedback bar once per install state: after the form is marked seen it is never
     * created, and a null from create also shows nothing.
     */
    override fun showFeedbackToast(afterDelay: Duration) {
        val hasUserSeenFeedbackForm = appPreferences["homeBuyingfeedbackStatus", false]
        if (!hasUserSeenFeedbackForm) {
            FeedbackBar.create(
                activity = this,
                config = FeedbackType.HOME_BUYING_COMPANION,
                container = binding.toastHolder
            )?.showAfter(afterDelay)
        }
    }

    override fun showLogin() {
        // Restarts the authentication check using the intent that originally launched this
        // activity.
        startActivityWithAuthenticationCheck(intent)
    }

    /**
     * Public entry point that hands a letter download request straight to the presenter, so
     * fragments can start a download without holding the presenter themselves.
     */
    fun downloadLetter(document: ApplicationDocument) {
        presenter.onDownloadLetter(document)
    }
}
