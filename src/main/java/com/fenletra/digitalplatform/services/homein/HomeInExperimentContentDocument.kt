package com.fenletra.digitalplatform.services.homein

import serialization.JsonFieldName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/*
 * Content model for the HomeIn experiment screens.
 */
data class HomeInExperimentContentDocument(
    // Content model for confirm customer details info screen
    @JsonFieldName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,

    // Content model for consented customer info screen
    @JsonFieldName("consentedCustomer")
    val consentedCustomer: ConsentedCustomer?,

    // Content model for manual registration info screen
    @JsonFieldName("manualRegistration")
    val manualRegistration: ManualRegistration?,

    // Content model for onboarding info screen
    @JsonFieldName("onboarding")
    val onboarding: Onboarding?,

    // Content model for common error messages
    @JsonFieldName("common")
    val common: Common?,
) : Serializable {

    /*
     * This class represents the details of the confirm customer details screen.
     */
    data class ConfirmCustomerDetails(
        // The heading on the Screen.
        @JsonFieldName("heading")
        val heading: String?,

        // The description on the Screen.
        @JsonFieldName("description")
        val description: String?,

        // The text to display as phone number label hint.
        @JsonFieldName("phoneLabelHint")
        val phoneLabelHint: String?,

        // The text to display as email label hint.
        @JsonFieldName("emailLabelHint")
        val emailLabelHint: String?,

        // The text to display on confirm button
        @JsonFieldName("confirmButton")
        val confirmButton: String?,

        // The text to display on update button
        @JsonFieldName("updateButton")
        val updateButton: String?,

    ) : Serializable

    /*
        * This class represents the details of the consented customer screen.
     */
    data class ConsentedCustomer(
        // The heading on the Screen.
        @JsonFieldName("heading")
        val heading: String?,

        // The description on the Screen.
        @JsonFieldName("description")
        val description: String?,

        // The text to display on continue button
        @JsonFieldName("continueButton")
        val continueButton: String?,

        // The full image path of the merchant icon.
        @JsonFieldName("merchantIcon_fullImagePath")
        val merchantIconFullImagePath: String?,

        ) : Serializable

    /*
        * This class represents the details of the manual registration screen.
     */
    data class ManualRegistration(
        // The heading on the Screen.
        @JsonFieldName("heading")
        val heading: String?,

        // The description on the Screen.
        @JsonFieldName("description")
        val description: String?,

        // The text to display on continue button
        @JsonFieldName("continueButton")
        val continueButton: String?,

        // The text to display on not now button
        @JsonFieldName("notNowButton")
        val notNowButton: String?,

        // The full image path of the icon image.
        @JsonFieldName("icon_fullImagePath")
        val iconFullImagePath: String?,

        ) : Serializable

    /*
        * This class represents the details onboarding screen.
     */
    data class Onboarding(
        // The heading 1 text to display on onboarding screen
        @JsonFieldName("heading1")
        val heading1: String?,

        // The body 1 text to display on onboarding screen
        @JsonFieldName("body1")
        val body1: String?,

        // The body 2 text to display on onboarding screen
        @JsonFieldName("body2")
        val body2: String?,

        // The body 3 text to display on onboarding screen
        @JsonFieldName("body3")
        val body3: String?,

        // The body 4 text to display on onboarding screen
        @JsonFieldName("body4")
        val body4: String?,

        // The heading 5 text to display on onboarding screen
        @JsonFieldName("heading5")
        val heading5: String?,

        // The body 5 text to display on onboarding screen
        @JsonFieldName("body5")
        val body5: String?,

        // The text to display on continue button on onboarding screen
        @JsonFieldName("continueButton")
        val continueButton: String?,

        // The full image path of the header image.
        @JsonFieldName("headerImage_fullImagePath")
        val headerImageFullImagePath: String?,

        // The privacy policy link.
        @JsonFieldName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink?,

        // The collection notice link.
        @JsonFieldName("collectionNoticeLink")
        val collectionNoticeLink: ContentLink?,

        ) : Serializable

    /*
        * This class represents the details of the common elements.
     */
    data class Common(
        @JsonFieldName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,

        @JsonFieldName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,

        @JsonFieldName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,

        @JsonFieldName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,

        @JsonFieldName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,

        @JsonFieldName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?,

        @JsonFieldName("errorRetrieveConsentTitle")
        val errorRetrieveConsentTitle: String?,

        @JsonFieldName("errorRetrieveConsentMessage")
        val errorRetrieveConsentMessage: String?,

        @JsonFieldName("errorGenericTitle")
        val errorGenericTitle: String?,

        @JsonFieldName("errorGenericMessage")
        val errorGenericMessage: String?,

        @JsonFieldName("errorUnConsentedMessage")
        val errorUnConsentedMessage: String?
    ) : Serializable
}
