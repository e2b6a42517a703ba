/*
 * Turns insurance account-details screen visits and taps into analytics events through the
 * injected Analytics. The page-view methods for the car, home and landlord screens and their error
 * screens each build a TrackPageV2Dto and call trackPageV2 themselves. The matching interaction
 * methods pass a page name and product ID to trackInsuranceAccountDetailsInteraction, which builds
 * the TrackInteractionV2Dto. Every event carries the same section and subsection; car events share
 * one product ID, and home and landlord events share another. The class holds only the Analytics
 * reference, and each public method makes one Analytics call.
 */
package com.fenletra.netbank.ui.insurance.analytics

import androidx.annotation.VisibleForTesting
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Analytics arrives through constructor injection and is the only instance state.
 */
class InsuranceAnalytics @Inject constructor(private val analytics: Analytics) {

    companion object {

        /**
         * These are internal and VisibleForTesting so tests can compare the values sent with these
         * strings; section and subsection go into every event this class builds.
         */
        @VisibleForTesting
        internal const val INSURANCE_ACCOUNT_DETAILS_SECTION = "accounts-view"
        @VisibleForTesting
        internal const val INSURANCE_ACCOUNT_DETAILS_SUBSECTION = "accounts-details"
        @VisibleForTesting
        internal const val CAR_INSURANCE_ACCOUNT_DETAILS_PAGE = "car-insurance"
        @VisibleForTesting
        internal const val CAR_INSURANCE_ERROR_PAGE = "car-insurance-error"
        @VisibleForTesting
        internal const val CAR_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID = "INS5000000000000"
        /**
         * Home and landlord events share this ID, so only the page name tells them apart in the
         * data.
         */
        @VisibleForTesting
        internal const val HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID =
            "INSHI5000000000000"
        @VisibleForTesting
        internal const val HOME_INSURANCE_ACCOUNT_DETAILS_PAGE = "home-insurance"
        @VisibleForTesting
        internal const val HOME_INSURANCE_ERROR_PAGE = "home-insurance-error"
        @VisibleForTesting
        internal const val LANDLORD_INSURANCE_ACCOUNT_DETAILS_PAGE = "landlord-insurance"
        @VisibleForTesting
        internal const val LANDLORD_INSURANCE_ERROR_PAGE = "landlord-insurance-error"
        /**
         * These click names are public, but nothing in this class reads them, so they reach an
         * event only when passed in as the interaction argument.
         */
        const val CAR_INSURANCE_ERROR_OK_CLICK = "car-insurance-error-ok"
        const val CAR_INSURANCE_ERROR_LINK_CLICK = "car-insurance-error-call"
        const val LANDLORD_INSURANCE_ERROR_OK_CLICK = "landlord-insurance-error-ok"
        const val LANDLORD_INSURANCE_ERROR_LINK_CLICK = "landlord-insurance-error-call"
        const val HOME_INSURANCE_ERROR_OK_CLICK = "home-insurance-error-ok"
        const val HOME_INSURANCE_ERROR_LINK_CLICK = "home-insurance-error-call"
    }

