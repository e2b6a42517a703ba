/*
 * Declares the navigation and display calls that the home-buying companion screens can ask of
 * their host view, on top of what BaseMvpView provides. Most calls move to a destination: the hub
 * and its personalisation screen, onboarding steps, broker and lender detail screens, property
 * insights, the application status tracker, a document URI or an error screen. The rest show the
 * login screen or a feedback toast. Many parameters have Kotlin defaults, so callers supply only
 * the values that apply to them.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.net.Uri
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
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
import kotlin.time.Duration

/**
 * Implementations cannot redeclare these default values, so a call made through this interface
 * type always uses the defaults written here.
 */
interface HomeBuyingCompanionView : BaseMvpView {

    /**
     * With no arguments this reaches the hub with no action URL, no pending consent and no
     * application status, and with needOnboarding set to false.
     */
    fun navigateToHub(
        actionUrl: String? = null,
        pendingConsentId: String? = null,
        needOnboarding: Boolean = false,
        applicationStatus: String? = null
    )

    fun navigateToHomeBuyingHub(
        onBoardingCompleted: Boolean = false,
        isCheckListChanged: Boolean = false,
        actionUrl: String? = null,
        selectMyProperty: Boolean = false,
        pendingConsentId: String? = null,
        applicationStatus: String? = null
    )

    /**
     * Callers that leave out fromHomeHubTab get false.
     */
    fun navigateToHomeBuyingHubPersonalisation(
        actionUrl: String? = null,
        pendingConsentId: String? = null,
        applicationStatus: String? = null,
        fromHomeHubTab: Boolean = false
    )

    fun navigateToSecondaryOnBoardingScreen()

    fun navigateToOnBoardingSpecsFragment()

    fun navigateToOnSecondaryBoardingSuccessFragment()

    fun navigateToOnBoardingSuccessFragment()

    /**
     * companyName and calendaringAppointmentContent may be null. The other arguments, including
     * applicationStatus, are required.
     */
    fun navigateToBrokerDetailCompose(
        brokerName: String,
        companyName: String?,
        contactDetails: ContactDetails,
        brokerInfoContent: BrokerInfoContent,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        applicationStatus: ApplicationStatus,
    )

    fun navigateToLenderDetailCompose(
        isFromDeeplink: Boolean,
        lender: Lender,
        calendaringAppointmentContent : CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent,
        lenderInfoContent: LenderInfoContent?,
        applicationStatus: ApplicationStatus,
    )

    fun navigateToDocumentUri(uri: Uri)

    fun navigateToErrorScreen()

    fun navigateToPropertyInsights(infoContent: PropertyInsightsInfoContent)
    /**
     * The two overloads differ by what the caller has: an address id only, or a finished
     * ResultContent together with its address text.
     */
    fun navigateToPropertyInsightsResults(addressId: String, infoContent: PropertyInsightsInfoContent)
    fun navigateToPropertyInsightsResults(
        infoContent: PropertyInsightsInfoContent, resultContent: ResultContent, address: String)
  
    /**
     * lenderDetails and trackerHeaderInfo may be null. isDigiRefiApplication has no default, so
     * every caller must pass it.
     */
    fun navigateToStrategicAppStatusTrackerFragment(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo?,
        isDigiRefiApplication: Boolean
    )

    fun showLogin()

    /**
     * afterDelay is a kotlin.time.Duration rather than a raw millisecond count.
     */
    fun showFeedbackToast(afterDelay: Duration)


}
