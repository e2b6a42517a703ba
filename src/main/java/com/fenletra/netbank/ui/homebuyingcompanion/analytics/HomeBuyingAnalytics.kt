/*
 * Defines the tracking contract for the home buying feature and the string values its events
 * carry. There are two families of calls. Dashboard tile calls take a free-form Map<String, Any>
 * of context data. The home buying and co-pilot calls take a section, an optional sub-section and
 * page, and a map keyed by ContextDataKey. The top-level constants supply page names, interaction
 * names, context data values and keys for those arguments: the ContextDataKey values at the end
 * key the typed maps, and plain string keys such as tilestate fill the untyped ones. Several
 * constants share the same text, so an event's string alone does not reveal which constant
 * produced it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.analytics

import com.fenletra.netbank.analytics.ContextDataKey

/**
 * Implementations decide where events go; HomeBuyingAnalyticsImpl forwards each call to a single
 * Analytics instance given to its constructor.
 */
interface HomeBuyingAnalytics {
    fun trackDashboardTilePage(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
    )
    /**
     * The interactions default is an empty string, not null, and HomeBuyingAnalyticsImpl skips the
     * event only on null, so a caller that omits the argument still reaches the builder with an
     * empty interaction.
     */
    fun trackDashboardTileInteraction(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
        interactions: String? = "",
    )

    /**
     * The getter has no backing field and returns the same text as PAGE_MYHUB and
     * SUB_SECTION_MY_HUB; implementers may override it.
     */
    val pageName: String
        get() = "my-hub"

    companion object {
        /**
         * Process-wide state shared by every implementation and caller because it lives on the
         * interface's companion. It starts as an empty mutable map but is typed as a read-only
         * Map, so changing it through this property means assigning a whole new map, and readers
         * see whichever map was assigned last.
         */
        var homeBuyingContextData: Map<ContextDataKey, String> = mutableMapOf()
    }

    /**
     * In HomeBuyingAnalyticsImpl a null page is sent as an empty string and a null contextData as
     * an empty map, so only section must be supplied.
     */
    fun trackHomeBuyingPage(
        section: String,
        subSection: String? = null,
        page: String? = null,
        contextData: Map<ContextDataKey, String>? = null,
    )

    /**
     * Unlike the page call, interaction has no default, so every interaction event must name what
     * was done.
     */
    fun trackHomeBuyingInteraction(
        section: String,
        subSection: String? = null,
        page: String? = null,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null,
    )

    /**
     * Takes the same parameters as trackHomeBuyingInteraction; HomeBuyingAnalyticsImpl differs
     * only in sending the PRODUCT_GEN_AI value as the feature id instead of the
     * PRODUCT_HOME_BUYING value.
     */
    fun trackCoPilotInteraction(
        section: String,
        subSection: String? = null,
        page: String? = null,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null,
    )
}

/** product context data */
const val PRODUCT_HOME_BUYING = "FE074"

const val PRODUCT_GEN_AI = "FE141"

const val PAGE_PROPERTY_DETAILS = "property-details"

const val PAGE_PROPERTY_SEARCH = "property-search"

const val PAGE_PROPERTY_NOT_FOUND = "property-not-found"

const val PAGE_CALCULATORS = "calculators"

const val PAGE_GUIDES = "guides"

const val PAGE_NEXT_STEPS = "next-steps"

const val PAGE_DYNAMIC_TILES = "dynamic-tiles"

const val PAGE_RECOMMENDED = "recommended-steps"

const val PAGE_APPLICATION = "application"

const val PAGE_BROKER_DETAILS = "broker-details"

const val PAGE_LENDER_DETAILS = "lender-details"

const val PAGE_BROKER_APPOINTMENT_DETAILS = "broker-appointment-details"

const val PAGE_LENDER_APPOINTMENT_DETAILS = "lender-appointment-details"

const val PAGE_APPROVAL_DETAILS = "approval-details"

const val PAGE_SUCCESS_SCREEN = "success-screen"

const val PAGE_APPOINTMENT_CANCEL_CONFIRMATION = "appointment-cancel-confirmation"

const val PAGE_HOME_IN = "home-in"

const val PAGE_ESTIMATES_NOT_AVAILABLE = "estimates-not-available"