    /**
     * Tracks the car insurance error page.
     * 'Page Name' = car-insurance-error
     */
    fun trackCarInsuranceErrorPageView() {
        // Builds the DTO inline with section accounts-view, page car-insurance-error, subsection
        // accounts-details, and the car product ID.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = CAR_INSURANCE_ERROR_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = CAR_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the car insurance error interactions.
     * 'Page Name' = car-insurance-error
     */
    fun trackCarInsuranceErrorInteraction(interaction: String) {
        // The interaction string is forwarded unchanged with no check, so an empty or misspelled
        // value is sent as is; the page and product ID are fixed here.
        trackInsuranceAccountDetailsInteraction(
            page = CAR_INSURANCE_ERROR_PAGE,
            interaction = interaction,
            productId = CAR_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the car insurance page.
     * 'Page Name' = car-insurance
     */
    fun trackCarInsurancePageView() {
        // Differs from the car error page view only in the page, which is car-insurance instead of
        // car-insurance-error.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = CAR_INSURANCE_ACCOUNT_DETAILS_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = CAR_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the car insurance interactions.
     * 'Page Name' = car-insurance
     */
    fun trackCarInsuranceInteraction(interaction: String) {
        // Uses the same product ID as the car error interaction; only the page separates normal
        // taps from error taps.
        trackInsuranceAccountDetailsInteraction(
            page = CAR_INSURANCE_ACCOUNT_DETAILS_PAGE,
            interaction = interaction,
            productId = CAR_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the home insurance error page.
     * 'Page Name' = home-insurance-error
     */
    fun trackHomeInsuranceErrorPageView() {
        // Uses the shared home/landlord product ID, so these events differ from the landlord ones
        // only by page.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = HOME_INSURANCE_ERROR_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the home insurance error interactions.
     * 'Page Name' = home-insurance-error
     */
    fun trackHomeInsuranceErrorInteraction(interaction: String) {
        // Delegates like the car version; the page here is home-insurance-error.
        trackInsuranceAccountDetailsInteraction(
            page = HOME_INSURANCE_ERROR_PAGE,
            interaction = interaction,
            productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the home insurance page.
     * 'Page Name' = home-insurance
     */
    fun trackHomeInsurancePageView() {
        // The home page view uses page home-insurance with the shared home/landlord ID.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = HOME_INSURANCE_ACCOUNT_DETAILS_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the home insurance interactions.
     * 'Page Name' = home-insurance
     */
    fun trackHomeInsuranceInteraction(interaction: String) {
        trackInsuranceAccountDetailsInteraction(
            page = HOME_INSURANCE_ACCOUNT_DETAILS_PAGE,
            interaction = interaction,
            productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the landlord insurance error page.
     * 'Page Name' = landlord-insurance-error
     */
    fun trackLandlordInsuranceErrorPageView() {
        // Mirrors the home error page view but with page landlord-insurance-error; the product ID
        // is identical.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = LANDLORD_INSURANCE_ERROR_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the landlord insurance error interactions.
     * 'Page Name' = landlord-insurance-error
     */
    fun trackLandlordInsuranceErrorInteraction(interaction: String) {
        // For example, passing LANDLORD_INSURANCE_ERROR_LINK_CLICK sends interaction
        // landlord-insurance-error-call on page landlord-insurance-error.
        trackInsuranceAccountDetailsInteraction(
            page = LANDLORD_INSURANCE_ERROR_PAGE,
            interaction = interaction,
            productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the landlord insurance page.
     * 'Page Name' = landlord-insurance
     */
    fun trackLandlordInsurancePageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = LANDLORD_INSURANCE_ACCOUNT_DETAILS_PAGE,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Tracks the landlord insurance interactions.
     * 'Page Name' = landlord-insurance
     */
    fun trackLandlordInsuranceInteraction(interaction: String) {
        // This is the last of the six interaction wrappers; each one fixes the page and product ID
        // and leaves the rest to the helper below.
        trackInsuranceAccountDetailsInteraction(
            page = LANDLORD_INSURANCE_ACCOUNT_DETAILS_PAGE,
            interaction = interaction,
            productId = HOME_LANDLORD_INSURANCE_ACCOUNT_DETAILS_PRODUCT_ID
        )
    }

    /**
     * Tracks the insurance account details.
     * 'Section Name' = accounts-view
     * 'Sub Section Name' = accounts-details
     */
    internal fun trackInsuranceAccountDetailsInteraction(page: String, interaction: String, productId: String) {
        // Section and subsection are always the shared constants; only page, interaction and
        // productId vary. Internal visibility lets other code in the module send an
        // accounts-details interaction for any page, not just the six above.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INSURANCE_ACCOUNT_DETAILS_SECTION,
                page = page,
                subSection = INSURANCE_ACCOUNT_DETAILS_SUBSECTION,
                interaction = interaction,
                productId = productId
            )
        )
    }
}
