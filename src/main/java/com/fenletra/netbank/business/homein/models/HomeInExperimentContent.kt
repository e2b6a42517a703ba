/*
 * Holds the text, image paths and links for a home-in experiment, grouped into one nested data
 * class per area plus shared error text. Every property is non-null and read-only, so each value
 * must be supplied when the object is built, and copy replaces whole groups.
 */
package com.fenletra.netbank.business.homein.models

import com.fenletra.helix.services.content.ContentLink

data class HomeInExperimentContent(
    val confirmCustomerDetails: ConfirmCustomerDetails,
    val consentedCustomer: ConsentedCustomer,
    val manualRegistration: ManualRegistration,
    val onboarding: Onboarding,
    val common: Common,
) {

    /**
     * Error text comes in title and message pairs, except errorUnConsentedMessage, which has no
     * matching title.
     */
    data class Common(
        val errorIncompleteDetailsTitle: String,
        val errorIncompleteDetailsMessage: String,
        val errorRetrieveCustomerDetailsTitle: String,
        val errorRetrieveCustomerDetailsMessage: String,
        val errorRefreshDetailsTitle: String,
        val errorRefreshDetailsMessage: String,
        val errorRetrieveConsentTitle: String,
        val errorRetrieveConsentMessage: String,
        val errorGenericTitle: String,
        val errorGenericMessage: String,
        val errorUnConsentedMessage: String
    )

    data class ConfirmCustomerDetails(
        val heading: String,
        val description: String,
        val phoneLabelHint: String,
        val emailLabelHint: String,
        val confirmButton: String,
        val updateButton: String
    )

    data class ConsentedCustomer(
        val heading: String,
        val description: String,
        val continueButton: String,
        val merchantIconPath: String
    )

    /**
     * Paths are plain strings, and nothing here checks their format.
     */
    data class ManualRegistration(
        val heading: String,
        val description: String,
        val continueButton: String,
        val notNowButton: String,
        val iconImagePath: String
    )

    /**
     * Numbered fields are separate slots; only headings 1 and 5 exist, so heading and body numbers
     * do not all pair.
     */
    data class Onboarding(
        val heading1: String,
        val body1: String,
        val body2: String,
        val body3: String,
        val body4: String,
        val heading5: String,
        val body5: String,
        val continueButton: String,
        val headerImagePath: String,
        val privacyPolicyLink: ContentLink,
        val collectionNoticeLink: ContentLink
    )
}
