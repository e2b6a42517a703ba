/*
 * Sends travel page-view and interaction events to the injected Analytics, always with the same
 * section and product id. Plain page views can carry the start milestone. The registration-start
 * and registration-complete methods add a milestone plus context data built by private helpers. On
 * completion, the error flag chooses between a fixed error context and a map describing uplift,
 * sanctioned-country choice and eligibility. The constants below supply page names, action names,
 * and context keys and values.
 */
package com.fenletra.registertrip.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class TravelAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * When milestone is true, the start milestone is sent; when false, milestone is null and only
     * the page view is recorded.
     */
    fun trackPage(pageName: String, milestone: Boolean = false) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                milestone = if (milestone) MILESTONE_START else null,
                productId = PRODUCT_ID,
            ),
        )
    }

    /**
     * Interaction events carry no milestone and no context data, only the page and the action
     * string.
     */
    fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                productId = PRODUCT_ID,
                interaction = interaction,
            ),
        )
    }

    /**
     * Track registration start.
     * @param isEligible defines the user is eligible for insurance or not.
     * @param uplifted defines whether uplift is reported as true in the context.
     */
    fun trackRegistrationStart(isEligible: Boolean, uplifted: Boolean = false) {
        // Always reports the intro page with the start milestone, whatever screen calls it.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION,
                page = TRAVEL_INTRO,
                milestone = MILESTONE_START,
                productId = PRODUCT_ID,
                contextData = getRegistrationStartContexts(isEligible, uplifted),
            ),
        )
    }

    /**
     * isError takes precedence: when it is true, uplifted, isSanctionCountrySelected and
     * isEligible are ignored and only the fixed error context is sent.
     */
    fun trackRegistrationComplete(
        pageName: String,
        isError: Boolean,
        uplifted: Boolean = false,
        isSanctionCountrySelected: Boolean = false,
        isEligible: Boolean = false,
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                milestone = MILESTONE_COMPLETE,
                productId = PRODUCT_ID,
                contextData = if (isError) {
                    getErrorContexts()
                } else {
                    getNonErrorContexts(
                        uplifted,
                        isSanctionCountrySelected,
                        isEligible,
                    )
                },
            ),
        )
    }

    /**
     * Always returns exactly two entries, eligibility and uplift. For example, isEligible = false
     * with uplifted = true gives eligibility = "ineligible" and uplift = "true".
     */
    private fun getRegistrationStartContexts(isEligible: Boolean, uplifted: Boolean): Map<ContextDataKey, String> {
        val eligibilityValue = if (isEligible) {
            ELIGIBLE
        } else {
            INELIGIBLE
        }

        return if (uplifted) {
            mapOf(
                ContextDataKey(ELIGIBILITY, false) to eligibilityValue,
                ContextDataKey(UPLIFT, false) to TRUE,
            )
        } else {
            mapOf(
                ContextDataKey(ELIGIBILITY, false) to eligibilityValue,
                ContextDataKey(UPLIFT, false) to FALSE,
            )
        }
    }

    /**
     * Returns two or three entries, because the sanctioned-country key is added only when uplifted
     * is true; otherwise isSanctionCountrySelected has no effect. For example, uplifted = true,
     * isSanctionCountrySelected = false, isEligible = true gives uplift "true",
     * sanctionedcountryselected "false" and eligibility "eligible".
     */
    private fun getNonErrorContexts(
        uplifted: Boolean,
        isSanctionCountrySelected: Boolean,
        isEligible: Boolean,
    ) = buildMap {
        if (uplifted) {
            this[ContextDataKey(UPLIFT, false)] = TRUE
            if (isSanctionCountrySelected) {
                this[ContextDataKey(SANCTION_COUNTRY_SELECTED, false)] = TRUE
            } else {
                this[ContextDataKey(SANCTION_COUNTRY_SELECTED, false)] = FALSE
            }
        } else {
            this[ContextDataKey(UPLIFT, false)] = FALSE
        }

        if (isEligible) {
            this[ContextDataKey(ELIGIBILITY, false)] = ELIGIBLE
        } else {
            this[ContextDataKey(ELIGIBILITY, false)] = INELIGIBLE
        }
    }

    /**
     * Fixed error type and message; unlike the other contexts, it carries no eligibility or uplift
     * entries.
     */
    private fun getErrorContexts() = mapOf(
        ContextDataKey(KEY_ERROR_TYPE, false) to VALUE_ERROR_TYPE,
        ContextDataKey(KEY_ERROR_MESSAGE, false) to VALUE_ERROR_MESSAGE,
    )
}

/**
 * Every page and interaction event sent by this class includes this section and product id.
 */
private const val SECTION = "travel"
private const val PRODUCT_ID = "SS976"
private const val MILESTONE_START = "start-selfservice"
private const val MILESTONE_COMPLETE = "complete-selfservice"
private const val ELIGIBILITY = "eligibility"
private const val UPLIFT = "uplift"
private const val ELIGIBLE = "eligible"
private const val INELIGIBLE = "ineligible"
internal const val SANCTION_COUNTRY_SELECTED = "sanctionedcountryselected"
internal const val KEY_ERROR_TYPE = "errortype"
internal const val VALUE_ERROR_TYPE = "generic-error"
internal const val KEY_ERROR_MESSAGE = "errormessage"
internal const val VALUE_ERROR_MESSAGE = "something-went-wrong"

// Context values
internal const val TRUE = "true"
/**
 * Context values are sent as the strings "true" and "false", not as booleans.
 */
internal const val FALSE = "false"

// Pages
internal const val TRAVEL_INTRO = "intro"
/**
 * Page names that callers pass as pageName. The intro page name just above is also used directly
 * by trackRegistrationStart.
 */
internal const val TRAVEL_SUMMARY: String = "summary"
internal const val TRAVEL_DATES = "dates"
internal const val TRAVEL_SELECT_COUNTRY = "select-countries"
internal const val TRAVEL_COUNTRY = "country"
internal const val TRAVEL_CONTACT = "contact-details"
internal const val TRAVEL_CONFIRM = "confirm"
internal const val TRAVEL_CONFIRM_URL_ERROR = "get-vendor-url-error"
internal const val TRAVEL_COUNTRY_ERROR = "get-country-list-error"
internal const val TRAVEL_CONFIRM_ERROR = "create-travel-itinerary-error"

// Actions
internal const val ACTION_GET_A_QUOTE = "get-a-quote"
/**
 * Action names that fit the interaction argument of trackInteraction.
 */
internal const val ACTION_GET_STARTED = "get-started"
internal const val ACTION_FIND_OUT_MORE = "find-out-more"
internal const val ACTION_MAY_BE_LATER = "maybe-later"
internal const val ACTION_DONE = "done"
internal const val ACTION_CLOSE = "close"
internal const val ACTION_ACTIVATE = "activate-now"
internal const val ACTION_ADD_COUNTRY = "add-countries"
internal const val ACTION_NEXT = "next"
internal const val ACTION_EDIT = "edit"
internal const val ACTION_SUBMIT = "submit"
internal const val ACTION_ADD_MORE_COUNTRY = "add-more-countries"
internal const val ACTION_LEARN_MORE_ABOUT_SANCTION_COUNTRIES = "learn-more-about-sanctioned-countries"
