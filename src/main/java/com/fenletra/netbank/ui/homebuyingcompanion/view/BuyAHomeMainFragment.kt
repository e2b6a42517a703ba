/*
 * Hosts the buy-a-home Compose screen inside the Fenletra theme and turns each user action the
 * screen reports into a navigation call. BuyAHomeScreen gets its view model from Hilt plus a set
 * of callback lambdas. Most lambdas pass through a small private helper that casts the hosting
 * activity to HomeBuyingCompanionActivity and calls one of its navigation methods, while deep
 * links go through the injected navUtil instead. Every activity call uses a safe cast, so if the
 * fragment is detached (activity is null) or hosted by another activity type, the action is
 * silently dropped. The companion factory builds the argument bundle the fragment is created with.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.BuyAHomeScreen
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BuyAHomeMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * {@link Fragment} to handle buy a home page
 */
@AndroidEntryPoint
class BuyAHomeMainFragment : Hilt_BuyAHomeMainFragment() {

    /**
     * Filled in by Hilt field injection during attach, so it must not be read before the fragment
     * is attached; here it is used only when the screen asks to open a deep link.
     */
    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    /**
     * Overrides the base property with a fixed name equal to the class name.
     */
    override val sessionName: String = "BuyAHomeMainFragment"

    /**
     * Method declaration for composables content required to be provided by the Fragment
     */
    @Composable
    override fun ComposableContent() {
        // Wrapping the screen in the theme gives every composable below it the Fenletra colours
        // and typography.
        FenletraTheme {
            // hiltViewModel resolves BuyAHomeMainViewModel from the current ViewModelStoreOwner,
            // so recomposition reuses the same instance instead of creating a new one.
            BuyAHomeScreen(
                viewModel = hiltViewModel<BuyAHomeMainViewModel>(),

                // on error call method to navigate to error screen
                onError = {
                    (activity as? HomeBuyingCompanionActivity)?.navigateToErrorScreen()
                },

                // on view onboarding specs accessibility method to navigate to onboarding specs fragment
                onViewOnBoardingSpecsAccessibility = {
                    (activity as? HomeBuyingCompanionActivity)?.navigateToOnBoardingSpecsFragment()
                },

                // displays feedback toast message for the given duration
                showFeedbackToast = { duration ->
                    (activity as? HomeBuyingCompanionActivity)?.showFeedbackToast(duration)
                },

                navigateToDeepLinkScreen = { deepLink ->
                    navUtil.openDeepLink(deepLink)
                },

                // handles the home in nudge tile confirmation
                showConfirmationToHomeInNudgeTileDialog = { confirmationInfo ->
                    showHomeInNudgeTileConfirmationDialog(confirmationInfo)
                },

                // on view property insights accessibility method to navigate to property insights fragment
                onViewPropertyInsightsAccessibility = { propertyInsightsInfoContent ->
                    showPropertyInsights(propertyInsightsInfoContent)
                },

                // navigate to personalisation screen
                navigateToPersonalisationScreen = {
                    actionUrl: String, pendingConsentId: String?, applicationStatus: String? ->
                    showPersonalisation(
                        actionUrl,
                        pendingConsentId,
                        applicationStatus
                    )
                },

                // navigate to broker details screen
                navigateToBrokerDetails =
                { brokerName,
                  companyName,
                  contactDetails,
                  brokerInfoContent,
                  appointmentInfoContent,
                  calendaringAppointmentContent,
                  applicationStatus ->
                    showBrokerDetail(
                        brokerName,
                        companyName,
                        contactDetails,
                        brokerInfoContent,
                        appointmentInfoContent,
                        calendaringAppointmentContent,
                        applicationStatus
                    )
                },

                // navigate to lender details screen
                navigateToLenderDetails =
                { lender,
                  lenderInfoContent,
                  calendaringAppointmentContent,
                  appointmentInfoContent,
                  applicationStatus ->
                    showLenderDetail(
                        lender,
                        calendaringAppointmentContent,
                        appointmentInfoContent,
                        lenderInfoContent,
                        applicationStatus
                    )
                },

                // view document
                viewDocument =
                { document ->
                    showDocument(
                        document = document
                    )
                },

                showStrategicAppStatusTrackerDetails =
                { applicationNumber, lenderDetails, trackerHeaderInfo, isDigiRefiApplication ->
                    showStrategicAppStatusTrackerDetails(
                        applicationNumber, lenderDetails, trackerHeaderInfo, isDigiRefiApplication
                    )
                },

                )
        }
    }

