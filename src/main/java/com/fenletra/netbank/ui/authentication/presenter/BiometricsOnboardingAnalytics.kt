/*
 * Turns each biometric onboarding and re-onboarding event into a page view or an interaction sent
 * to Analytics. Every public method fixes a section, a page name and, for interactions, an
 * interaction name from the constants here. It then hands them to one of two private builders,
 * which add the shared subsection. First-time events use the onboarding section, while
 * re-activation events and the change-notification screen's events use the reactivate section. All
 * values are plain strings, so changing a constant changes what is reported.
 */
package com.fenletra.netbank.ui.authentication.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

/**
 * Page name of the change-notification screen, paired with the reactivate section for both its
 * page view and its login interaction.
 */
private const val BIOMETRICS_CHANGE_PAGENAME = "biometrics-change-notification"

/**
 * Biometrics onboarding
 */
private const val BIOMETRICS_ONBOARDING_PAGE_NAME = "biometrics"
/**
 * Sent as the subsection on every page view and interaction built by this class.
 */
private const val BIOMETRICS_ONBOARDING_SUBSECTION = "biometrics"
/**
 * Holds the same value as BIOMETRICS_ONBOARDING_SUCCESS_PAGE_NAME. The first-time success page and
 * OK click use this one, while the re-activation variants use the other, so changing only one
 * splits the two flows' page names.
 */
private const val BIOMETRICS_ONBOARDING_SUCCES_PAGE_NAME = "confirmation"
/**
 * Holds the same value as BIOMETRICS_ONBOARDING_LATER_PAGE_NAME. The first-time enable-later page
 * and Done click use this one, while the re-activation variants use the other.
 */
private const val BIOMETRICS_ONBOARDING_ENABLE_LATER_PAGENAME = "optout"

/**
 * Section for every first-time onboarding event.
 */
private const val BIOMETRICS_ONBOARDING_ENABLE_SECTION = "onboarding"

/**
 * Each button sends the same interaction value in both flows; the first-time and re-activation
 * forms differ only by section and page name.
 */
private const val INTERACTION_YES_SELECTED = "yes"
private const val INTERACTION_TC_ACCEPTED = "enabled"
/**
 * Sent only by the change-notification screen's login-with-PIN button.
 */
private const val INTERACTION_LOGIN_SELECTED = "logon"
private const val INTERACTION_TC_CANCELED = "cancel"
private const val INTERACTION_NOTNOW_SELECTED = "not-now"
private const val INTERACTION_OK_SELECTED = "ok"
private const val INTERACTION_DONE_SELECTED = "done"

private const val BIOMETRICS_ONBOARDING_LATER_PAGE_NAME = "optout"
private const val BIOMETRICS_ONBOARDING_SUCCESS_PAGE_NAME = "confirmation"

/**
 * Biometrics re-onboarding
 */
private const val BIOMETRICS_REACTIVATION_OFFER = "biometrics-offer"
/**
 * Section for every re-activation event and for the change-notification screen; the re-activation
 * enable page is named by BIOMETRICS_REACTIVATION_OFFER rather than the onboarding page name.
 */
private const val BIOMETRICS_REACTIVATION_SECTION = "reactivate"

/**
 * Page and interaction tracking of the biometrics onboarding screens; each call has a first-time
 * form (onboarding section) and a re-activation form (reactivate section).
 */
class BiometricsOnboardingAnalytics(private val analytics: Analytics) {

    /**
     * The first-time enable page name is also used for that screen's yes, not-now, enabled and
     * cancel interactions.
     */
    fun trackEnableBiometricsScreenStarted() =
        trackPage(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_PAGE_NAME)

    /**
     * The re-activation enable page and its four button interactions all use the offer page name
     * instead.
     */
    fun trackEnableBiometricsScreenStartedReactivation() =
        trackPage(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_REACTIVATION_OFFER)

    fun trackEnableLaterScreenStarted() =
        trackPage(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_ENABLE_LATER_PAGENAME)

    fun trackEnableLaterScreenStartedReactivation() =
        trackPage(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_ONBOARDING_LATER_PAGE_NAME)

    fun trackSuccessScreenStarted() =
        trackPage(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_SUCCES_PAGE_NAME)

    fun trackSuccessScreenStartedReactivation() =
        trackPage(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_ONBOARDING_SUCCESS_PAGE_NAME)

    fun trackEnableClicked() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_PAGE_NAME, INTERACTION_YES_SELECTED)

    fun trackEnableClickedReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_REACTIVATION_OFFER, INTERACTION_YES_SELECTED)

    fun trackEnableLaterClicked() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_PAGE_NAME, INTERACTION_NOTNOW_SELECTED)

    fun trackEnableLaterClickedReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_REACTIVATION_OFFER, INTERACTION_NOTNOW_SELECTED)

    fun trackTermsAndConditionsAccepted() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_PAGE_NAME, INTERACTION_TC_ACCEPTED)

    fun trackTermsAndConditionsAcceptedReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_REACTIVATION_OFFER, INTERACTION_TC_ACCEPTED)

    fun trackTermsAndConditionsCancelled() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_PAGE_NAME, INTERACTION_TC_CANCELED)

    fun trackTermsAndConditionsCancelledReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_REACTIVATION_OFFER, INTERACTION_TC_CANCELED)

    /**
     * OK is reported against the success page name, not the enable page.
     */
    fun trackOkGotItButtonClicked() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_SUCCES_PAGE_NAME, INTERACTION_OK_SELECTED)

    fun trackOkGotItButtonClickedReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_ONBOARDING_SUCCESS_PAGE_NAME, INTERACTION_OK_SELECTED)

    /**
     * Done is reported against the enable-later page name.
     */
    fun trackDoneButtonClicked() =
        trackInteraction(BIOMETRICS_ONBOARDING_ENABLE_SECTION, BIOMETRICS_ONBOARDING_ENABLE_LATER_PAGENAME, INTERACTION_DONE_SELECTED)

    fun trackDoneButtonClickedReactivation() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_ONBOARDING_LATER_PAGE_NAME, INTERACTION_DONE_SELECTED)

    /**
     * Page view for the change-notification screen, filed under the reactivate section.
     */
    fun trackChangeNotificationPageLoaded() =
        trackPage(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_CHANGE_PAGENAME)

    fun trackLoginWithPinButtonSelected() =
        trackInteraction(BIOMETRICS_REACTIVATION_SECTION, BIOMETRICS_CHANGE_PAGENAME, INTERACTION_LOGIN_SELECTED)

    /**
     * Every page-view method goes through here. For example, trackSuccessScreenStarted sends
     * section onboarding, subsection biometrics and page confirmation.
     */
    private fun trackPage(section: String, pageName: String) {
        analytics.trackPage(
            TrackPageDto.Builder().section(section).subSection(BIOMETRICS_ONBOARDING_SUBSECTION).pageName(pageName).build()
        )
    }

    /**
     * Works like trackPage but also sets the interaction. For example,
     * trackEnableLaterClickedReactivation sends section reactivate, subsection biometrics, page
     * biometrics-offer and interaction not-now.
     */
    private fun trackInteraction(section: String, pageName: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder().section(section).subSection(BIOMETRICS_ONBOARDING_SUBSECTION)
                .pageName(pageName).interaction(interaction).build()
        )
    }
}
