package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/*
 * Content model for the HomeIn experiment screens.
 */
data class HomeInExperimentContentDocument(
    // Content model for confirm customer details info screen
    @SerializedName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,

    // Content model for consented customer info screen
    @SerializedName("consentedCustomer")
    val consentedCustomer: ConsentedCustomer?,

    // Content model for manual registration info screen
    @SerializedName("manualRegistration")
    val manualRegistration: ManualRegistration?,

    // Content model for onboarding info screen
    @SerializedName("onboarding")
    val onboarding: Onboarding?,

    // Content model for common error messages
    @SerializedName("common")
    val common: Common?,
) : Serializable {

    /*
     * This class represents the details of the confirm customer details screen.
     */
    data class ConfirmCustomerDetails(
        // The heading on the Screen.
        @SerializedName("heading")
        val heading: String?,

        // The description on the Screen.
        @SerializedName("description")
        val description: String?,

        // The text to display as phone number label hint.
        @SerializedName("phoneLabelHint")
        val phoneLabelHint: String?,

        // The text to display as email label hint.
        @SerializedName("emailLabelHint")
        val emailLabelHint: String?,

        // The text to display on confirm button
        @SerializedName("confirmButton")
        val confirmButton: String?,

        // The text to display on update button
        @SerializedName("updateButton")
        val updateButton: String?,

    ) : Serializable

    /*
        * This class represents the details of the consented customer screen.
     */
    data class ConsentedCustomer(
        // The heading on the Screen.
        @SerializedName("heading")
        val heading: String?,

        // The description on the Screen.
        @SerializedName("description")
        val description: String?,

        // The text to display on continue button
        @SerializedName("continueButton")
        val continueButton: String?,

        // The full image path of the merchant icon.
        @SerializedName("merchantIcon_fullImagePath")
        val merchantIconFullImagePath: String?,

        ) : Serializable

    /*
        * This class represents the details of the manual registration screen.
     */
    data class ManualRegistration(
        // The heading on the Screen.
        @SerializedName("heading")
        val heading: String?,

        // The description on the Screen.
        @SerializedName("description")
        val description: String?,

        // The text to display on continue button
        @SerializedName("continueButton")
        val continueButton: String?,

        // The text to display on not now button
        @SerializedName("notNowButton")
        val notNowButton: String?,

        // The full image path of the icon image.
        @SerializedName("icon_fullImagePath")
        val iconFullImagePath: String?,

        ) : Serializable

    /*
        * This class represents the details onboarding screen.
     */
    data class Onboarding(
        // The heading 1 text to display on onboarding screen
        @SerializedName("heading1")
        val heading1: String?,

        // The body 1 text to display on onboarding screen
        @SerializedName("body1")
        val body1: String?,

        // The body 2 text to display on onboarding screen
        @SerializedName("body2")
        val body2: String?,

        // The body 3 text to display on onboarding screen
        @SerializedName("body3")
        val body3: String?,

        // The body 4 text to display on onboarding screen
        @SerializedName("body4")
        val body4: String?,

        // The heading 5 text to display on onboarding screen
        @SerializedName("heading5")
        val heading5: String?,

        // The body 5 text to display on onboarding screen
        @SerializedName("body5")
        val body5: String?,

        // The text to display on continue button on onboarding screen
        @SerializedName("continueButton")
        val continueButton: String?,

        // The full image path of the header image.
        @SerializedName("headerImage_fullImagePath")
        val headerImageFullImagePath: String?,

        // The privacy policy link.
        @SerializedName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink?,

        // The collection notice link.
        @SerializedName("collectionNoticeLink")
        val collectionNoticeLink: ContentLink?,

        ) : Serializable

    /*
        * This class represents the details of the common elements.
     */
    data class Common(
        @SerializedName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,

        @SerializedName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,

        @SerializedName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,

        @SerializedName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,

        @SerializedName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,

        @SerializedName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?,

        @SerializedName("errorRetrieveConsentTitle")
        val errorRetrieveConsentTitle: String?,

        @SerializedName("errorRetrieveConsentMessage")
        val errorRetrieveConsentMessage: String?,

        @SerializedName("errorGenericTitle")
        val errorGenericTitle: String?,

        @SerializedName("errorGenericMessage")
        val errorGenericMessage: String?,

        @SerializedName("errorUnConsentedMessage")
        val errorUnConsentedMessage: String?
    ) : Serializable
}