    /**
     * Forwards all seven values unchanged and in the same order to the activity's broker detail
     * navigation; companyName and calendaringAppointmentContent may be null and are passed through
     * as null.
     */
    private fun showBrokerDetail(
        brokerName: String,
        companyName: String?,
        contactDetails: ContactDetails,
        brokerInfoContent: BrokerInfoContent,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        applicationStatus: ApplicationStatus
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToBrokerDetailCompose(
            brokerName,
            companyName,
            contactDetails,
            brokerInfoContent,
            appointmentInfoContent,
            calendaringAppointmentContent,
            applicationStatus
        )
    }

    /**
     * Hands the chosen document to the activity, which performs the letter download; nothing
     * happens if the activity is not a HomeBuyingCompanionActivity.
     */
    private fun showDocument(document: ApplicationDocument) {
        (activity as? HomeBuyingCompanionActivity)?.downloadLetter(
            document = document
        )
    }

    private fun showHomeInNudgeTileConfirmationDialog(confirmationInfo: HomeInNudgeTileConfirmationContent) {
    }

    /**
     * The screen callback supplies lenderInfoContent second, but this helper takes it fourth, so
     * the lambda above reorders the arguments. Named arguments keep the activity call correct
     * whatever its parameter order. isFromDeeplink is always false here because this path starts
     * from a tap on the main screen.
     */
    private fun showLenderDetail(
        lender: Lender,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent,
        lenderInfoContent: LenderInfoContent,
        applicationStatus: ApplicationStatus
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToLenderDetailCompose(
            isFromDeeplink = false,
            lender = lender,
            calendaringAppointmentContent = calendaringAppointmentContent,
            appointmentInfoContent = appointmentInfoContent,
            lenderInfoContent = lenderInfoContent,
            applicationStatus = applicationStatus,
        )
    }

    /**
     * Passes the three screen values straight through and adds a constant true as the fourth
     * argument; pendingConsentId and applicationStatus may be null.
     */
    private fun showPersonalisation(actionUrl: String, pendingConsentId: String?, applicationStatus: String?) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToHomeBuyingHubPersonalisation(
            actionUrl,
            pendingConsentId,
            applicationStatus,
            true
        )
    }

    /**
     * Delegates to the activity with the property insights content the screen provided.
     */
    private fun showPropertyInsights(infoContent: PropertyInsightsInfoContent) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToPropertyInsights(infoContent)
    }

    /**
     * Passes the application number, lender details, optional header info and the
     * isDigiRefiApplication flag unchanged to the activity's tracker navigation.
     */
    private fun showStrategicAppStatusTrackerDetails(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails,
        trackerHeaderInfo: TrackerHeaderInfo?,
        isDigiRefiApplication: Boolean
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToStrategicAppStatusTrackerFragment(
            applicationNumber, lenderDetails, trackerHeaderInfo, isDigiRefiApplication
        )
    }

    /**
     * Holds the factory and the bundle keys; the public keys can be used to read these arguments
     * from outside, while the checklist key is private.
     */
    companion object {

        /**
         * Function to get new instance of [BuyAHomeMainFragment]
         * @param actionUrl Action url string.
         * @param pendingConsentId Pending consent id string.
         */
        fun newInstance(
            isCheckListModified: Boolean,
            actionUrl: String,
            pendingConsentId: String?,
            customerName: String,
            feedbackWasShown: Boolean
        ) = BuyAHomeMainFragment().apply {
            // Arguments are set before the fragment is attached, so they are already available
            // when the fragment and its view model are created.
            arguments = Bundle().apply {
                // The checklist flag is always written, even when false, so readers can rely on
                // the key being present.
                putBoolean(KEY_CHECKLIST_MODIFIED, isCheckListModified)
                putString(KEY_ACTION_URL, actionUrl)
                // The consent id is only stored when it has content. For example,
                // newInstance(false, url, "", name, true) writes four keys and leaves
                // pendingConsentId absent, which a reader sees the same way as a null id.
                if (!pendingConsentId.isNullOrEmpty()) {
                    putString(KEY_PENDING_CONSENT_ID, pendingConsentId)
                }
                // customerName is non-null by signature, so it is always stored, including an
                // empty name.
                putString(KEY_CUSTOMER_NAME, customerName)
                // The feedback flag is stored under the feedbackStatus key even though the
                // parameter is named feedbackWasShown.
                putBoolean(KEY_FEEDBACK_STATUS, feedbackWasShown)
            }
        }

        /**
         * Each key must match the string used when the argument is read back; renaming one breaks
         * the pairing with its reader.
         */
        const val KEY_ACTION_URL = "actionUrl"
        const val KEY_PENDING_CONSENT_ID = "pendingConsentId"
        const val KEY_CUSTOMER_NAME = "customerName"
        const val KEY_FEEDBACK_STATUS = "feedbackStatus"
        /**
         * Private, so only code inside this class can refer to this key by name.
         */
        private const val KEY_CHECKLIST_MODIFIED = "checkListModified"
    }
}
