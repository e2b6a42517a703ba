/*
 * Builds one map of analytics context values for the home-buying hub screen and reports page views
 * and taps through the injected HomeBuyingAnalytics. setContextData derives lender, form type,
 * application status and approval expiry entries from a HomeBuyingApplication and its hub content,
 * then tracks the hub page. Other setters add appointment state and personalisation filter
 * entries. The map and the last application state live on the instance, so each later tracking
 * call sends whatever earlier calls left: the whole map, a copy filtered to a few keys, or
 * nothing. The tracker-load method rewrites the status entry from the state that setContextData
 * remembered, so it depends on setContextData having run first.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import javax.inject.Inject

/**
 * Holds mutable state, so the values a call sends depend on which setters ran before it on the
 * same instance.
 */
class HomeBuyingSummaryAnalytics @Inject constructor(val homeBuyingAnalytics: HomeBuyingAnalytics) {
    /**
     * Shared by every tracking call below. Entries are only added or overwritten, except the
     * tile-status key, which one method removes, so a key set by an earlier call stays until
     * something replaces it.
     */
    private val contextData: MutableMap<ContextDataKey, String> = mutableMapOf()
    /**
     * Base application state written by the conditional and approved branches and read by the task
     * and no-task rewrites. The ineligible branch does not change it, so it keeps whatever value
     * the last other branch gave it.
     */
    private var currentApplicationState: String? = null

    /**
     * A null channel is turned into an empty string before the case-insensitive comparison with
     * the online channel value, so the check does not throw on a missing channel.
     */
    private fun isDigitalLoanApplication(homeBuyingApplication: HomeBuyingApplication): Boolean =
        homeBuyingApplication.application.details.originatingChannel
            .orEmpty()
            .equals(
                OriginatingChannel.CBA_ONLINE.value, ignoreCase = true
            )

    /**
     * The entry holds the tile name with an ":active" suffix; for example, "book" becomes
     * "book:active".
     */
    private fun setTileStatusLoadContextData(tileName: String) {
        contextData[CONTEXT_DATA_KEY_TILE_STATUS_LOAD] =
            "$tileName:active"
    }

    /**
     * The branches are checked in order, so an online application wins over an assigned broker,
     * and a broker wins over a lender. For example, an online application that also has a broker
     * records "digital-support".
     */
    private fun setLenderAssignedAnalytics(homeBuyingApplication: HomeBuyingApplication) {
        contextData[CONTEXT_DATA_KEY_LENDER_ASSIGNED] = when {
            isDigitalLoanApplication(homeBuyingApplication) -> "digital-support"
            homeBuyingApplication.application.broker != null -> "broker-assigned"
            homeBuyingApplication.application.lender != null -> "lender-assigned"
            else -> "generic-support"
        }
    }

    /**
     * Both arguments passed to setFormTypeContextData are the same string, so the form type does
     * not depend on whether a broker is assigned.
     */
    private fun setIneligiblePanel(homeBuyingApplication: HomeBuyingApplication) {
        if (isDigitalLoanApplication(homeBuyingApplication)) {
            // For an online application, a submitted one gives "summary-ineligible:submitted";
            // otherwise the result is "summary-ineligible:started-not-submitted".
            val ineligibilityFormStatus =
                "summary-ineligible:${if (homeBuyingApplication.application.details.isSubmitted) "submitted" else "started-not-submitted"}"
            setFormTypeContextData(ineligibilityFormStatus, ineligibilityFormStatus, homeBuyingApplication)
        } else
            setFormTypeContextData(
                "summary-ineligible",
                "summary-ineligible",
                homeBuyingApplication
            )
        // Written after the form type. currentApplicationState is left untouched here.
        contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "ineligible"
    }

    /**
     * Shared pattern for the three conditional statuses: form type, then status, then expiry. This
     * one always writes expiry.
     */
    private fun setConditionalEligibleTypeContextData(
        homeBuyingApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent
    ) {
        setFormTypeContextData(
            "summary_default",
            "summary-default-third-party",
            homeBuyingApplication
        )
        // A transition flag overrides the status-specific label for both the remembered state and
        // the status entry.
        if (homeBuyingApplication.application.details.isInTransition) {
            currentApplicationState = "transitional-state"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "transitional-state"
        } else {
            currentApplicationState = "conditional-eligibility"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "conditional-eligibility"
        }
        setApprovalExpiryContextData(homeBuyingApplication, hubContent)
    }

