/*
 * Builds the text for the cardless card-activation result screens: success, partial success,
 * generic error and fraud-block error. Each public getter reads a nullable content item field by
 * field and passes each value through extractContentOr, so a field that is null, or a content item
 * that is null, falls back to a bundled string resource. Two flags choose which field and resource
 * set is used: the product-switch flag picks the variation_* resources over the cardless_* ones,
 * and the additional-card flag picks the ACH-specific fields. The class keeps no state besides the
 * Application, so the getters can be called in any order and as often as needed.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.mapper

import android.app.Application
import androidx.annotation.StringRes
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessErrorContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessSuccessContent

/**
 * Transforms AEM CreditCardActivationResultContentItem model into a string wrapped with its respective UI components
 *  Fall backs to default content from string resources should AEM provided content be null
 */
class CardlessResultContentMapper(private val application: Application) {

    /**
     * Only null triggers the fallback; any non-null value from the content item, even a blank one,
     * is used exactly as given. The resource string is looked up through the Application's
     * resources on every call, so nothing is cached between calls.
     */
    private fun extractContentOr(
        aemContent: String?,
        @StringRes fallbackResourceId: Int
    ) = aemContent ?: application.resources.getString(fallbackResourceId)

    /**
     * Builds the success content in two stages. First it builds the body text for the single-card
     * or additional-card case. Then it copies the result to add the button texts, plus the
     * payment-update texts when this is a product switch. Example: with content = null,
     * hasAdditionalCard = true, isProvisioningEligible = false and isProductSwitch = false, every
     * field comes from the cardless_*_with_ach resources, the tap-and-pay text is empty, and the
     * done text is card_activation_done_button_text.
     */
    fun getSuccessContent(
        content: CreditCardActivationResultContentItem?,
        hasAdditionalCard: Boolean = false,
        isProvisioningEligible: Boolean = false,
        isProductSwitch: Boolean = false
    ): CardlessSuccessContent {
        // hasAdditionalCard selects the builder that reads the ForACH content fields and the
        // additional-card title; otherwise the single-card fields are used.
        return if (hasAdditionalCard) {
            getSuccessContentAch(content, isProductSwitch)
        } else {
            getSuccessContentNoAch(content, isProductSwitch)
        }.let {
            // Neither private builder sets the button or payment-update fields, so they are added
            // here with copy; the other fields of the built content are kept.
            if (isProductSwitch) {
                // On a product switch, the regular-payments title and body are also filled in. The
                // content item's updatePayments fields come first, with the variation resources as
                // fallback.
                it.copy(
                    updatePaymentsHeader = extractContentOr(
                        content?.updatePaymentsTitle,
                        CardsResources.string.variation_regular_payments_title
                    ),
                    updatePaymentsText = extractContentOr(
                        content?.updatePaymentsBody,
                        CardsResources.string.variation_regular_payments_body
                    ),
                    tapAndPayButtonText = getTapAndPayButtonText(content, isProvisioningEligible),
                    doneButtonText = getDoneButtonText(content, isProvisioningEligible)
                )
            } else {
                // When it is not a product switch, only the two button texts are added, and the
                // payment-update fields are left as the builder produced them.
                it.copy(
                    tapAndPayButtonText = getTapAndPayButtonText(content, isProvisioningEligible),
                    doneButtonText = getDoneButtonText(content, isProvisioningEligible)
                )
            }
        }
    }

