/*
 * Holds the text, links and image paths for a set of merchant card tokenisation screens, as read
 * from one JSON content document. Gson fills the outer class and each nested class field by field,
 * matching each JSON key exactly to the string in its SerializedName annotation. Because of that,
 * Kotlin property names can be renamed freely, but changing a key string stops that field from
 * being filled. Every property is nullable, so a key missing from the JSON leaves its field null
 * rather than failing the parse. Every class implements Serializable, so a parsed document can be
 * written out whole through Java serialization.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

/**
 * Each top-level key maps to one nested section, and a whole section is null when its key is
 * absent. Callers must therefore null-check at two levels, for example
 * document.onboarding?.heading1. Unknown keys in the JSON are skipped by Gson's default settings,
 * so extra content does not break parsing. Java serialization of the whole document also reaches
 * the ContentLink fields below, and it succeeds only if ContentLink is itself Serializable.
 */
data class MerchantContentDocument(
    @field:SerializedName("addFirstCardCompletion")
    val addFirstCardCompletion: AddFirstCardCompletion?,
    @field:SerializedName("addFirstCardDataSharing")
    val addFirstCardDataSharing: AddFirstCardDataSharing?,
    @field:SerializedName("cardsSelection")
    val cardsSelection: CardsSelection?,
    @field:SerializedName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails?,
    @field:SerializedName("dataSharing")
    val dataSharing: DataSharing?,
    @field:SerializedName("existingCustomer")
    val existingCustomer: ExistingCustomer?,
    @field:SerializedName("existingCustomerDataSharing")
    val existingCustomerDataSharing: ExistingCustomerDataSharing?,
    @field:SerializedName("manualRegistration")
    val manualRegistration: ManualRegistration?,
    @field:SerializedName("onboarding")
    val onboarding: Onboarding?,
    @field:SerializedName("noEligibleCards")
    val noEligibleCards: NoEligibleCards?,
    @field:SerializedName("signUp")
    val signUp: SignUp?,
    @field:SerializedName("underEighteen")
    val underEighteen: UnderEighteen?,
    @field:SerializedName("common")
    val common: Common?
) : Serializable {
    /**
     * Holds a plain heading, description and continue label with no links or images. A null string
     * here is passed on as null, so any default text has to be supplied by the caller.
     */
    data class AddFirstCardCompletion(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("continueButton")
        val continueButton: String?
    ) : Serializable

    /**
     * Has the same shape as DataSharing and ExistingCustomerDataSharing but is a separate type
     * read from its own key. Data class equality also checks the class, so two of these sections
     * with identical values still compare as unequal.
     */
    data class AddFirstCardDataSharing(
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
     * Holds the same three text fields as AddFirstCardCompletion but is read from the
     * cardsSelection key.
     */
    data class CardsSelection(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("continueButton")
        val continueButton: String?
    ) : Serializable

    /**
     * Collects the shared strings, mostly as title and message pairs for eight error cases, plus
     * one unpaired redirectTitle. A section may contain a title while its matching message is
     * null, because each field is filled on its own.
     */
    data class Common(
        @field:SerializedName("redirectTitle")
        val redirectTitle: String?,
        @field:SerializedName("errorRetrieveCardsTitle")
        val errorRetrieveCardsTitle: String?,
        @field:SerializedName("errorRetrieveCardsMessage")
        val errorRetrieveCardsMessage: String?,
        @field:SerializedName("errorPushCardsTitle")
        val errorPushCardsTitle: String?,
        @field:SerializedName("errorPushCardsMessage")
        val errorPushCardsMessage: String?,
        @field:SerializedName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String?,
        @field:SerializedName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String?,
        @field:SerializedName("errorCardsSelectionEmptyTitle")
        val errorCardsSelectionEmptyTitle: String?,
        @field:SerializedName("errorCardsSelectionEmptyMessage")
        val errorCardsSelectionEmptyMessage: String?,
        @field:SerializedName("errorCardsSelectionTooManyTitle")
        val errorCardsSelectionTooManyTitle: String?,
        @field:SerializedName("errorCardsSelectionTooManyMessage")
        val errorCardsSelectionTooManyMessage: String?,
        @field:SerializedName("errorGetRedirectUrlTitle")
        val errorGetRedirectUrlTitle: String?,
        @field:SerializedName("errorGetRedirectUrlMessage")
        val errorGetRedirectUrlMessage: String?,
        @field:SerializedName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String?,
        @field:SerializedName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String?,
        @field:SerializedName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String?,
        @field:SerializedName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String?
    ) : Serializable

    /**
     * The three LabelHint strings are separate keys, so any one of the phone, email or address
     * hints can be null while the others are present. The section offers both a confirm label and
     * an update label.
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
        @field:SerializedName("addressLabelHint")
        val addressLabelHint: String?,
        @field:SerializedName("confirmButton")
        val confirmButton: String?,
        @field:SerializedName("updateButton")
        val updateButton: String?
    ) : Serializable

    /**
     * Holds a heading, subheading, body, a privacy policy ContentLink and the labels for two
     * buttons. It has the same field keys as the other two data sharing sections.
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
     * The JSON key for the icon ends in "_fullImagePath" while the Kotlin name is
     * merchantIconPathSvg. Only the annotation string has to match the JSON key.
     */
    data class ExistingCustomer(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("continueButton")
        val continueButton: String?,
        @field:SerializedName("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String?
    ) : Serializable

    /**
     * This is the third section with the data sharing layout. It is filled only from the
     * existingCustomerDataSharing key.
     */
    data class ExistingCustomerDataSharing(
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
     * Holds only text, with both a continue label and a not-now label and no links.
     */
    data class ManualRegistration(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("continueButton")
        val continueButton: String?,
        @field:SerializedName("notNowButton")
        val notNowButton: String?
    ) : Serializable

    /**
     * The two ContentLink fields are filled independently, so either link can be null. The
     * description can also be null while a link is present.
     */
    data class NoEligibleCards(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("seeEligibleCardsLink")
        val seeEligibleCardsLink: ContentLink?,
        @field:SerializedName("openAccountLink")
        val openAccountLink: ContentLink?
    ) : Serializable

    /**
     * body2Steps is read from a JSON array into a List, so it can be null, empty or of any length;
     * there is no fixed number of steps. headerImagePath is read from a key ending in
     * "_fullImagePath".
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
        val headerImagePath: String?
    ) : Serializable

    /**
     * Has the same fields as Onboarding plus findOutMoreButton, and both use the same JSON key
     * strings for their shared fields. A JSON block written for one can therefore be parsed into
     * the other, with findOutMoreButton left null when that key is absent.
     */
    data class SignUp(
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
        @field:SerializedName("findOutMoreButton")
        val findOutMoreButton: String?,
        @field:SerializedName("getStartedButton")
        val getStartedButton: String?,
        @field:SerializedName("headerImage_fullImagePath")
        val headerImagePath: String?
    ) : Serializable

    /**
     * skipAgeCheck is read as a String like the other labels, not as a Boolean. Any value in the
     * JSON reaches callers as text or null.
     */
    data class UnderEighteen(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("skipAgeCheck")
        val skipAgeCheck: String?
    ) : Serializable
}