    /**
     * Same steps as the conditional-eligible branch; only the non-transition label differs
     * ("pre-approval").
     */
    private fun setConditionalPreApprovalTypeContextData(
        homeBuyingApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent
    ) {
        setFormTypeContextData(
            "summary_default",
            "summary-default-third-party",
            homeBuyingApplication
        )
        if (homeBuyingApplication.application.details.isInTransition) {
            currentApplicationState = "transitional-state"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "transitional-state"
        } else {
            currentApplicationState = "pre-approval"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "pre-approval"
        }
        setApprovalExpiryContextData(homeBuyingApplication, hubContent)
    }

    /**
     * Same steps as the other conditional branches, except that the expiry entry is written only
     * when showLoanTerm is false.
     */
    private fun setConditionalApprovalTypeContextData(
        homeBuyingApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent
    ) {
        setFormTypeContextData(
            "summary_default",
            "summary-default-third-party",
            homeBuyingApplication
        )
        if (homeBuyingApplication.application.details.isInTransition) {
            currentApplicationState = "transitional-state"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "transitional-state"
        } else {
            currentApplicationState = "conditional-approval"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "conditional-approval"
        }
        // When showLoanTerm is true the expiry entry is not written, so any expiry value from an
        // earlier call stays in the map.
        if (!homeBuyingApplication.application.details.showLoanTerm)
            setApprovalExpiryContextData(
                homeBuyingApplication,
                hubContent
            )
    }