    /**
     * Builds the body text for activating a single card. It reads singleCardSuccessTitle,
     * cardDetailsBody, addToWalletTitle and addToTapAndPayBody, none of the ForACH fields.
     */
    private fun getSuccessContentNoAch(
        content: CreditCardActivationResultContentItem?,
        isProductSwitch: Boolean
    ): CardlessSuccessContent {
        // Both branches read the same content fields; only the fallback resources differ,
        // variation_* for a product switch and cardless_* otherwise.
        return if (isProductSwitch) {
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.singleCardSuccessTitle,
                    CardsResources.string.variation_single_card_success_title
                ),
                cardDetailsHeader = extractContentOr(
                    content?.cardDetailsTitle,
                    CardsResources.string.variation_card_details_title
                ),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBody,
                    CardsResources.string.variation_card_detail_body
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.variation_pin_transactions_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.variation_pin_transactions_body
                ),
                walletHeader =
                extractContentOr(content?.addToWalletTitle, CardsResources.string.variation_add_to_wallet_title),
                walletText = extractContentOr(
                    content?.addToTapAndPayBody,
                    CardsResources.string.variation_add_to_tap_and_pay_body
                )
            )
        } else {
            // Fallbacks here are the plain cardless_* resources, without the with_ach suffix,
            // matching the single-card content fields read in this branch.
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.singleCardSuccessTitle,
                    CardsResources.string.cardless_success_result_header
                ),
                cardDetailsHeader = extractContentOr(
                    content?.cardDetailsTitle,
                    CardsResources.string.cardless_card_details_item_title
                ),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBody,
                    CardsResources.string.cardless_card_details_item_body
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.cardless_pin_transaction_item_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.cardless_pin_transaction_item_body
                ),
                walletHeader =
                extractContentOr(content?.addToWalletTitle, CardsResources.string.cardless_add_to_wallet_item_title),
                walletText = extractContentOr(
                    content?.addToTapAndPayBody,
                    CardsResources.string.cardless_add_to_wallet_item_body
                )
            )
        }
    }

    /**
     * Builds the body text when an additional card is involved. The header, card-details body and
     * wallet texts come from the additional-card and ForACH fields. The card-details title and
     * PIN-transaction texts are shared with the single-card builder.
     */
    private fun getSuccessContentAch(
        content: CreditCardActivationResultContentItem?,
        isProductSwitch: Boolean
    ): CardlessSuccessContent {
        // As in the single-card builder, the product-switch flag changes only the fallback
        // resource set; the content fields read are the same in both branches.
        return if (isProductSwitch) {
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.additionalCardSuccessTitle,
                    CardsResources.string.variation_additional_card_success_title
                ),
                cardDetailsHeader = extractContentOr(
                    content?.cardDetailsTitle,
                    CardsResources.string.variation_card_details_title
                ),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBodyForACH,
                    CardsResources.string.variation_card_details_body_for_ach
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.variation_pin_transactions_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.variation_pin_transactions_body
                ),
                walletHeader = extractContentOr(
                    content?.addToWalletTitleForACH,
                    CardsResources.string.variation_add_to_wallet_title_for_ach
                ),
                walletText = extractContentOr(
                    content?.addToTapAndPayBodyForACH,
                    CardsResources.string.variation_add_to_tap_and_pay_body_for_ach
                )
            )
        } else {
            // Fallbacks use the cardless_*_with_ach resources where the text is ACH-specific, and
            // the shared cardless_* resources for the card-details title and PIN-transaction
            // texts.
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.additionalCardSuccessTitle,
                    CardsResources.string.cardless_success_result_header_with_ach
                ),
                cardDetailsHeader =
                extractContentOr(content?.cardDetailsTitle, CardsResources.string.cardless_card_details_item_title),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBodyForACH,
                    CardsResources.string.cardless_card_details_item_body_with_ach
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.cardless_pin_transaction_item_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.cardless_pin_transaction_item_body
                ),
                walletHeader =
                extractContentOr(
                    content?.addToWalletTitleForACH,
                    CardsResources.string.cardless_add_to_wallet_item_title_with_ach
                ),
                walletText = extractContentOr(
                    content?.addToTapAndPayBodyForACH,
                    CardsResources.string.cardless_add_to_wallet_item_body_with_ach
                )
            )
        }
    }

    /**
     * Error content for an activation blocked for fraud. The title and body always come from the
     * fraud-specific fields whatever the product-switch flag. Only the back-button text varies
     * with that flag, through getButtonText.
     */
    fun getFraudBlockErrorContent(
        content: CreditCardActivationResultContentItem?,
        isProductSwitch: Boolean
    ): CardlessErrorContent {
        // The contact-us text uses the same field and fallback as getErrorContent, so both error
        // screens show the same contact message unless the content item supplies something else.
        return CardlessErrorContent(
            cardlessResultErrorTitle = extractContentOr(
                content?.activationFailTitleForFraud,
                CardsResources.string.cardless_activation_result_title_for_fraud
            ),
            errorBody = extractContentOr(
                content?.errorBodyTextForFraud,
                CardsResources.string.cardless_activation_result_body_for_fraud
            ),
            contactUsBody = extractContentOr(
                content?.contactUsBody,
                CardsResources.string.cardless_activation_result_error_contact_us
            ),
            backButtonText = getButtonText(content, isProductSwitch)
        )
    }

    /**
     * Content for the case where the main card succeeded but the additional card failed. Unlike
     * getSuccessContent, it fills every field in one constructor call, including alertText for the
     * failure notice. It always reads the ForACH fields, because an additional card is involved by
     * definition.
     */
    fun getPartialSuccessContent(
        content: CreditCardActivationResultContentItem?,
        isProvisioningEligible: Boolean = false,
        isProductSwitch: Boolean = false
    ): CardlessSuccessContent {
        // Only the product-switch branch fills the payment-update header and text; the other
        // branch leaves them out of the constructor.
        return if (isProductSwitch) {
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.additionalCardFailTitle,
                    CardsResources.string.variation_additional_card_fail_title
                ),
                alertText = extractContentOr(
                    content?.additionalCardFailBody,
                    CardsResources.string.variation_additional_card_fail_body
                ),
                cardDetailsHeader =
                extractContentOr(content?.cardDetailsTitle, CardsResources.string.variation_card_details_title),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBodyForACH,
                    CardsResources.string.variation_card_details_body_for_ach
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.variation_pin_transactions_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.variation_pin_transactions_body
                ),
                walletHeader = extractContentOr(
                    content?.addToWalletTitleForACH,
                    CardsResources.string.variation_add_to_wallet_title_for_ach
                ),
                walletText = extractContentOr(
                    content?.addToTapAndPayBodyForACH,
                    CardsResources.string.variation_add_to_tap_and_pay_body_for_ach
                ),
                updatePaymentsHeader = extractContentOr(
                    content?.updatePaymentsTitle,
                    CardsResources.string.variation_regular_payments_title
                ),
                updatePaymentsText = extractContentOr(
                    content?.updatePaymentsBody,
                    CardsResources.string.variation_regular_payments_body
                ),
                tapAndPayButtonText = getTapAndPayButtonText(content, isProvisioningEligible),
                doneButtonText = getDoneButtonText(content, isProvisioningEligible)
            )
        } else {
            // Non-switch partial success: the failure header and alert use
            // cardless_success_ach_fail_* fallbacks, and the remaining sections reuse the with_ach
            // fallbacks from the additional-card success builder.
            CardlessSuccessContent(
                header = extractContentOr(
                    content?.additionalCardFailTitle,
                    CardsResources.string.cardless_success_ach_fail_header
                ),
                alertText = extractContentOr(
                    content?.additionalCardFailBody,
                    CardsResources.string.cardless_success_ach_fail_body
                ),
                cardDetailsHeader =
                extractContentOr(content?.cardDetailsTitle, CardsResources.string.cardless_card_details_item_title),
                cardDetailsText = extractContentOr(
                    content?.cardDetailsBodyForACH,
                    CardsResources.string.cardless_card_details_item_body_with_ach
                ),
                pinTransactionsHeader = extractContentOr(
                    content?.pinTransactionsTitle,
                    CardsResources.string.cardless_pin_transaction_item_title
                ),
                pinTransactionsText = extractContentOr(
                    content?.pinTransactionsBody,
                    CardsResources.string.cardless_pin_transaction_item_body
                ),
                walletHeader =
                extractContentOr(
                    content?.addToWalletTitleForACH,
                    CardsResources.string.cardless_add_to_wallet_item_title_with_ach
                ),
                walletText = extractContentOr(
                    content?.addToTapAndPayBodyForACH,
                    CardsResources.string.cardless_add_to_wallet_item_body_with_ach
                ),
                tapAndPayButtonText = getTapAndPayButtonText(content, isProvisioningEligible),
                doneButtonText = getDoneButtonText(content, isProvisioningEligible)
            )
        }
    }

    /**
     * Generic activation-failure content. The title depends on the product-switch flag through
     * getErrorContentHeader, while the body always comes from errorBodyText or
     * cardless_activation_error_body.
     */
    fun getErrorContent(
        content: CreditCardActivationResultContentItem?,
        isProductSwitch: Boolean
    ): CardlessErrorContent {
        return CardlessErrorContent(
            cardlessResultErrorTitle = getErrorContentHeader(content, isProductSwitch),
            errorBody = extractContentOr(content?.errorBodyText, CardsResources.string.cardless_activation_error_body),
            contactUsBody = extractContentOr(
                content?.contactUsBody,
                CardsResources.string.cardless_activation_result_error_contact_us
            ),
            backButtonText = getButtonText(content, isProductSwitch)
        )
    }

    /**
     * Picks the switch-specific failure title field and resource on a product switch, and the
     * standard ones otherwise; each side has its own content field, so one can be set without the
     * other.
     */
    private fun getErrorContentHeader(content: CreditCardActivationResultContentItem?, isProductSwitch: Boolean) =
        if (isProductSwitch) {
            extractContentOr(
                content?.activationFailErrorTitleSwitch,
                CardsResources.string.cardless_activation_fail_error_title_switch
            )
        } else {
            extractContentOr(
                content?.activationFailErrorTitle,
                CardsResources.string.cardless_activation_result_error_title
            )
        }

    /**
     * Text for the error screens' single button. A product switch uses the goToCards field, and
     * any other activation uses backToCards, each with its own resource fallback.
     */
    private fun getButtonText(content: CreditCardActivationResultContentItem?, isProductSwitch: Boolean): String {
        return if (isProductSwitch) {
            extractContentOr(content?.goToCards, CardsResources.string.cardless_go_to_cards)
        } else {
            extractContentOr(
                content?.backToCards,
                CardsResources.string.card_activation_result_failed_button_text
            )
        }
    }

    /**
     * On the success screens, the done button reads cancelButtonText, with the add-to-wallet-later
     * fallback, when provisioning is offered. Otherwise it reads okButtonText, with the plain done
     * fallback.
     */
    private fun getDoneButtonText(
        content: CreditCardActivationResultContentItem?,
        isProvisioningEligible: Boolean
    ): String {
        // This must use the same isProvisioningEligible value as getTapAndPayButtonText. That way
        // the "later" wording appears only beside a tap-and-pay button that has text.
        return if (isProvisioningEligible) {
            extractContentOr(
                content?.cancelButtonText,
                CardsResources.string.cardless_add_to_wallet_later_button_text
            )
        } else {
            extractContentOr(content?.okButtonText, CardsResources.string.card_activation_done_button_text)
        }
    }

    /**
     * Text for the add-to-tap-and-pay button, taken from addToTapAndPayButtonText or its resource,
     * but only when provisioning is offered.
     */
    private fun getTapAndPayButtonText(
        content: CreditCardActivationResultContentItem?,
        isProvisioningEligible: Boolean
    ): String {
        // When provisioning is not offered, the result is an empty string and no content field or
        // resource is read.
        return if (isProvisioningEligible) {
            extractContentOr(
                content?.addToTapAndPayButtonText,
                CardsResources.string.card_activation_result_tap_and_pay_button
            )
        } else {
            ""
        }
    }
}