const val PAGE_INSIGHTS_NOT_AVAILABLE = "property-insights-not-available"

const val PAGE_PROPERTY_ESTIMATE = "property-estimate"

const val PAGE_PROPERTY_INSIGHTS = "property-insights"

const val PAGE_PRIVACY_NOTICE_NEXT_STEPS = "privacy-notice-next-steps"

const val PAGE_SUMMARY = "summary"

const val PAGE_SUPPORT_DEATILS = "support-details"

const val PAGE_FILTERS = "filters"

const val PAGE_MY_HUB_ERROR = "my-hub-error"

/**
 * Same text as SUB_SECTION_MY_HUB and the default pageName, so a page and a sub-section can carry
 * one identical value.
 */
const val PAGE_MYHUB = "my-hub"

const val PAGE_ONBOARDING_DETAILS = "on-boarding-screen"

/**
 * Same text as SECTION_HOME_BUYING_HUB, here used as a page name rather than a section.
 */
const val PAGE_FAVOURITE_TILES = "home-buying-hub"

const val PAGE_PROPERTY_ESTIMATE_DROP_SHEET = "propertyestimate-dropsheet"

const val PAGE_CORELOGIC_DISCLAIMER = "corelogic-disclaimer"

const val PAGE_CORELOGIC_DROP_SHEET = "corelogic-dropsheet"

const val PAGE_HOME_IN_NUDGE_TILE_CTA = "home-in-nudge-tile-cta"

const val PAGE_HOME_IN_NUDGE_TILE_REMIND_ME_LATER = "home-in-nudge-tile-remind-me-later"

const val PAGE_HOME_IN_NUDGE_TILE_DELETE_NOTIFICATION = "home-in-nudge-tile-delete-notification"

const val PAGE_APPLICATION_ERROR = "application-error"

const val PAGE_API_ERROR = "api-error"

/** context data values */
const val CONTEXT_DATA_TAG_VALUE = "tag"

const val CONTEXT_DATA_TILE_VALUE = "tile"

/**
 * Same text as CONTEXT_DATA_VALUE_TILE_LOADED; both send active, so the event cannot show which
 * constant was used.
 */
const val CONTEXT_DATA_TILE_STATE_VALUE = "active"

/**
 * Ends in a hyphen, so it works as a prefix: appending home-in would give int-home-in.
 */
const val CONTEXT_DATA_TILE_TAG_VALUE = "int-"

const val CONTEXT_DATA_MVP_TRACKER_TAG_VALUE = "mvptracker"

const val CONTEXT_DATA_MINI_TRACKER_TAG_VALUE = "minitracker"

/**
 * These tile state values repeat several CONTEXT_DATA_VALUE_ strings below (conditional-approval,
 * formal-approval, conditional-eligibility, due-to-expire, not-expiring), so either set produces
 * identical output.
 */
const val CONTEXT_DATA_TILE_CONDITIONAL_APPROVAL_STATE = "conditional-approval"

const val CONTEXT_DATA_TILE_APPROVED_STATE = "formal-approval"

const val CONTEXT_DATA_TILE_CONDITIONAL_ELIGIBILITY_STATE = "conditional-eligibility"

const val CONTEXT_DATA_TILE_DEFAULT_STATE = "ineligible"

const val CONTEXT_DATA_TILE_EXPIRING_SOON_STATE = "due-to-expire"

const val CONTEXT_DATA_TILE_DEFAULT_STATE_NO_TASKS = "ineligible-no-tasks"

const val CONTEXT_DATA_TILE_DEFAULT_STATE_TASKS = "ineligible-tasks"

const val CONTEXT_DATA_TILE_NOT_EXPIRING_STATE = "not-expiring"

const val CONTEXT_DATA_VALUE_TILE_LOADED = "active"

const val CONTEXT_DATA_MVP_TRACKER_INCOMPLETE_VALUE = "incomplete"

const val CONTEXT_DATA_MVP_TRACKER_COMPLETE_VALUE = "complete"

const val CONTEXT_DATA_VALUE_TICKED = "ticked"

const val CONTEXT_DATA_VALUE_UN_TICKED = "unticked"