    /**
     * Takes no hub content and never writes the expiry entry, so an expiry value from an earlier
     * call stays in the map.
     */
    private fun setApprovedTypeContextData(homeBuyingApplication: HomeBuyingApplication) {
        setFormTypeContextData(
            "summary_default",
            "summary-default-third-party",
            homeBuyingApplication
        )
        if (homeBuyingApplication.application.details.isInTransition) {
            currentApplicationState = "transitional-state"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "transitional-state"
        } else {
            currentApplicationState = "formal-approval"
            contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] = "formal-approval"
        }
    }

    /**
     * The third-party value is used only when a broker is assigned and thirdParty is non-null. For
     * example, with a broker the result is "summary-default-third-party", and without one it is
     * "summary_default".
     */
    private fun setFormTypeContextData(
        default: String,
        thirdParty: String?,
        homeBuyingApplication: HomeBuyingApplication
    ) {
        contextData[CONTEXT_DATA_KEY_FORM_TYPE] =
            if (homeBuyingApplication.application.broker != null && thirdParty != null)
                thirdParty else default
    }

    /**
     * The expiry status is computed against the days-to-expiration threshold taken from the hub's
     * application panel content.
     */
    private fun setApprovalExpiryContextData(
        homeBuyingApplication: HomeBuyingApplication,
        hubContent: HomeBuyingContent
    ) {
        // The two about-to-expire statuses both map to "due-to-expire", so the analytics value
        // does not tell them apart.
        contextData[CONTEXT_DATA_KEY_APPROVAL_EXPIRY] =
            when (homeBuyingApplication.application.details.expiry.getExpiryStatus(
                hubContent.homeBuyingApplicationPanelContent.daysToExpiration
            )) {
                Expiry.ExpiryStatus.VALID -> "not-expiring"
                Expiry.ExpiryStatus.EXPIRED -> "expired"
                Expiry.ExpiryStatus.ABOUT_TO_EXPIRE_SOON -> "due-to-expire"
                Expiry.ExpiryStatus.ABOUT_TO_EXPIRE -> "due-to-expire"
            }
    }

    /**
     * Appends "-no-tasks" to the remembered state. When that state is null or any value not
     * listed, the status entry is left as it is.
     */
    private fun setApplicationWithNoTasks() {
        when (currentApplicationState) {
            "settled" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "settled-no-tasks"
            "pre-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "pre-approval-no-tasks"
            "transitional-state" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "transitional-state-no-tasks"
            "conditional-eligibility" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "conditional-eligibility-no-tasks"
            "conditional-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "conditional-approval-no-tasks"
            "formal-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "formal-approval-no-tasks"
        }
    }

    /**
     * Mirror of setApplicationWithNoTasks with a "-tasks" suffix; for example, "formal-approval"
     * becomes "formal-approval-tasks". Unlisted or null states leave the entry unchanged.
     */
    private fun setApplicationWithTasks() {
        when (currentApplicationState) {
            "settled" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "settled-tasks"
            "pre-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "pre-approval-tasks"
            "transitional-state" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "transitional-state-tasks"
            "conditional-eligibility" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "conditional-eligibility-tasks"
            "conditional-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "conditional-approval-tasks"
            "formal-approval" -> contextData[CONTEXT_DATA_KEY_APPLICATION_STATUS] =
                "formal-approval-tasks"
        }
    }

    /**
     * A null content, a null appointment list and an empty list all record "no-appointment"; only
     * a non-empty list gives "active-appointment".
     */
    fun setAppointmentContextData(calendaringAppointmentContent: CalendaringAppointmentContent?) {
        contextData[CONTEXT_DATA_KEY_APPOINTMENT_STATE] =
            if (calendaringAppointmentContent?.appointments?.isNotEmpty() == true) {
                "active-appointment"
            } else {
                "no-appointment"
            }
    }

    /**
     * Overwrites any earlier appointment state with "error" until setAppointmentContextData runs
     * again.
     */
    fun setContextDataOnCalendarAppointmentError() {
        contextData[CONTEXT_DATA_KEY_APPOINTMENT_STATE] = "error"
    }

    /**
     * Must run before the tracker-load and task rewrites, because it sets both the status entry
     * and currentApplicationState. Each call resets the status entry to its base value, dropping
     * any task suffix added earlier.
     */
    fun setContextData(
        homeBuyingApplication: HomeBuyingApplication,
        homeBuyingContent: HomeBuyingContent
    ) {
        // Lender is set first and does not depend on the status branch, so every status carries
        // it.
        setLenderAssignedAnalytics(homeBuyingApplication)
        // Each status branch writes form type and status; only some write expiry, as noted on each
        // branch.
        when (homeBuyingApplication.application.details.status) {
            ApplicationStatus.INELIGIBLE -> setIneligiblePanel(homeBuyingApplication)
            ApplicationStatus.CONDITIONAL_ELIGIBLE -> setConditionalEligibleTypeContextData(
                homeBuyingApplication,
                homeBuyingContent
            )
            ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> setConditionalPreApprovalTypeContextData(
                homeBuyingApplication,
                homeBuyingContent
            )
            ApplicationStatus.CONDITIONAL_APPROVAL -> setConditionalApprovalTypeContextData(
                homeBuyingApplication,
                homeBuyingContent
            )
            ApplicationStatus.APPROVED -> setApprovedTypeContextData(homeBuyingApplication)
        }
        // The page event is sent after all entries for this application have been written, with
        // the full shared map.
        homeBuyingAnalytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-hub",
            contextData = contextData
        )
    }

    /**
     * Sends the full map, including any appointment and personalisation entries set so far.
     */
    fun logAnalyticsOnCalculatorClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "calculators",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Order matters: the nudge load adds the tile-status entry, tracks it and removes it before
     * the calculators page is tracked, so the calculators event never carries that entry.
     */
    fun logAnalyticsOnCalculatorLoad(
        shouldShowAppointmentNudge: Boolean,
        homeSaverContent: HomeSaver
    ) {
        if (shouldShowAppointmentNudge)
            logAnalyticsForAppointmentNudgeLoad(homeSaverContent)
        logAnalyticsOnCalculatorLoad()
    }

    /**
     * Uses positional arguments for section, sub-page and page name, plus the full map.
     */
    private fun logAnalyticsOnCalculatorLoad() {
        homeBuyingAnalytics.trackHomeBuyingPage(
            "home-buying-hub",
            "my-hub",
            "calculators",
            contextData
        )
    }

    /**
     * The filter-section entry is the only key sent by the personalisation click methods, which
     * filter the map down to it.
     */
    fun setContextDataForPersonalisation(personalisationGoalType: PersonalisationGoalType) {
        contextData[CONTEXT_DATA_KEY_FILTER_SECTION] = when (personalisationGoalType) {
            PersonalisationGoalType.BUY_PROPERTY -> "looking-to-buy"
            PersonalisationGoalType.REFINANCE -> "looking-to-refi"
            PersonalisationGoalType.JUST_BROWSING -> "just-browsing"
        }
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsForPropertyInsightTile() {
        homeBuyingAnalytics.trackHomeBuyingPage(
            "home-buying-hub",
            "my-hub",
            "property-tools-xl",
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnCtaHomeInNudgeTileClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "home-in-nudge-tile-cta",
            interaction = interactionKey
        )
    }

    /**
     * No sub-section and no context data, unlike the calculator click.
     */
    fun logAnalyticsOnTrackYourApplicationClick() {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = "track-your-application"
        )
    }

    /**
     * Sends the full shared map.
     */
    fun onPropertyInsightSearchClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey,
            contextData = contextData,
        )
    }

    /**
     * Sends the full map, while the shortlisted-property interaction below sends none for the same
     * page.
     */
    fun logAnalyticsOnFavouritePropertyClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "shortlisted-properties",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnShortlistedPropertyInteraction(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "shortlisted-properties",
            interaction = interactionKey
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnPurchasePropertyClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "purchase-property",
            interaction = interactionKey
        )
    }

    /**
     * filterKeys builds a new map holding only the lender and status entries; the local name hides
     * the field, so later lines in this method see only the filtered copy.
     */
    fun coPilotEntryPointActionClick(interactionKey: String) {
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_LENDER_ASSIGNED || it == CONTEXT_DATA_KEY_APPLICATION_STATUS
        }
        // Uses the tracker's current page name rather than a fixed "my-hub".
        homeBuyingAnalytics.trackCoPilotInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnNextStepTileClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "next-steps",
            interaction = interactionKey
        )
    }

    /**
     * Only the status entry is sent; a missing status means an empty filtered map.
     */
    fun logAnalyticsOnConnectWithUsLenderTileClick() {
        val contextData = contextData.filterKeys { it == CONTEXT_DATA_KEY_APPLICATION_STATUS }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = "connect-to-lender",
            contextData = contextData
        )
    }

    /**
     * Same filtering as the lender tile; only the interaction name differs.
     */
    fun logAnalyticsOnConnectWithUsBrokerTileClick() {
        val contextData = contextData.filterKeys { it == CONTEXT_DATA_KEY_APPLICATION_STATUS }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = "connect-to-broker",
            contextData = contextData
        )
    }

    /**
     * The tile-status entry exists in the map only for the span of this page event.
     */
    private fun logAnalyticsForAppointmentNudgeLoad(homeSaverContent: HomeSaver) {
        setTileStatusLoadContextData(homeSaverContent.homeSaverAppointmentNudgeInfo.bookAppointmentInteractionKey)
        homeBuyingAnalytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-hub",
            contextData = contextData
        )
        // Removing the entry keeps it out of every later event that sends the shared map.
        contextData.remove(CONTEXT_DATA_KEY_TILE_STATUS_LOAD)
    }

    /**
     * Only the first dynamic action is used. Nothing is tracked when the list is null or empty, or
     * when that action has no interaction key.
     */
    fun logAnalyticsOnApplyOnlineClick(homeSaverInfoContent: HomeSaverInfoContent) {
        homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.interactionKey?.let {
            homeBuyingAnalytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                page = homeBuyingAnalytics.pageName,
                interaction = it,
                contextData = contextData
            )
        }
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnDynamicTileClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = interactionKey
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnDeleteNotificationHomeInNudgeTileClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "home-in-nudge-tile-delete-notification",
            interaction = interactionKey
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnRemindMeLaterHomeInNudgeTileClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "home-in-nudge-tile-remind-me-later",
            interaction = interactionKey
        )
    }

    /**
     * Sends only the personalisation filter entry, set by setContextDataForPersonalisation.
     */
    fun logAnalyticsOnApplyNowPersonalisationClick(interactionKey: String) {
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_FILTER_SECTION
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Sent without context data.
     */
    fun logAnalyticsOnCloseAppointmentNudgeClick(closeButtonInteractionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = closeButtonInteractionKey
        )
    }

    /**
     * Sends only the status and lender entries, the same filter as the co-pilot and
     * navigate-to-URL events.
     */
    fun logAnalyticsOnBookAppointmentCTAFromExpertTileClick(interactionKey: String) {
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_APPLICATION_STATUS || it == CONTEXT_DATA_KEY_LENDER_ASSIGNED
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Shares its page name with the dismiss handler below; only the interaction key tells them
     * apart.
     */
    fun logAnalyticsOnConfirmCancelAppointmentClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey
        )
    }

    /**
     * Cancel button of the hub's appointment tile, before the cancel confirmation opens.
     */
    fun logAnalyticsOnCancelAppointmentClick(interactionKey: String) {
        // Sent without context data.
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey
        )
    }

    /**
     * Change goal tile of the personalised hub; sends the personalisation filter section, as the
     * other personalisation tiles do.
     */
    fun logAnalyticsOnPersonalisationChangeGoalClick(interactionKey: String) {
        // Filtered to the personalisation filter entry.
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_FILTER_SECTION
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Unlike logAnalyticsOnApplyOnlineClick, the key comes from the caller, and the full map is
     * sent.
     */
    fun logAnalyticsOnApplyOnlineDialogActionClick(interactionKey: String) {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = homeBuyingAnalytics.pageName,
            interaction = interactionKey,
            contextData = contextData
        )
    }

    /**
     * Fixed interaction name, sent without context data.
     */
    fun logAnalyticsOnCompleteYourApplicationClick() {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = "complete-your-application"
        )
    }

    fun logAnalyticsOnDismissToConfirmCancelAppointmentClick(
        interactionKey: String
    ) {
        // Same page as the confirm handler; only the caller's key tells them apart.
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "appointment-cancel-confirmation",
            interaction = interactionKey
        )
    }

    /**
     * Filtered to the personalisation filter entry.
     */
    fun logAnalyticsOnExploreProductsClick(interactionKey: String) {
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_FILTER_SECTION
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey,
            contextData = contextData
        )
    }

    fun logAnalyticsOnAppointmentNudgeClicked(
        bookAppointmentInteractionKey: String
    ) {
        // Sent without context data.
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = bookAppointmentInteractionKey
        )
    }

    fun logAnalyticsOnAcceptDigitalConsentClick(
        interactionKey: String
    ) {
        // Uses its own page name instead of "my-hub".
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "privacy-notice-next-steps",
            interaction = interactionKey
        )
    }

    /**
     * The caller supplies the page name, and no context data is sent.
     */
    fun logDigitalConsentTileAnalytics(analyticPage: String) {
        homeBuyingAnalytics.trackHomeBuyingPage(
            "home-buying-hub",
            "my-hub",
            analyticPage
        )
    }

    /**
     * Sends the full map, so the status entry reflects any task suffix added by the tracker load.
     */
    fun logAnalyticsOnViewLetterClick() {
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = "application-status-view-letter",
            contextData = contextData
        )
    }

    /**
     * The two flags pick one of four content blocks. For example, submitted with purchaser false
     * uses the refinance-submitted primary action.
     */
    fun logAnalyticsOnDigitalApplicationPanelClick(
        isApplicationSubmitted: Boolean,
        isPurchaser: Boolean,
        digitalApplicationInfoContent: DigitalApplicationInfoContent?
    ) {
        // When the chosen content or any link in the chain is null, orEmpty reduces the key to an
        // empty string and the interaction is still sent.
        val interactionKey: String = if (isApplicationSubmitted &&
            isPurchaser
        ) {
            digitalApplicationInfoContent?.purchaseSubmittedContent?.primaryCta?.interactionKey.orEmpty()
        } else if (!isApplicationSubmitted &&
            isPurchaser
        ) {
            digitalApplicationInfoContent?.purchaseStartedContent?.primaryCta?.interactionKey.orEmpty()
        } else if (isApplicationSubmitted &&
            !isPurchaser
        ) {
            digitalApplicationInfoContent?.refinanceSubmittedContent?.primaryCta?.interactionKey.orEmpty()
        } else {
            digitalApplicationInfoContent?.refinanceStartedContent?.primaryCta?.interactionKey.orEmpty()
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey
        )
    }

    /**
     * Sends the full shared map as it stands.
     */
    fun logAnalyticsForMvpTracker() {
        homeBuyingAnalytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-hub",
            contextData = contextData
        )
    }

    /**
     * The status entry is rewritten before the page event, and the suffixed value stays in the map
     * for later events until setContextData resets it.
     */
    fun logAnalyticsOnApplicationTrackerLoad(windowCompactTrackerContent: WindowStatusTileCompactInfoContent?) {
        // Non-null bubble content means tasks. For example, a remembered "pre-approval" with a
        // bubble becomes "pre-approval-tasks", and without one it becomes "pre-approval-no-tasks".
        if (windowCompactTrackerContent?.bubbleContent != null) setApplicationWithTasks() else setApplicationWithNoTasks()
        homeBuyingAnalytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-hub",
            contextData = contextData
        )
    }

    /**
     * Positional page names, with no context data.
     */
    fun logPurchasePropertyAnalytics() {
        homeBuyingAnalytics.trackHomeBuyingPage(
            "home-buying-hub",
            "my-hub",
            "purchase-property"
        )
    }

    /**
     * Same page names as the shortlisted interactions, but this page view passes the full map.
     */
    fun logShortlistedPropertiesAnalytics() {
        homeBuyingAnalytics.trackHomeBuyingPage(
            "home-buying-hub",
            "my-hub",
            "shortlisted-properties",
            contextData
        )
    }

    fun logAnalyticsOnNavigateToUrlInteraction(interactionKey: String) {
        // Keeps only the status and lender entries.
        val contextData = contextData.filterKeys {
            it == CONTEXT_DATA_KEY_APPLICATION_STATUS || it == CONTEXT_DATA_KEY_LENDER_ASSIGNED
        }
        homeBuyingAnalytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-hub",
            interaction = interactionKey,
            contextData = contextData
        )
    }
}
