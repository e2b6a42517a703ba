package com.fenletra.netbank.business.merchanttokenisation.models

import Na.c_2
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/**
 * Implements Serializable, so every nested type and every ContentLink it holds must stay
 * Serializable as well. A single non-serializable member makes writing the whole object fail at
 * runtime, not at compile time.
 */
data class MerchantContent(
    @field:c_2("addFirstCardCompletion")
    val addFirstCardCompletion: AddFirstCardCompletion,

    @field:c_2("addFirstCardDataSharing")
    val addFirstCardDataSharing: AddFirstCardDataSharing,

    @field:c_2("cardsSelection")
    val cardsSelection: CardsSelection,

    @field:c_2("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails,

    @field:c_2("dataSharing")
    val dataSharing: DataSharing,

    @field:c_2("existingCustomer")
    val existingCustomer: ExistingCustomer,

    @field:c_2("existingCustomerDataSharing")
    val existingCustomerDataSharing: ExistingCustomerDataSharing,

    @field:c_2("manualRegistration")
    val manualRegistration: ManualRegistration,

    @field:c_2("noEligibleCards")
    val noEligibleCards: NoEligibleCards,

    @field:c_2("onboarding")
    val onboarding: Onboarding,

    @field:c_2("signUp")
    val signUp: SignUp,

    @field:c_2("underEighteen")
    val underEighteen: UnderEighteen,

    @field:c_2("common")
    val common: Common
) : Serializable {
    /**
     * Field order defines the generated componentN functions and copy parameters. Reordering
     * changes the meaning of destructuring at call sites without a compile error when the types
     * match, as with these all-String fields.
     */
    data class AddFirstCardCompletion(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("continueButton")
        val continueButton: String
    ) : Serializable

    /**
     * AddFirstCardDataSharing, DataSharing and ExistingCustomerDataSharing declare the identical
     * field list yet are distinct types. Edits to one do not carry over to the others. Data-class
     * equals never treats instances of two of them as equal even with matching values.
     */
    data class AddFirstCardDataSharing(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("subheading")
        val subheading: String,

        @field:c_2("body")
        val body: String,

        @field:c_2("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:c_2("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:c_2("notNowButton")
        val notNowButton: String,

        @field:c_2("shareButton")
        val shareButton: String
    ) : Serializable

    data class CardsSelection(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("continueButton")
        val continueButton: String
    ) : Serializable

    /**
     * Titles and messages come in pairs per error case. Adding a case means adding both fields,
     * and since data-class constructors are positional, every caller that builds Common by
     * position must be updated.
     */
    data class Common(
        @field:c_2("redirectTitle")
        val redirectTitle: String,

        @field:c_2("errorRetrieveCardsTitle")
        val errorRetrieveCardsTitle: String,

        @field:c_2("errorRetrieveCardsMessage")
        val errorRetrieveCardsMessage: String,

        @field:c_2("errorPushCardsTitle")
        val errorPushCardsTitle: String,

        @field:c_2("errorPushCardsMessage")
        val errorPushCardsMessage: String,

        @field:c_2("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String,

        @field:c_2("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String,

        @field:c_2("errorCardsSelectionEmptyTitle")
        val errorCardsSelectionEmptyTitle: String,

        @field:c_2("errorCardsSelectionEmptyMessage")
        val errorCardsSelectionEmptyMessage: String,

        @field:c_2("errorCardsSelectionTooManyTitle")
        val errorCardsSelectionTooManyTitle: String,

        @field:c_2("errorCardsSelectionTooManyMessage")
        val errorCardsSelectionTooManyMessage: String,

        @field:c_2("errorGetRedirectUrlTitle")
        val errorGetRedirectUrlTitle: String,

        @field:c_2("errorGetRedirectUrlMessage")
        val errorGetRedirectUrlMessage: String,

        @field:c_2("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String,

        @field:c_2("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String,

        @field:c_2("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String,

        @field:c_2("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String
    ) : Serializable

    data class ConfirmCustomerDetails(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("phoneLabelHint")
        val phoneLabelHint: String,

        @field:c_2("emailLabelHint")
        val emailLabelHint: String,

        @field:c_2("addressLabelHint")
        val addressLabelHint: String,

        @field:c_2("confirmButton")
        val confirmButton: String,

        @field:c_2("updateButton")
        val updateButton: String
    ) : Serializable

    data class DataSharing(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("subheading")
        val subheading: String,

        @field:c_2("body")
        val body: String,

        @field:c_2("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:c_2("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:c_2("notNowButton")
        val notNowButton: String,

        @field:c_2("shareButton")
        val shareButton: String
    ) : Serializable

    /**
     * The annotation string on the icon field differs from the property name. Renaming the Kotlin
     * property leaves that string untouched, and changing the string is a separate decision from
     * renaming.
     */
    data class ExistingCustomer(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("continueButton")
        val continueButton: String,

        @field:c_2("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String
    ) : Serializable

    data class ExistingCustomerDataSharing(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("subheading")
        val subheading: String,

        @field:c_2("body")
        val body: String,

        @field:c_2("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:c_2("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:c_2("notNowButton")
        val notNowButton: String,

        @field:c_2("shareButton")
        val shareButton: String
    ) : Serializable

    data class ManualRegistration(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("continueButton")
        val continueButton: String,

        @field:c_2("notNowButton")
        val notNowButton: String
    ) : Serializable

    /**
     * Both links are ContentLink rather than String, so this type's serializability depends on
     * ContentLink remaining Serializable.
     */
    data class NoEligibleCards(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("seeEligibleCardsLink")
        val seeEligibleCardsLink: ContentLink,

        @field:c_2("openAccountLink")
        val openAccountLink: ContentLink
    ) : Serializable

    /**
     * Same annotation-string-versus-property-name split as the icon field. The header image
     * property carries a different name from its annotation string, so keep the two in step
     * deliberately. body2Steps is an ordered List, and data-class equality compares it element by
     * element, so the same steps in another order count as unequal.
     */
    data class Onboarding(
        @field:c_2("heading1")
        val heading1: String,

        @field:c_2("body1")
        val body1: String,

        @field:c_2("heading2")
        val heading2: String,

        @field:c_2("body2Steps")
        val body2Steps: List<String>,

        @field:c_2("heading3")
        val heading3: String,

        @field:c_2("body3")
        val body3: String,

        @field:c_2("getStartedButton")
        val getStartedButton: String,

        @field:c_2("headerImage_fullImagePath")
        val headerImagePath: String
    ) : Serializable

    /**
     * Shares every field with Onboarding except findOutMoreButton, but the two are separate types.
     * A field added to one is not picked up by the other, and neither can be passed where the
     * other is expected.
     */
    data class SignUp(
        @field:c_2("heading1")
        val heading1: String,

        @field:c_2("body1")
        val body1: String,

        @field:c_2("heading2")
        val heading2: String,

        @field:c_2("body2Steps")
        val body2Steps: List<String>,

        @field:c_2("heading3")
        val heading3: String,

        @field:c_2("body3")
        val body3: String,

        @field:c_2("findOutMoreButton")
        val findOutMoreButton: String,

        @field:c_2("getStartedButton")
        val getStartedButton: String,

        @field:c_2("headerImage_fullImagePath")
        val headerImagePath: String
    ) : Serializable

    /**
     * skipAgeCheck is the only Boolean in the whole content tree; every other leaf is text, a link
     * or a list of text. Being a non-null Kotlin Boolean, it cannot express "absent" separately
     * from false.
     */
    data class UnderEighteen(
        @field:c_2("heading")
        val heading: String,

        @field:c_2("description")
        val description: String,

        @field:c_2("skipAgeCheck")
        val skipAgeCheck: Boolean
    ) : Serializable
}