const val CONTEXT_DATA_VALUE_ERROR_APPOINTMENT = "error"

const val CONTEXT_DATA_VALUE_NO_APPOINTMENT = "no-appointment"

const val CONTEXT_DATA_VALUE_ACTIVE_APPOINTMENT = "active-appointment"

/**
 * State values come in threes: a base form, a -no-tasks form and a -tasks form, e.g.
 * formal-approval, formal-approval-no-tasks, formal-approval-tasks. The same pattern holds for the
 * conditional, pre-approval, transitional and settled groups, so a new state should add all three.
 */
const val CONTEXT_DATA_VALUE_FORMAL_APPROVAL = "formal-approval"

const val CONTEXT_DATA_VALUE_FORMAL_APPROVAL_NO_TASKS = "formal-approval-no-tasks"

const val CONTEXT_DATA_VALUE_FORMAL_APPROVAL_TASKS = "formal-approval-tasks"

const val CONTEXT_DATA_VALUE_CONDITIONAL_ELIGIBLE = "conditional-eligibility"

const val CONTEXT_DATA_VALUE_CONDITIONAL_ELIGIBLE_NO_TASKS = "conditional-eligibility-no-tasks"

const val CONTEXT_DATA_VALUE_CONDITIONAL_ELIGIBLE_TASKS = "conditional-eligibility-tasks"

const val CONTEXT_DATA_VALUE_CONDITIONAL_APPROVAL = "conditional-approval"

const val CONTEXT_DATA_VALUE_CONDITIONAL_APPROVAL_NO_TASKS = "conditional-approval-no-tasks"

const val CONTEXT_DATA_VALUE_CONDITIONAL_APPROVAL_TASKS = "conditional-approval-tasks"

const val CONTEXT_DATA_VALUE_PRE_APPROVAL = "pre-approval"

const val CONTEXT_DATA_VALUE_PRE_APPROVAL_NO_TASKS = "pre-approval-no-tasks"

const val CONTEXT_DATA_VALUE_PRE_APPROVAL_TASKS = "pre-approval-tasks"

const val CONTEXT_DATA_VALUE_NOT_EXPIRING = "not-expiring"

const val CONTEXT_DATA_VALUE_DUE_TO_EXPIRE = "due-to-expire"

const val CONTEXT_DATA_VALUE_UNAVAILABLE = "unavailable"

const val CONTEXT_DATA_VALUE_AVAILABLE = "available"

const val CONTEXT_DATA_VALUE_TRANSITIONAL_STATE = "transitional-state"

const val CONTEXT_DATA_VALUE_TRANSITIONAL_STATE_NO_TASKS = "transitional-state-no-tasks"

const val CONTEXT_DATA_VALUE_TRANSITIONAL_STATE_TASKS = "transitional-state-tasks"

const val CONTEXT_DATA_VALUE_STARTED_NOT_SUBMITTED = "started-not-submitted"

const val CONTEXT_DATA_VALUE_SOMETHING_WENT_WRONG = "something-went-wrong"

const val CONTEXT_DATA_VALUE_SUBMITTED = "submitted"

const val CONTEXT_DATA_VALUE_BROKER_ASSIGNED = "broker-assigned"

const val CONTEXT_DATA_VALUE_LENDER_ASSIGNED = "lender-assigned"

const val CONTEXT_DATA_VALUE_EXPIRED = "expired"

const val CONTEXT_DATA_VALUE_SETTLED = "settled"

const val CONTEXT_DATA_VALUE_DIGITAL_SUPPORT = "digital-support"

const val CONTEXT_DATA_VALUE_GENERIC_ASSIGNED = "generic-support"

const val CONTEXT_DATA_VALUE_PROBLEM_ON_OUR_END = "problem-on-our-end"

const val CONTEXT_DATA_VALUE_PROPERTY_ESTIMATE = "property-estimate"

const val CONTEXT_DATA_VALUE_PROPERTY_DATA = "property-data"

const val CONTEXT_DATA_VALUE_NEW_HOME_LOAN = "new-home-loan"

const val CONTEXT_DATA_VALUE_REFINANCE_HOME_LOAN = "refinance-home-loan"

const val CONTEXT_DATA_VALUE_PROPERTY_INSIGHTS_NOT_FOUND = "property-insights-not-found"

