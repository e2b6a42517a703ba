/*
 * Maps one JSON content payload onto a root MerchantContent object through Gson reflection. The
 * root has thirteen properties, and each one holds a named group of display strings, links and
 * flags. The SerializedName annotation on each property fixes its JSON key. A Kotlin property can
 * therefore be renamed freely, but changing an annotation string stops it from matching the
 * payload. Every class implements Serializable, so the parsed tree can be written with Java
 * serialization. None of the classes holds logic or shared state.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.content.ContentLink
import java.io.Serializable

data class MerchantContent(
    @field:SerializedName("addFirstCardCompletion")
    val addFirstCardCompletion: AddFirstCardCompletion,

    @field:SerializedName("addFirstCardDataSharing")
    val addFirstCardDataSharing: AddFirstCardDataSharing,

    @field:SerializedName("cardsSelection")
    val cardsSelection: CardsSelection,

    @field:SerializedName("confirmCustomerDetails")
    val confirmCustomerDetails: ConfirmCustomerDetails,

    @field:SerializedName("dataSharing")
    val dataSharing: DataSharing,

    @field:SerializedName("existingCustomer")
    val existingCustomer: ExistingCustomer,

    @field:SerializedName("existingCustomerDataSharing")
    val existingCustomerDataSharing: ExistingCustomerDataSharing,

    @field:SerializedName("manualRegistration")
    val manualRegistration: ManualRegistration,

    @field:SerializedName("noEligibleCards")
    val noEligibleCards: NoEligibleCards,

    @field:SerializedName("onboarding")
    val onboarding: Onboarding,

    @field:SerializedName("signUp")
    val signUp: SignUp,

    @field:SerializedName("underEighteen")
    val underEighteen: UnderEighteen,

    @field:SerializedName("common")
    val common: Common
) : Serializable {
    /**
     * Holds three plain strings. It has the same shape as CardsSelection but is a separate type,
     * so either one can gain or lose fields without affecting the other.
     */
    data class AddFirstCardCompletion(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("continueButton")
        val continueButton: String
    ) : Serializable

    /**
     * Matches DataSharing and ExistingCustomerDataSharing field for field, yet it is a distinct
     * class. A field added here is not seen by code that reads the other two. privacyPolicyLink is
     * parsed from a nested JSON object into a ContentLink, not from a string.
     */
    data class AddFirstCardDataSharing(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("subheading")
        val subheading: String,

        @field:SerializedName("body")
        val body: String,

        @field:SerializedName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:SerializedName("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:SerializedName("notNowButton")
        val notNowButton: String,

        @field:SerializedName("shareButton")
        val shareButton: String
    ) : Serializable

    /**
     * Has the same three keys as AddFirstCardCompletion, each read from this group's own JSON
     * object.
     */
    data class CardsSelection(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("continueButton")
        val continueButton: String
    ) : Serializable

    /**
     * Holds seventeen strings: redirectTitle on its own, then eight Title and Message pairs. The
     * pairs cover retrieving cards, pushing cards, incomplete details, an empty selection, too
     * many selected, the redirect URL, retrieving customer details and refreshing details. Nothing
     * in the type links a Title to its Message, so adding one key without its partner still
     * compiles and parses.
     */
    data class Common(
        @field:SerializedName("redirectTitle")
        val redirectTitle: String,

        @field:SerializedName("errorRetrieveCardsTitle")
        val errorRetrieveCardsTitle: String,

        @field:SerializedName("errorRetrieveCardsMessage")
        val errorRetrieveCardsMessage: String,

        @field:SerializedName("errorPushCardsTitle")
        val errorPushCardsTitle: String,

        @field:SerializedName("errorPushCardsMessage")
        val errorPushCardsMessage: String,

        @field:SerializedName("errorIncompleteDetailsTitle")
        val errorIncompleteDetailsTitle: String,

        @field:SerializedName("errorIncompleteDetailsMessage")
        val errorIncompleteDetailsMessage: String,

        @field:SerializedName("errorCardsSelectionEmptyTitle")
        val errorCardsSelectionEmptyTitle: String,

        @field:SerializedName("errorCardsSelectionEmptyMessage")
        val errorCardsSelectionEmptyMessage: String,

        @field:SerializedName("errorCardsSelectionTooManyTitle")
        val errorCardsSelectionTooManyTitle: String,

        @field:SerializedName("errorCardsSelectionTooManyMessage")
        val errorCardsSelectionTooManyMessage: String,

        @field:SerializedName("errorGetRedirectUrlTitle")
        val errorGetRedirectUrlTitle: String,

        @field:SerializedName("errorGetRedirectUrlMessage")
        val errorGetRedirectUrlMessage: String,

        @field:SerializedName("errorRetrieveCustomerDetailsTitle")
        val errorRetrieveCustomerDetailsTitle: String,

        @field:SerializedName("errorRetrieveCustomerDetailsMessage")
        val errorRetrieveCustomerDetailsMessage: String,

        @field:SerializedName("errorRefreshDetailsTitle")
        val errorRefreshDetailsTitle: String,

        @field:SerializedName("errorRefreshDetailsMessage")
        val errorRefreshDetailsMessage: String
    ) : Serializable

    /**
     * Carries only hint and button labels for phone, email and address. The customer values
     * themselves are not part of this content.
     */
    data class ConfirmCustomerDetails(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("phoneLabelHint")
        val phoneLabelHint: String,

        @field:SerializedName("emailLabelHint")
        val emailLabelHint: String,

        @field:SerializedName("addressLabelHint")
        val addressLabelHint: String,

        @field:SerializedName("confirmButton")
        val confirmButton: String,

        @field:SerializedName("updateButton")
        val updateButton: String
    ) : Serializable

    /**
     * Has the same seven fields as the other two data sharing groups but is filled from the
     * dataSharing key.
     */
    data class DataSharing(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("subheading")
        val subheading: String,

        @field:SerializedName("body")
        val body: String,

        @field:SerializedName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:SerializedName("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:SerializedName("notNowButton")
        val notNowButton: String,

        @field:SerializedName("shareButton")
        val shareButton: String
    ) : Serializable

    /**
     * The JSON key merchantIconSvg_fullImagePath differs from the property name
     * merchantIconPathSvg, so search the payload by the key. The value is kept as a plain String
     * path and nothing is loaded here.
     */
    data class ExistingCustomer(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("continueButton")
        val continueButton: String,

        @field:SerializedName("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String
    ) : Serializable

    /**
     * Has the same fields as DataSharing. It is a separate type so that it is read from its own
     * existingCustomerDataSharing object.
     */
    data class ExistingCustomerDataSharing(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("subheading")
        val subheading: String,

        @field:SerializedName("body")
        val body: String,

        @field:SerializedName("privacyPolicyLink")
        val privacyPolicyLink: ContentLink,

        @field:SerializedName("buttonSectionTitle")
        val buttonSectionTitle: String,

        @field:SerializedName("notNowButton")
        val notNowButton: String,

        @field:SerializedName("shareButton")
        val shareButton: String
    ) : Serializable

    /**
     * Has the same keys as CardsSelection plus notNowButton, which gives two action labels instead
     * of one.
     */
    data class ManualRegistration(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("continueButton")
        val continueButton: String,

        @field:SerializedName("notNowButton")
        val notNowButton: String
    ) : Serializable

    /**
     * Both links are ContentLink objects parsed from nested JSON objects. This group has no button
     * strings.
     */
    data class NoEligibleCards(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("seeEligibleCardsLink")
        val seeEligibleCardsLink: ContentLink,

        @field:SerializedName("openAccountLink")
        val openAccountLink: ContentLink
    ) : Serializable

    /**
     * body2Steps is a JSON array read into List<String> in payload order. An empty array gives an
     * empty list, while a missing key gives null despite the non-null type.
     * headerImage_fullImagePath is stored under the shorter name headerImagePath.
     */
    data class Onboarding(
        @field:SerializedName("heading1")
        val heading1: String,

        @field:SerializedName("body1")
        val body1: String,

        @field:SerializedName("heading2")
        val heading2: String,

        @field:SerializedName("body2Steps")
        val body2Steps: List<String>,

        @field:SerializedName("heading3")
        val heading3: String,

        @field:SerializedName("body3")
        val body3: String,

        @field:SerializedName("getStartedButton")
        val getStartedButton: String,

        @field:SerializedName("headerImage_fullImagePath")
        val headerImagePath: String
    ) : Serializable

    /**
     * Has the same keys as Onboarding plus findOutMoreButton. Because the two are separate
     * classes, Gson fills each from its own JSON object, and sharing text between them means
     * duplicating it in the payload.
     */
    data class SignUp(
        @field:SerializedName("heading1")
        val heading1: String,

        @field:SerializedName("body1")
        val body1: String,

        @field:SerializedName("heading2")
        val heading2: String,

        @field:SerializedName("body2Steps")
        val body2Steps: List<String>,

        @field:SerializedName("heading3")
        val heading3: String,

        @field:SerializedName("body3")
        val body3: String,

        @field:SerializedName("findOutMoreButton")
        val findOutMoreButton: String,

        @field:SerializedName("getStartedButton")
        val getStartedButton: String,

        @field:SerializedName("headerImage_fullImagePath")
        val headerImagePath: String
    ) : Serializable

    /**
     * skipAgeCheck is a non-null Boolean, so it compiles to a primitive boolean field. Because
     * Gson skips the constructor, a missing skipAgeCheck key leaves it false rather than null. A
     * missing heading, by contrast, is left null.
     */
    data class UnderEighteen(
        @field:SerializedName("heading")
        val heading: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("skipAgeCheck")
        val skipAgeCheck: Boolean
    ) : Serializable
}
