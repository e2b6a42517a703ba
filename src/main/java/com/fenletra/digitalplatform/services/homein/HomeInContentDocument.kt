/*
 * Describes screen text and image paths, grouped by screen, that Gson builds from a JSON document.
 * Each group is a nested data class under one root, and the root holds one nullable property per
 * top-level key. Gson fills the backing fields by reflection, so an absent key leaves the property
 * null even though the constructor is never called with it. Every type here implements
 * Serializable, but serializing a root that holds a data-sharing section also needs ContentLink to
 * be Serializable.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

data class HomeInContentDocument(
    @field:SerializedName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,

    @field:SerializedName("dataSharing")
    val dataSharing: DataSharing?,

    @field:SerializedName("consentedCustomer")
    val consentedCustomer: ConsentedCustomer?,

    @field:SerializedName("manualRegistration")
    val manualRegistration: ManualRegistration?,

    @field:SerializedName("onboarding")
    val onboarding: Onboarding?,

    @field:SerializedName("offboarding")
    val offboarding: Offboarding?,

    @field:SerializedName("common")
    val common: Common?
) : Serializable {
    /**
     * Holds the text for a screen that confirms customer details, with separate hints for the
     * phone and email labels and a confirm button and an update button.
     */
    data class ConfirmCustomerDetails(
        @field:SerializedName("heading")
        val heading: String?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("phoneLabelHint")
        val phoneLabelHint: String?,

        @field:SerializedName("emailLabelHint")
        val emailLabelHint: String?,

        @field:SerializedName("confirmButton")
        val confirmButton: String?,

        @field:SerializedName("updateButton")
        val updateButton: String?
    ) : Serializable

    /**
     * Its one non-string member is privacyPolicyLink, a nested ContentLink object deserialized
     * with the same Gson rules, and it is null when the key is missing.
     */
    data class DataSharing(
        @field:SerializedName("heading")
        val heading: String?,

        @field:SerializedName("subheading")
        val subheading: String?,

        @field:SerializedName("body")
        val body: String?,

        @field:SerializedName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink?,

        @field:SerializedName("buttonSectionTitle")
        val buttonSectionTitle: String?,

        @field:SerializedName("notNowButton")
        val notNowButton: String?,

        @field:SerializedName("shareButton")
        val shareButton: String?
    ) : Serializable

    /**
     * The key merchantIcon_fullImagePath maps to a camelCase property, so a search by JSON key
     * will not find the Kotlin name.
     */
    data class ConsentedCustomer(
        @field:SerializedName("heading")
        val heading: String?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("continueButton")
        val continueButton: String?,

        @field:SerializedName("merchantIcon_fullImagePath")
        val merchantIconFullImagePath: String?
    ) : Serializable

    /**
     * Has the same heading, description and continue-button keys as ConsentedCustomer, plus a
     * not-now button and its own icon path, so each screen can get different copy.
     */
    data class ManualRegistration(
        @field:SerializedName("heading")
        val heading: String?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("continueButton")
        val continueButton: String?,

        @field:SerializedName("notNowButton")
        val notNowButton: String?,

        @field:SerializedName("icon_fullImagePath")
        val iconFullImagePath: String?
    ) : Serializable

    /**
     * Numbered keys go together by suffix, such as heading2 with body2Steps and featureHeader3
     * with featureBody3. body2Steps is a JSON array read as a list in array order, and an absent
     * or null array gives null, not an empty list.
     */
    data class Onboarding(
        @field:SerializedName("heading1")
        val heading1: String?,

        @field:SerializedName("body1")
        val body1: String?,

        @field:SerializedName("heading2")
        val heading2: String?,

        @field:SerializedName("body2Steps")
        val body2Steps: List<String>?,

        @field:SerializedName("heading3")
        val heading3: String?,

        @field:SerializedName("body3")
        val body3: String?,

        @field:SerializedName("getStartedButton")
        val getStartedButton: String?,

        @field:SerializedName("headerImage_fullImagePath")
        val headerImageFullImagePath: String?,

        @field:SerializedName("featureHeader1")
        val featureHeader1: String?,

        @field:SerializedName("featureBody1")
        val featureBody1: String?,

        @field:SerializedName("featureHeader2")
        val featureHeader2: String?,

        @field:SerializedName("featureBody2")
        val featureBody2: String?,

        @field:SerializedName("featureHeader3")
        val featureHeader3: String?,

        @field:SerializedName("featureBody3")
        val featureBody3: String?,

        @field:SerializedName("headerImage2_fullImagePath")
        val headerImage2FullImagePath: String?
    ) : Serializable

    /**
     * The key okbutton is all lower case, and Gson matches keys by case, so a document that uses
     * okButton leaves this property null.
     */
    data class Offboarding(
        @field:SerializedName("heading")
        val heading: String?,

        @field:SerializedName("body")
        val body: String?,

        @field:SerializedName("okbutton")
        val okbutton: String?
    ) : Serializable

    /**
     * Holds shared error text as title and message pairs for each failure kind, plus a generic
     * pair. Each title and its message are separate keys, so either one can be null alone.
     */
    data class Common(
        @field:SerializedName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,

        @field:SerializedName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,

        @field:SerializedName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,

        @field:SerializedName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,

        @field:SerializedName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,

        @field:SerializedName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?,

        @field:SerializedName("errorRetrieveConsentTitle")
        val errorRetrieveConsentTitle: String?,

        @field:SerializedName("errorRetrieveConsentMessage")
        val errorRetrieveConsentMessage: String?,

        @field:SerializedName("errorPostConsentTitle")
        val errorPostConsentTitle: String?,

        @field:SerializedName("errorPostConsentMessage")
        val errorPostConsentMessage: String?,

        @field:SerializedName("errorGenericTitle")
        val errorGenericTitle: String?,

        @field:SerializedName("errorGenericMessage")
        val errorGenericMessage: String?
    ) : Serializable
}
