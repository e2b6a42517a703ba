package com.fenletra.digitalplatform.services.merchanttokenisation

import serialization.JsonFieldName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/**
 * Every section is nullable, so a content payload that omits any top-level key still deserialises;
 * each consumer must handle a missing section itself. The class and every nested type implement
 * Serializable so the whole tree can be passed where Java serialization is needed, which also
 * requires ContentLink to be Serializable.
 */
data class MerchantContentDocument(
    @field:JsonFieldName("addFirstCardCompletion")
    val addFirstCardCompletion: AddFirstCardCompletion?,
    @field:JsonFieldName("addFirstCardDataSharing")
    val addFirstCardDataSharing: AddFirstCardDataSharing?,
    @field:JsonFieldName("cardsSelection")
    val cardsSelection: CardsSelection?,
    @field:JsonFieldName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,
    @field:JsonFieldName("dataSharing")
    val dataSharing: DataSharing?,
    @field:JsonFieldName("existingCustomer")
    val existingCustomer: ExistingCustomer?,
    @field:JsonFieldName("existingCustomerDataSharing")
    val existingCustomerDataSharing: ExistingCustomerDataSharing?,
    @field:JsonFieldName("manualRegistration")
    val manualRegistration: ManualRegistration?,
    @field:JsonFieldName("onboarding")
    val onboarding: Onboarding?,
    @field:JsonFieldName("noEligibleCards")
    val noEligibleCards: NoEligibleCards?,
    @field:JsonFieldName("signUp")
    val signUp: SignUp?,
    @field:JsonFieldName("underEighteen")
    val underEighteen: UnderEighteen?,
    @field:JsonFieldName("common")
    val common: Common?
) : Serializable {
    /**
     * Same shape as CardsSelection, yet the two are separate types bound to different top-level
     * keys, so their content can diverge independently.
     */
    data class AddFirstCardCompletion(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("continueButton")
        val continueButton: String?
    ) : Serializable

    /**
     * Shares its exact field set and JSON keys with DataSharing and ExistingCustomerDataSharing;
     * the three are kept as separate types, so a key change must be repeated in each to keep them
     * aligned.
     */
    data class AddFirstCardDataSharing(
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

    data class CardsSelection(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("continueButton")
        val continueButton: String?
    ) : Serializable

    /**
     * Holds titles and messages shared across screens, each error split into a Title and Message
     * pair keyed by the same prefix; adding an error case means adding both keys or the screen
     * gets a null half.
     */
    data class Common(
        @field:JsonFieldName("redirectTitle")
        val redirectTitle: String?,
        @field:JsonFieldName("errorRetrieveCardsTitle")
        val errorRetrieveCardsTitle: String?,
        @field:JsonFieldName("errorRetrieveCardsMessage")
        val errorRetrieveCardsMessage: String?,
        @field:JsonFieldName("errorPushCardsTitle")
        val errorPushCardsTitle: String?,
        @field:JsonFieldName("errorPushCardsMessage")
        val errorPushCardsMessage: String?,
        @field:JsonFieldName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,
        @field:JsonFieldName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,
        @field:JsonFieldName("errorCardsSelectionEmptyTitle")
        val errorCardsSelectionEmptyTitle: String?,
        @field:JsonFieldName("errorCardsSelectionEmptyMessage")
        val errorCardsSelectionEmptyMessage: String?,
        @field:JsonFieldName("errorCardsSelectionTooManyTitle")
        val errorCardsSelectionTooManyTitle: String?,
        @field:JsonFieldName("errorCardsSelectionTooManyMessage")
        val errorCardsSelectionTooManyMessage: String?,
        @field:JsonFieldName("errorGetRedirectUrlTitle")
        val errorGetRedirectUrlTitle: String?,
        @field:JsonFieldName("errorGetRedirectUrlMessage")
        val errorGetRedirectUrlMessage: String?,
        @field:JsonFieldName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,
        @field:JsonFieldName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,
        @field:JsonFieldName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,
        @field:JsonFieldName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?
    ) : Serializable

    data class ConfirmCustomerDetails(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("phoneLabelHint")
        val phoneLabelHint: String?,
        @field:JsonFieldName("emailLabelHint")
        val emailLabelHint: String?,
        @field:JsonFieldName("addressLabelHint")
        val addressLabelHint: String?,
        @field:JsonFieldName("confirmButton")
        val confirmButton: String?,
        @field:JsonFieldName("updateButton")
        val updateButton: String?
    ) : Serializable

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
     * The wire key "merchantIconSvg_fullImagePath" differs from the property name, so renaming the
     * property is safe but changing the annotation string breaks the mapping to the content
     * payload.
     */
    data class ExistingCustomer(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("continueButton")
        val continueButton: String?,
        @field:JsonFieldName("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String?
    ) : Serializable

    data class ExistingCustomerDataSharing(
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

    data class ManualRegistration(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("continueButton")
        val continueButton: String?,
        @field:JsonFieldName("notNowButton")
        val notNowButton: String?
    ) : Serializable

    /**
     * Both links are ContentLink values rather than plain strings, so each may arrive null
     * independently of the text fields.
     */
    data class NoEligibleCards(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("seeEligibleCardsLink")
        val seeEligibleCardsLink: ContentLink?,
        @field:JsonFieldName("openAccountLink")
        val openAccountLink: ContentLink?
    ) : Serializable

    /**
     * Properties follow a numbered heading/body layout, so "heading1" pairs with "body1" and so
     * on; the second section carries its body as a list of steps rather than one string, and a
     * null list is distinct from an empty one.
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
        val headerImagePath: String?
    ) : Serializable

    /**
     * Mirrors Onboarding field for field, including the "headerImage_fullImagePath" key mapped to
     * headerImagePath, and adds findOutMoreButton; a change to one layout's keys does not carry
     * over to the other.
     */
    data class SignUp(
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
        @field:JsonFieldName("findOutMoreButton")
        val findOutMoreButton: String?,
        @field:JsonFieldName("getStartedButton")
        val getStartedButton: String?,
        @field:JsonFieldName("headerImage_fullImagePath")
        val headerImagePath: String?
    ) : Serializable

    /**
     * skipAgeCheck is typed as a String like the other labels, not a Boolean, so any flag meaning
     * must be read from its text by the consumer.
     */
    data class UnderEighteen(
        @field:JsonFieldName("heading")
        val heading: String?,
        @field:JsonFieldName("description")
        val description: String?,
        @field:JsonFieldName("skipAgeCheck")
        val skipAgeCheck: String?
    ) : Serializable
}
