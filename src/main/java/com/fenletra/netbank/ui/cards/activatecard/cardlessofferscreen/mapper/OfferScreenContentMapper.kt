/*
 * Builds the text for the cardless activation screens: error content, success content and modal
 * content, each in an offer flavour and a variation flavour, plus an error for an
 * already-activated card. Each field comes from the optional CreditCardActivationResultContentItem
 * when that value is non-null. Otherwise it is read from the app's string resources, so a missing
 * item or a missing field still yields fully populated content. The methods share no state beyond
 * the Application and can be called in any order.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.mapper

import android.app.Application
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.AchModalContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.ErrorScreenContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.SuccessScreenContent
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType

/**
 * Holds only the Application, whose resources supply every fallback string; lookups happen on each
 * call and nothing is cached.
 */
class OfferScreenContentMapper(
    private val application: Application
) {

    /**
     * Ignores any content item and builds the error entirely from string resources. contactUsText
     * is not passed, so it takes whatever default ErrorScreenContent declares for it.
     */
    fun getActivatedErrorContent(lifecycle: LifecycleType): ErrorScreenContent {
        return ErrorScreenContent(
            letterOfOfferFailTitle = application.resources.getString(
                CardsResources.string.cardless_activation_active_error_title
            ),
            errorText = application.resources.getString(
                CardsResources.string.cardless_activation_active_error_body
            ),
            backButtonText = when (lifecycle) {
                // Only ACCOUNT_MIGRATION gets the go-to-cards label; any other LifecycleType value
                // reaches the else branch and gets the failed-result button text.
                LifecycleType.ACCOUNT_MIGRATION -> application.resources.getString(
                    CardsResources.string.cardless_go_to_cards
                )
                else -> application.resources.getString(
                    CardsResources.string.card_activation_result_failed_button_text
                )
            }
        )
    }

    /**
     * Each field resolves on its own. For example, an item with looFailErrorTitle set but
     * errorBodyText null yields the item's title with the resource body text. A null item makes
     * all four fields fall back, and getString only runs for fields whose item value is null. An
     * empty string from the item is kept, since only null triggers the fallback.
     */
    fun getOfferErrorContent(content: CreditCardActivationResultContentItem?): ErrorScreenContent {
        return ErrorScreenContent(
            letterOfOfferFailTitle = content?.looFailErrorTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_error_loo_fail_title
                ),
            errorText = content?.errorBodyText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_error_body
                ),
            contactUsText = content?.contactUsBody
                ?: application.resources.getString(
                    CardsResources.string.cardless_contact_us_body
                ),
            backButtonText = content?.backToCards
                ?: application.resources.getString(
                    CardsResources.string.card_activation_result_failed_button_text
                )
        )
    }

    /**
     * Builds the offer-flavoured success text, where each of the eleven fields follows the same
     * item-or-resource rule. Seven item fields here (offerTitle, offerSubHeading, documentsText,
     * offerConditionsTitle, additionalCardHelpTitle, okButtonText and cancelButtonText) are also
     * read by getVariationSuccessContent. A value set on the item for one of them therefore shows
     * up identically in both flavours.
     */
    fun getOfferSuccessContent(
        content: CreditCardActivationResultContentItem?
    ): SuccessScreenContent {
        return SuccessScreenContent(
            title = content?.offerTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_title
                ),
            subheading = content?.offerSubHeading
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_subheading
                ),
            documentsText = content?.documentsText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_documents_text
                ),
            offerConditionsTitle = content?.offerConditionsTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_conditions_title
                ),
            offerConditionsBody1 = content?.offerConditionsBody1
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_conditions_body1
                ),
            offerConditionsBody2 = content?.offerConditionsBody2
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_conditions_body2
                ),
            offerConditionsBody3 = content?.offerConditionsBody3
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_offer_conditions_body3
                ),
            additionalCardHelpTitle = content?.additionalCardHelpTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_help_title
                ),
            additionalCardHelpText = content?.additionalCardHelpText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_ach_help_text
                ),
            activateButtonText = content?.okButtonText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_accept_button_text
                ),
            backButtonText = content?.cancelButtonText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_back_button_text
                )
        )
    }

    /**
     * Builds the four modal texts for the offer flavour from the item's additionalCardModal
     * fields. The title field is shared with the variation modal, while the three body fields are
     * read only here.
     */
    fun getOfferSuccessScreenAchModalContent(
        content: CreditCardActivationResultContentItem?
    ): AchModalContent {
        return AchModalContent(
            achModalTitle = content?.additionalCardModalTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_ach_modal_header
                ),
            achModalBody1 = content?.additionalCardModalBody1
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_ach_modal_body1
                ),
            achModalBody2 = content?.additionalCardModalBody2
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_ach_modal_body2
                ),
            achModalBody3 = content?.additionalCardModalBody3
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_ach_modal_body3
                )
        )
    }

    /**
     * Variation counterpart of getOfferErrorContent. The title comes from lovFailErrorTitle and
     * the back button from goToCards instead of backToCards. errorBodyText and contactUsBody are
     * the same item fields the offer error reads. The contact-us and back-button fallbacks use
     * different resources from the offer error, so a null item gives different text for those two
     * fields.
     */
    fun getVariationErrorContent(
        content: CreditCardActivationResultContentItem?
    ): ErrorScreenContent {
        return ErrorScreenContent(
            letterOfOfferFailTitle = content?.lovFailErrorTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_error_lov_fail_title
                ),
            errorText = content?.errorBodyText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_error_body
                ),
            contactUsText = content?.contactUsBody
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_result_error_contact_us
                ),
            backButtonText = content?.goToCards
                ?: application.resources.getString(
                    CardsResources.string.cardless_go_to_cards
                )
        )
    }

    /**
     * Reads the variation-specific item fields for the three condition bodies and the help text,
     * and the shared item fields for the rest. Every fallback here uses a variation resource key,
     * so with a null item all eleven fields come from those keys.
     */
    fun getVariationSuccessContent(
        content: CreditCardActivationResultContentItem?
    ): SuccessScreenContent {
        return SuccessScreenContent(
            title = content?.offerTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_offer_title
                ),
            subheading = content?.offerSubHeading
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_offer_subheading
                ),
            documentsText = content?.documentsText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_offer_documents_text
                ),
            offerConditionsTitle = content?.offerConditionsTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_offer_conditions_title
                ),
            offerConditionsBody1 = content?.variationConditionsBody1
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_conditions_body1
                ),
            offerConditionsBody2 = content?.variationConditionsBody2
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_conditions_body2
                ),
            offerConditionsBody3 = content?.variationConditionsBody3
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_conditions_body3
                ),
            additionalCardHelpTitle = content?.additionalCardHelpTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_help_title
                ),
            additionalCardHelpText = content?.variationAdditionalCardHelpText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_help_text
                ),
            activateButtonText = content?.okButtonText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_accept_button_text
                ),
            backButtonText = content?.cancelButtonText
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_back_button_text
                )
        )
    }

    /**
     * Builds the variation modal. The three bodies come from the variationAdditionalCardModalBody
     * fields, so an item that sets only the plain additionalCardModalBody fields still leaves
     * these bodies on their variation resource fallbacks. Only the title is read from the same
     * item field as the offer modal.
     */
    fun getVariationSuccessScreenAchModalContent(
        content: CreditCardActivationResultContentItem?
    ): AchModalContent {
        return AchModalContent(
            achModalTitle = content?.additionalCardModalTitle
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_modal_header
                ),
            achModalBody1 = content?.variationAdditionalCardModalBody1
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_modal_body1
                ),
            achModalBody2 = content?.variationAdditionalCardModalBody2
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_modal_body2
                ),
            achModalBody3 = content?.variationAdditionalCardModalBody3
                ?: application.resources.getString(
                    CardsResources.string.cardless_activation_variation_ach_modal_body3
                )
        )
    }
}
