/*
 * Builds the ScreenContent (header, two body texts and button text) for each kind of cardless
 * activation failure. Every text comes from a field of the optional content item when that field
 * is non-null, and otherwise from a bundled string resource read through the Application. If the
 * content item itself is null, every text falls back to its resource. The public builders choose
 * which fields and resources to use for the failure kind. Three of them also take a LifecycleType,
 * and ACCOUNT_MIGRATION selects different button text, and in some cases different header or body
 * text, from every other type. The mapper holds no state besides the Application, so its methods
 * can be called in any order.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper

import android.app.Application
import androidx.annotation.StringRes
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content.ScreenContent
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType

/**
 * The Application is used only to resolve fallback string resources.
 */
class CardlessFailureContentMapper(
    private val application: Application,
) {

    // if given aemContent is null, fallback to given resource, else return given content
    private fun extractContentOr(
        aemContent: String?,
        @StringRes fallbackResource: Int
    ): String {
        // The elvis operator falls back only on null, so a non-null but empty content string is
        // returned as it is.
        return aemContent ?: application.resources.getString(fallbackResource)
    }

    /**
     * Shared by the three lifecycle-aware builders. For example, ACCOUNT_MIGRATION with a null
     * content item gives the cardless_go_to_cards resource, while any other type gives backToCards
     * or its failed-button fallback.
     */
    private fun getButtonText(
        aemContent: CreditCardActivationResultContentItem?,
        lifecycleType: LifecycleType
    ): String {
        return if (lifecycleType == LifecycleType.ACCOUNT_MIGRATION) {
            extractContentOr(
                aemContent = aemContent?.goToCards,
                fallbackResource = CardsResources.string.cardless_go_to_cards
            )
        } else {
            extractContentOr(
                aemContent = aemContent?.backToCards,
                fallbackResource = CardsResources.string.card_activation_result_failed_button_text
            )
        }
    }

    /**
     * Only ACCOUNT_MIGRATION gets the switch title; every other lifecycle type gets the
     * lost/stolen title.
     */
    private fun getErrorContentHeader(
        aemContent: CreditCardActivationResultContentItem?,
        lifecycleType: LifecycleType
    ): String {
        return if(lifecycleType == LifecycleType.ACCOUNT_MIGRATION) {
            extractContentOr(
                aemContent = aemContent?.activationFailErrorTitleSwitch,
                fallbackResource = CardsResources.string.cardless_activation_fail_error_title_switch
            )
        } else {
            extractContentOr(
                aemContent = aemContent?.activationFailErrorTitleLostStolen,
                fallbackResource = CardsResources.string.card_activation_result_failed_title_lost_stolen
            )
        }
    }

    /**
     * Header and both bodies are the same for every lifecycle type; only the button text depends
     * on it.
     */
    fun getAlreadyActiveErrorContent(
        aemContent: CreditCardActivationResultContentItem?,
        lifecycleType: LifecycleType
    ): ScreenContent {
        return ScreenContent(
            header = extractContentOr(
                aemContent = aemContent?.alreadyActiveErrorTitle,
                fallbackResource = CardsResources.string.cardless_activation_result_already_active_title
            ),
            body1 = extractContentOr(
                aemContent = aemContent?.alreadyActiveErrorBody1,
                fallbackResource = CardsResources.string.cardless_activation_result_already_active_body1
            ),
            body2 = extractContentOr(
                aemContent = aemContent?.alreadyActiveErrorBody2,
                fallbackResource = CardsResources.string.cardless_activation_result_already_active_body2
            ),
            buttonText = getButtonText(aemContent = aemContent, lifecycleType = lifecycleType)
        )
    }

    /**
     * Uses the fraud title and body, plus the same general contactUsBody used for migration errors
     * and lifecycle errors; only the button follows the lifecycle type.
     */
    fun getBlockReclassErrorContent(
        aemContent: CreditCardActivationResultContentItem?,
        lifecycleType: LifecycleType
    ) : ScreenContent {
        return ScreenContent(
            header = extractContentOr(
                aemContent = aemContent?.activationFailTitleForFraud,
                fallbackResource = CardsResources.string.cardless_activation_result_title_for_fraud
            ),
            body1 = extractContentOr(
                aemContent = aemContent?.errorBodyTextForFraud,
                fallbackResource = CardsResources.string.cardless_activation_result_body_for_fraud
            ),
            body2 = extractContentOr(
                aemContent = aemContent?.contactUsBody,
                fallbackResource = CardsResources.string.cardless_activation_result_error_contact_us
            ),
            buttonText = getButtonText(aemContent = aemContent, lifecycleType = lifecycleType)
        )
    }


    /**
     * Header, second body and button all vary with the lifecycle type, while the first body is
     * always the lost/stolen text, even for ACCOUNT_MIGRATION.
     */
    fun getErrorContent(
        aemContent: CreditCardActivationResultContentItem?,
        lifecycleType: LifecycleType
    ): ScreenContent {
        return ScreenContent(
            header = getErrorContentHeader(aemContent = aemContent, lifecycleType = lifecycleType),
            body1 = extractContentOr(
                aemContent = aemContent?.errorBodyTextLostStolen,
                fallbackResource = CardsResources.string.card_activation_result_error_credit_card_body1_lost_stolen
            ),
            body2 = if (lifecycleType == LifecycleType.ACCOUNT_MIGRATION) {
                // For migration, the general contactUsBody is used, with the cardless contact-us
                // fallback; other types get the lost/stolen contact text.
                extractContentOr(
                    aemContent = aemContent?.contactUsBody,
                    fallbackResource = CardsResources.string.cardless_activation_result_error_contact_us
                )
            } else {
                extractContentOr(
                    aemContent = aemContent?.contactUsBodyLostStolen,
                    fallbackResource = CardsResources.string.card_activation_result_error_credit_card_body2_lost_stolen
                )
            },
            buttonText = getButtonText(
                aemContent = aemContent,
                lifecycleType = lifecycleType
            )
        )
    }

    /**
     * Takes no lifecycle type, so the button always uses backToCards, never goToCards. The second
     * body reuses contactUsBody but falls back to a different resource than the other builders do.
     */
    fun getLifeCycleErrorContent(
        aemContent: CreditCardActivationResultContentItem?
    ): ScreenContent {
        return ScreenContent(
            header = extractContentOr(
                aemContent = aemContent?.somethingWrongTitleSwitch,
                fallbackResource = CardsResources.string.card_activation_lifecycle_failed_title_something_wrong
            ),
            body1 = extractContentOr(
                aemContent = aemContent?.somethingWrongBodySwitch,
                fallbackResource = CardsResources.string.cardless_something_wrong_body_switch
            ),
            body2 = extractContentOr(
                aemContent = aemContent?.contactUsBody,
                fallbackResource = CardsResources.string.card_activation_result_error_credit_card_body2
            ),
            buttonText = extractContentOr(
                aemContent = aemContent?.backToCards,
                fallbackResource = CardsResources.string.card_activation_result_failed_button_text
            )
        )
    }
}
