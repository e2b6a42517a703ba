/*
 * Holds the text, image paths and one link for a flow split into seven sections, as immutable data
 * classes with no logic; a HomeInContent can only be built with every section present, since none
 * of its properties is nullable or has a default.
 */
package com.fenletra.netbank.business.homein.models

import com.fenletra.helix.services.content.ContentLink

/**
 * Each property is one of the nested types below, so equality, copy and destructuring work on
 * whole sections at once.
 */
data class HomeInContent(
    val confirmCustomerDetails: ConfirmCustomerDetails,
    val dataSharing: DataSharing,
    val consentedCustomer: ConsentedCustomer,
    val manualRegistration: ManualRegistration,
    val onboarding: Onboarding,
    val offboarding: Offboarding,
    val common: Common,
) {
    data class ConfirmCustomerDetails(
        val heading: String,
        val description: String,
        val phoneLabelHint: String,
        val emailLabelHint: String,
        val confirmButton: String,
        val updateButton: String,
    )

    /**
     * The privacy policy entry is a ContentLink, not a String like every other field in this
     * section.
     */
    data class DataSharing(
        val heading: String,
        val subheading: String,
        val body: String,
        val privacyPolicyLink: ContentLink,
        val buttonSectionTitle: String,
        val notNowButton: String,
        val shareButton: String,
    )

    data class ConsentedCustomer(
        val heading: String,
        val description: String,
        val continueButton: String,
        val merchantIconPath: String,
    )

    data class ManualRegistration(
        val heading: String,
        val description: String,
        val continueButton: String,
        val notNowButton: String,
        val iconImagePath: String,
    )

    /**
     * Fields come in numbered groups: heading1 to heading3 with their bodies, where the second
     * body is a List of steps rather than one String, then three featureHeader and featureBody
     * pairs and two header image paths.
     */
    data class Onboarding(
        val heading1: String,
        val body1: String,
        val heading2: String,
        val body2Steps: List<String>,
        val heading3: String,
        val body3: String,
        val getStartedButton: String,
        val headerImagePath: String,
        val featureHeader1: String,
        val featureBody1: String,
        val featureHeader2: String,
        val featureBody2: String,
        val featureHeader3: String,
        val featureBody3: String,
        val headerImagePath2: String,
    )

    /**
     * The only section whose fields are all nullable, so code reading heading, body or okbutton
     * must handle null here, which no other section needs.
     */
    data class Offboarding(
        val heading: String?,
        val body: String?,
        val okbutton: String?,
    )

    /**
     * Error strings come in six title and message pairs, each pair sharing a name prefix, the last
     * being the generic pair.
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
        val errorPostConsentTitle: String,
        val errorPostConsentMessage: String,
        val errorGenericTitle: String,
        val errorGenericMessage: String,
    )
}