const val CONTEXT_DATA_VALUE_PROPERTY_INSIGHTS_UNAVAILABLE = "property-insights-unavailable"

const val CONTEXT_DATA_VALUE_ERROR_OCCURRED = "error-occurred"

const val CONTEXT_DATA_VALUE_GENERIC_ERROR = "generic-error"

const val CONTEXT_DATA_VALUE_BACKEND_ERROR = "backend-error"

const val CONTEXT_DATA_VALUE_SUMMARY_FUNDED = "summary-funded"

const val CONTEXT_DATA_VALUE_SUMMARY_FUNDED_THIRD_PARTY = "summary-funded-third-party"

/**
 * The value uses an underscore where its neighbours use hyphens, so any match on it must use
 * summary_default exactly.
 */
const val CONTEXT_DATA_VALUE_SUMMARY_DEFAULT = "summary_default"

const val CONTEXT_DATA_VALUE_SUMMARY_INELIGIBLE = "summary-ineligible"

const val CONTEXT_DATA_VALUE_SUMMARY_DEFAULT_THIRD_PARTY = "summary-default-third-party"

const val CONTEXT_DATA_VALUE_SETTLED_TASKS = "settled-tasks"

const val CONTEXT_DATA_VALUE_SETTLED_NO_TASKS = "settled-no-tasks"

/**
 * These keys are plain strings for the Map<String, Any> taken by the dashboard tile calls.
 * CONTEXT_DATA_APPLICATION_STATUS has the same text as the key wrapped by
 * CONTEXT_DATA_KEY_APPLICATION_STATUS, giving one form for each map type.
 */
const val CONTEXT_DATA_DISPLAY_STATE_STATUS = "tilestate"

const val CONTEXT_DATA_DISPLAY_STATUS = "displaytype"

const val CONTEXT_DATA_APPLICATION_STATUS = "applicationStatus"

/** live tree context data*/
const val SECTION_HOME_BUYING_HUB = "home-buying-hub"

const val SUB_SECTION_BUY_PROPERTY = "looking-to-buy"

const val SUB_SECTION_REFINANCE = "looking-to-refi"

const val SUB_SECTION_FINDING_HOME = "finding-your-home"

const val SUB_SECTION_JUST_BROWSING = "just-browsing"

const val SUB_SECTION_MY_HUB = "my-hub"

const val SUB_SECTION_GUIDES = "guides"

const val SUB_SECTION_TOOLS = "tools"

const val SUB_SECTION_APPLICATION = "application"

const val INTERACTION_SHOW_FILTER_RESULTS = "show-filter-results"

const val INTERACTION_RESET_FILTERS = "reset-filters"

const val INTERACTION_CHANGE_FILTERS = "change-filters"

const val CHOOSE_PROPERTY_INTERACTION = "choose-property"

const val PROPERTY_TOOLS = "property-tools-xl"

const val PROPERTY_TOOLS_SMALL = "property-tools-small"

const val PURCHASE_PROPERTY = "purchase-property"

const val CHANGE_GOAL = "change-goal"

const val CLOSE_INTERACTION_KEY = "close"

const val INTERACTION_MY_PROPERTY_TAB = "my-property-tab"

const val INTERACTION_BROKER_DETAILS = "broker-details"

const val INTERACTION_LENDER_APPOINTMENT_DETAILS = "lender-appointment-details"

const val INTERACTION_CANCEL = "cancel"

const val INTERACTION_UPLOAD_DOCUMENT = "upload-document"

const val INTERACTION_CONTACT_LENDER_TO_RENEW = "contact-lender-to-renew"

const val INTERACTION_COMPLETE_YOUR_APPLICATION = "complete-your-application"

const val INTERACTION_TRACK_YOUR_APPLICATION = "track-your-application"

/**
 * Ends in a hyphen and acts as a prefix, like collapse- and expand- below; appending a name such
 * as guides gives mark-checkbox-guides.
 */
const val INTERACTION_MARK_CHECKBOX = "mark-checkbox-"

const val INTERACTION_HOME_BUYING_CHECKLISTS = "home-buying-checklists"

