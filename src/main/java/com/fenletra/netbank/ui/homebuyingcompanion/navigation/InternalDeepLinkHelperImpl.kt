/*
 * Maps a deep-link string to a home-buying screen and reports whether the link is one the class
 * recognises. navigateToDeepLink moves onto the IO dispatcher, compares the whole link against the
 * companion constants and calls one private helper, and each helper switches to the main
 * dispatcher only for the view call. Only the lender-details path loads data first, from both
 * models. The Boolean result comes from list membership alone, so it can be true even when no
 * screen opens, as with the broker-details link.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionView
import kotlinx.coroutines.withContext

/**
 * The class that implements [InternalDeepLinkHelper] interface to handle the navigation
 * required when a deep link is processed.
 *
 * [dispatcherProvider] provides the dispatcher (IO or Main etc.)
 * to be used when the coroutine is launched to handle the call.
 *
 * [model], [calendaringAppointmentModel] are the respective models handling the
 * home buying and calendaring operations.
 *
 */
class InternalDeepLinkHelperImpl constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val model: HomeBuyingCompanionModel,
    private val calendaringAppointmentModel: CalendaringAppointmentModel
) : InternalDeepLinkHelper
{

    /**
     * This method navigates to Lender Details Screen (Compose) with Calendaring.
     */
    private suspend fun navigateToLenderDetailsWithCalendaring(view: HomeBuyingCompanionView) {
        // The model calls run one after another because the application's status value picks which
        // info content is fetched.
        val homeBuyingApplication = model.getHomeBuyingApplication()
        val appointmentInfoContent = model.getAppointmentInfoContent()
        val homeBuyingInfoContent = model.getHomeBuyingInfoContent(
            homeBuyingApplication.application.details.status.value
        )
        val lenderInfoContent = homeBuyingInfoContent.lenderInfoContent
        // Asks only for home-loan appointments whose status is OPEN or CONFLICT.
        val calendaringDataModel = calendaringAppointmentModel.getCalendaringAppointments(
            AppointmentType.HOME_LOAN_APPOINTMENT.value,
            listOf(
                AppointmentStatus.OPEN.value,
                AppointmentStatus.CONFLICT.value
            )
        )

        // All loading above runs on the caller's dispatcher, which is IO when reached from
        // navigateToDeepLink; only the view call moves to main.
        withContext(dispatcherProvider.main) {
            // checkNotNull throws IllegalStateException if the lender or the lender info content
            // is null, after every load has finished, and the exception leaves navigateToDeepLink
            // with no navigation and no Boolean result.
            view.navigateToLenderDetailCompose(
                true,
                checkNotNull(homeBuyingApplication.application.lender),
                calendaringDataModel,
                appointmentInfoContent,
                checkNotNull(lenderInfoContent),
                homeBuyingApplication.application.details.status
            )
        }
    }

    /**
     * This method navigates to Hub summary
     */
    private suspend fun navigateToHubSummary(
        applicationStatus: String?,
        needOnBoarding: Boolean,
        consentProcessId: String?,
        view: HomeBuyingCompanionView,
    ) {
        withContext(dispatcherProvider.main) {
            // When onboarding is needed, the personalisation screen opens and consentProcessId is
            // not passed on.
            if (needOnBoarding) {
                view.navigateToHomeBuyingHubPersonalisation(
                    applicationStatus = applicationStatus
                )
            } else {
                view.navigateToHomeBuyingHub(
                    pendingConsentId = consentProcessId,
                    applicationStatus = applicationStatus
                )
            }
        }
    }

    /**
     * This method navigates to Digital Consent.
     */
    private suspend fun navigateToDigitalConsent(
        lastPathSegment: String?,
        view: HomeBuyingCompanionView
    ) {
        withContext(dispatcherProvider.main) {
            // The full matched link string is passed as the action URL, so the hub can tell the
            // consent-accepted link from the digital-consent link.
            view.navigateToHomeBuyingHub(
                actionUrl = lastPathSegment
            )

        }
    }

    /**
     * This method navigates to Hub Summary on Tools Tab.
     */
    private suspend fun navigateToMyProperties(
        view: HomeBuyingCompanionView,
        applicationStatus: String?
    ) {
        withContext(dispatcherProvider.main) {
            // Opens the same hub screen as the summary path, with the my-property selection
            // switched on.
            view.navigateToHomeBuyingHub(
                selectMyProperty = true,
                applicationStatus = applicationStatus
            )
        }
    }

    /**
     * To handle the deep link navigation dynamically.
     * Returns whether [lastPathSegment] is one of the supported deep links.
     */
    override suspend fun navigateToDeepLink(
        view: HomeBuyingCompanionView,
        lastPathSegment: String?,
        consentProcessId: String?,
        needOnBoarding: Boolean,
        applicationStatus: String?
    ): Boolean {
        return withContext(dispatcherProvider.io) {
            // Comparison is whole-string equality, so a link with any text after these constants,
            // such as a value after "consentProcessID=", matches nothing and yields false;
            // contains on a null link also yields false.
            val supportedDeepLinkLastSegment = supportedDeepLinkLastSegments.contains(lastPathSegment)

            // Runs in IO thread so use withContext(dispatcherProvider.main) when updating UI
            when (lastPathSegment) {
                // The when has no else branch, so a null, unknown or broker-details link navigates
                // nowhere.
                DEEP_LINK_LENDER_DETAILS -> navigateToLenderDetailsWithCalendaring(view)
                DEEP_LINK_HUB_SUMMARY -> navigateToHubSummary(
                    applicationStatus,
                    needOnBoarding,
                    consentProcessId,
                    view
                )

                // Both consent links share one helper and each passes its own string through.
                DEEP_LINK_CONSENT_ACCEPTED,
                DEEP_LINK_DIGITAL_CONSENT -> navigateToDigitalConsent(lastPathSegment, view)

                DEEP_LINK_TOOLS_TAB,
                DEEP_LINK_MY_PROPERTIES -> navigateToMyProperties(view, applicationStatus)
            }
            // Membership result computed before navigation is returned only if the chosen helper
            // completes without throwing.
            supportedDeepLinkLastSegment
        }
    }

    companion object {

        const val DEEP_LINK_LENDER_DETAILS = "cba.fenletra.phone://homebuyingcompanion/lenderdetails"
        const val DEEP_LINK_HUB_SUMMARY = "cba.fenletra.phone://homebuyingcompanion"
        const val DEEP_LINK_TOOLS_TAB = "cba.fenletra.phone://homebuyingcompanion/tools"
        const val DEEP_LINK_DIGITAL_CONSENT = "cba.fenletra.phone://homebuyingcompanion?consentProcessID="
        const val DEEP_LINK_CONSENT_ACCEPTED = "cba.fenletra.phone://homebuyingcompanion?consentAccepted=true"
        const val DEEP_LINK_BROKER_DETAILS = "cba.fenletra.phone://homebuyingcompanion/brokerdetails"
        const val DEEP_LINK_MY_PROPERTIES = "cba.fenletra.phone://homehub/myproperties"
        /**
         * Not in the supported list or the when, so navigateToDeepLink returns false for this
         * exact string.
         */
        const val HOME_LOAN_CONSENT_DEEP_LINK = "cba.fenletra.phone://" + "homeloanconsent?consentProcessID="

        /**
         * Holds every branch link plus the broker-details link, which has no matching branch.
         */
        private val supportedDeepLinkLastSegments =
            listOf(
                DEEP_LINK_LENDER_DETAILS,
                DEEP_LINK_HUB_SUMMARY,
                DEEP_LINK_TOOLS_TAB,
                DEEP_LINK_DIGITAL_CONSENT,
                DEEP_LINK_CONSENT_ACCEPTED,
                DEEP_LINK_BROKER_DETAILS,
                DEEP_LINK_MY_PROPERTIES
            )
    }

}
