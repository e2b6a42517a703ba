package com.fenletra.digitalplatform.services.homein

import json.JsonFieldName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/**
 * Maps the content document by JSON key. Every section is nullable, so a document that omits a
 * section still maps, and screens must handle null. Implementing Serializable lets the whole tree
 * pass through Java serialization, which is why every nested type below also implements it.
 */
data class HomeInContentDocument(
    @field:JsonFieldName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,

    @field:JsonFieldName("dataSharing")
    val dataSharing: DataSharing?,

    @field:JsonFieldName("consentedCustomer")
    val consentedCustomer: ConsentedCustomer?,

    @field:JsonFieldName("manualRegistration")
    val manualRegistration: ManualRegistration?,

    @field:JsonFieldName("onboarding")
    val onboarding: Onboarding?,

    @field:JsonFieldName("offboarding")
    val offboarding: Offboarding?,

    @field:JsonFieldName("common")
    val common: Common?
) : Serializable {
    /**
     * All text fields are nullable; a missing key gives null rather than a parse failure.
     */
    data class ConfirmCustomerDetails(
        @field:JsonFieldName("heading")
        val heading: String?,

        @field:JsonFieldName("description")
        val description: String?,

        @field:JsonFieldName("phoneLabelHint")
        val phoneLabelHint: String?,

        @field:JsonFieldName("emailLabelHint")
        val emailLabelHint: String?,

        @field:JsonFieldName("confirmButton")
        val confirmButton: String?,

        @field:JsonFieldName("updateButton")
        val updateButton: String?
    ) : Serializable

    /**
     * privacyPolicyLink is a ContentLink rather than a String. Java serialization of this section
     * succeeds only if that type is serializable too.
     */
    data class DataSharing(
        @field:JsonFieldName("heading")
        val heading: String?,

        @field:JsonFieldName("subheading")
        val subheading: String?,

        @field:JsonFieldName("body")
        val body: String?,

        @field:JsonFieldName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink?,

        @field:JsonFieldName("buttonSectionTitle")
        val buttonSectionTitle: String?,

        @field:JsonFieldName("notNowButton")
        val notNowButton: String?,

        @field:JsonFieldName("shareButton")
        val shareButton: String?
    ) : Serializable

    /**
     * The icon key uses an underscore ("merchantIcon_fullImagePath") while the property is camel
     * case. The annotation, not the property name, decides which JSON key is read, so renaming the
     * property is harmless but changing the key string breaks mapping.
     */
    data class ConsentedCustomer(
        @field:JsonFieldName("heading")
        val heading: String?,

        @field:JsonFieldName("description")
        val description: String?,

        @field:JsonFieldName("continueButton")
        val continueButton: String?,

        @field:JsonFieldName("merchantIcon_fullImagePath")
        val merchantIconFullImagePath: String?
    ) : Serializable

    data class ManualRegistration(
        @field:JsonFieldName("heading")
        val heading: String?,

        @field:JsonFieldName("description")
        val description: String?,

        @field:JsonFieldName("continueButton")
        val continueButton: String?,

        @field:JsonFieldName("notNowButton")
        val notNowButton: String?,

        @field:JsonFieldName("icon_fullImagePath")
        val iconFullImagePath: String?
    ) : Serializable

    /**
     * The numbered fields (heading1/body1, featureHeader1..3) belong together by their suffix, not
     * by position in the class. body2Steps is a list that may be null or empty, so code showing it
     * should handle both.
     */
    data class Onboarding(
        @field:JsonFieldName("heading1")
        val heading1: String?,

        @field:JsonFieldName("body1")
        val body1: String?,

        @field:JsonFieldName("heading2")
        val heading2: String?,

        @field:JsonFieldName("body2Steps")
        val body2Steps: List<String>?,

        @field:JsonFieldName("heading3")
        val heading3: String?,

        @field:JsonFieldName("body3")
        val body3: String?,

        @field:JsonFieldName("getStartedButton")
        val getStartedButton: String?,

        @field:JsonFieldName("headerImage_fullImagePath")
        val headerImageFullImagePath: String?,

        @field:JsonFieldName("featureHeader1")
        val featureHeader1: String?,

        @field:JsonFieldName("featureBody1")
        val featureBody1: String?,

        @field:JsonFieldName("featureHeader2")
        val featureHeader2: String?,

        @field:JsonFieldName("featureBody2")
        val featureBody2: String?,

        @field:JsonFieldName("featureHeader3")
        val featureHeader3: String?,

        @field:JsonFieldName("featureBody3")
        val featureBody3: String?,

        @field:JsonFieldName("headerImage2_fullImagePath")
        val headerImage2FullImagePath: String?
    ) : Serializable

    /**
     * The key "okbutton" is all lower case, unlike the camel-case keys elsewhere. Keep it matching
     * the published content, or the button text silently maps to null.
     */
    data class Offboarding(
        @field:JsonFieldName("heading")
        val heading: String?,

        @field:JsonFieldName("body")
        val body: String?,

        @field:JsonFieldName("okbutton")
        val okbutton: String?
    ) : Serializable

    /**
     * These are shared error titles and messages, grouped in Title/Message pairs by failure. Each
     * part may be null on its own, so a screen may get a title with no message.
     */
    data class Common(
        @field:JsonFieldName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,

        @field:JsonFieldName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,

        @field:JsonFieldName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,

        @field:JsonFieldName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,

        @field:JsonFieldName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,

        @field:JsonFieldName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?,

        @field:JsonFieldName("errorRetrieveConsentTitle")
        val errorRetrieveConsentTitle: String?,

        @field:JsonFieldName("errorRetrieveConsentMessage")
        val errorRetrieveConsentMessage: String?,

        @field:JsonFieldName("errorPostConsentTitle")
        val errorPostConsentTitle: String?,

        @field:JsonFieldName("errorPostConsentMessage")
        val errorPostConsentMessage: String?,

        @field:JsonFieldName("errorGenericTitle")
        val errorGenericTitle: String?,

        @field:JsonFieldName("errorGenericMessage")
        val errorGenericMessage: String?
    ) : Serializable
}