const val INTERACTION_PROPERTY_SEARCH = "open-link-property-search"

const val INTERACTION_HOME_IN = "open-link-home-in"

const val INTERACTION_BACK_BUTTON = "back-button"

const val INTERACTION_FAVOURITE_TILE_TO_DEFAULT_STATE = "open-home-buying-hub"

const val INTERACTION_DECLINE_FAVOURITE = "decline-favourite"

const val INTERACTION_ADD_TILE_TO_FAVOURITE = "add-home-buying-hub-tile"

const val INTERACTION_OPEN_SUMMARY = "open-summary"

const val SHORTLISTED_PROPERTIES = "shortlisted-properties"

const val SHORTLISTED_PROPERTIES_EXPANDED = "shortlisted-properties-expanded"

/**
 * Joined with a section name to record which part was toggled; collapse- plus guides gives
 * collapse-guides.
 */
const val INTERACTION_PAGE_COLLAPSED = "collapse-"

const val INTERACTION_PAGE_EXPANDED = "expand-"

const val INTERACTION_DISPLAY_ERROR_STATE = "display-error-state"

const val INTERACTION_APPLICATION_STATUS_VIEW_LETTER = "application-status-view-letter"

const val CONTEXT_DATA_PRIMARY_ONBOARDING = "primary-on-boarding"

const val CONTEXT_DATA_SECONDARY_ONBOARDING = "secondary-on-boarding"

const val CONTEXT_DATA_TERTIARY_ONBOARDING = "tertiary-on-boarding"

const val HOME_SAVER_ONBOARDING = "home-saver-onboarding"

const val INTERACTION_VIEW_LETTER = "view-letter"

const val DONE_INTERACTION = "done"

const val CONNECT_TO_LENDER = "connect-to-lender"

const val CONNECT_TO_BROKER = "connect-to-broker"

const val MORE_DETAILS = "more-details"

const val INTERACTION_AUTO_ADD = "home-hub-auto-add"

const val GENERIC_DETAILS_PAGE = "generic-details-page"

/**
 * These keys are val, not const, because const allows only primitives and String, and
 * ContextDataKey is a class. Each is a single instance shared by all callers and used as a key in
 * the maps passed to the home buying and co-pilot calls.
 */
val CONTEXT_DATA_KEY_LENDER_ASSIGNED = ContextDataKey("lenderAssigned")

val CONTEXT_DATA_KEY_BROKER_ASSIGNED = ContextDataKey("brokerAssigned")

val CONTEXT_DATA_KEY_FILTER_SECTION = ContextDataKey("filterselection")

val CONTEXT_DATA_KEY_APPLICATION_STATUS = ContextDataKey("applicationStatus")

val CONTEXT_DATA_KEY_APPOINTMENT_STATE = ContextDataKey("appointmentState")

val CONTEXT_DATA_KEY_FORM_TYPE = ContextDataKey("formType")

val CONTEXT_DATA_KEY_APPROVAL_EXPIRY = ContextDataKey("approvalExpiry")

val CONTEXT_DATA_KEY_CHECKBOX_STATUS = ContextDataKey("checkboxStatus")

val CONTEXT_DATA_LOAN_INTENT = ContextDataKey("LoanIntentfilterSelection")

val CONTEXT_DATA_KEY_ENTITY_TYPE = ContextDataKey("entityType")

val CONTEXT_DATA_KEY_TRACKER_CTA = ContextDataKey("trackerCta")

val CONTEXT_DATA_KEY_TRACKER_TYPE = ContextDataKey("trackerType")

val CONTEXT_DATA_KEY_BUTTON_DETAIL = ContextDataKey("buttondetail")

val CONTEXT_DATA_KEY_TILE_STATUS_LOAD = ContextDataKey("tilestatusload")

/**
 * errortype and errormessage are lowercase with no separator, like tilestatusload and
 * buttondetail, unlike camelCase keys such as appointmentState, so the text must be copied exactly
 * wherever it is matched.
 */
val CONTEXT_DATA_ERROR_TYPE = ContextDataKey("errortype")

val CONTEXT_DATA_ERROR_MESSAGE = ContextDataKey("errormessage")

val CONTEXT_DATA_MILESTONE = ContextDataKey("milestone")
