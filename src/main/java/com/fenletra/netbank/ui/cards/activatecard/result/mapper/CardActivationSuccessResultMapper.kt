/*
 * Maps a successful card activation into the data the success screen shows: a header, an ordered
 * list of title/body step pairs, a wallet-button flag and a done-button text. aemResult reads each
 * text from the content document's successScreenCardPresent item and falls back to an Android
 * string resource for each field that is null. localResult uses only the string resources. Both
 * paths ask ActivationResultRules whether an additional card was activated and whether the credit
 * card succeeded, so they pick the same header and steps and differ only in where the wording
 * comes from.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.mapper

import android.content.Context
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules
import com.fenletra.netbank.ui.cards.activatecard.result.successresultdata.CardActivationSuccessData

/**
 * Uses the Context only to resolve fallback strings and keeps no mutable state between calls.
 */
class CardActivationSuccessResultMapper(
    private val context: Context,
    private val rules: ActivationResultRules
) {

    /**
     * Each title falls back on its own, so content that supplies only the single-card title still
     * gets the resource header when an additional card was activated.
     */
    private fun getHeader(
        activationCards: List<ActivationCard>,
        aemContent: CreditCardActivationResultContent
    ): String {
        val singleCardSuccessHeader = aemContent.contentDocument?.successScreenCardPresent?.singleCardSuccessTitle
        val additionalSuccessHeader = aemContent.contentDocument?.successScreenCardPresent?.additionalCardSuccessTitle
        val headerBuilder = StringBuilder()
        if (rules.isAdditionalCardActivated(activationCards)) {
            headerBuilder.append(
                additionalSuccessHeader
                    ?: context.getString(CardsResources.string.card_activation_result_multiple_success_header)
            )
        } else {
            headerBuilder.append(
                singleCardSuccessHeader
                    ?: context.getString(CardsResources.string.card_activation_result_success_header)
            )
        }
        return headerBuilder.toString()
    }

    /**
     * Makes the same choice as getHeader, so the local and content paths always agree on which
     * header case applies.
     */
    private fun getHeaderLocal(
        activationCards: List<ActivationCard>,
    ): String {
        val headerBuilder = StringBuilder()
        if (rules.isAdditionalCardActivated(activationCards)) {
            headerBuilder.append(
                context.getString(CardsResources.string.card_activation_result_multiple_success_header)
            )
        } else {
            headerBuilder.append(
                context.getString(CardsResources.string.card_activation_result_success_header)
            )
        }
        return headerBuilder.toString()
    }

    /**
     * Step order is fixed: the additional-card PIN step comes first, then the wallet step, then
     * the card settings step; the last two are added only for a successful credit activation.
     */
    private fun getSteps(
        aemContent: CreditCardActivationResultContent,
        rules: ActivationResultRules,
        card: Card,
        activationCards: List<ActivationCard>
    ): List<Pair<String, String>> {
        val titleContentPairs = mutableListOf<Pair<String, String>>()
        val aemScreenContent = aemContent.contentDocument
        // successScreenCardPresent may be null, in which case every field in the helper falls back
        // to its resource.
        populateAdditionalHolderStep(activationCards, aemScreenContent?.successScreenCardPresent, titleContentPairs)
        // Example: a credit card whose primary activated with PIN succeeded, plus an activated
        // additional card, yields three pairs; a debit card with no activated additional card
        // yields an empty list.
        if (rules.isCreditCardActivationSuccess(card, activationCards)) {
            populateAddToWalletStep(aemContent.contentDocument?.successScreenCardPresent, titleContentPairs)
            populateCardSettingsText(aemContent.contentDocument?.successScreenCardPresent, titleContentPairs)
        }
        return titleContentPairs
    }

    private fun getStepsLocal(
        rules: ActivationResultRules,
        card: Card,
        activationCards: List<ActivationCard>
    ): List<Pair<String, String>> {
        val titleContentPairs = mutableListOf<Pair<String, String>>()
        // Passing null content sends every step helper to its string resource.
        populateAdditionalHolderStep(activationCards, null, titleContentPairs)
        if (rules.isCreditCardActivationSuccess(card, activationCards)) {
            populateAddToWalletStep(null, titleContentPairs)
            populateCardSettingsText(null, titleContentPairs)
        }
        return titleContentPairs
    }

    /**
     * The wallet step is added whenever it is called and does not depend on
     * isProvisioningEligible; that flag only drives showWalletButton.
     */
    private fun populateAddToWalletStep(
        aemScreenContent: CreditCardActivationResultContentItem?,
        titleContentPairs: MutableList<Pair<String, String>>
    ) {
        val addToTapAndPayWalletTitle =
            aemScreenContent?.addToTapAndPayWalletTitle
                ?: context.getString(CardsResources.string.card_activation_add_to_wallet_header)
        val addToTapAndPayWalletText =
            aemScreenContent?.addToTapAndPayWalletBody
                ?: context.getString(CardsResources.string.card_activation_add_to_wallet_text)
        titleContentPairs.add(Pair(addToTapAndPayWalletTitle, addToTapAndPayWalletText))
    }

    /**
     * The check uses the class's rules field rather than a parameter, and nothing is added when no
     * additional card was activated.
     */
    private fun populateAdditionalHolderStep(
        activationCards: List<ActivationCard>,
        aemScreenContent: CreditCardActivationResultContentItem?,
        titleContentPairs: MutableList<Pair<String, String>>
    ) {
        if (rules.isAdditionalCardActivated(activationCards)) {
            val setPinTitle =
                aemScreenContent?.setPinTitle
                    ?: context.getString(CardsResources.string.card_activation_set_additional_card_pin_title)
            val setPinBody =
                aemScreenContent?.setPinBody
                    ?: context.getString(CardsResources.string.card_activation_set_additional_card_pin_body)
            titleContentPairs.add(Pair(setPinTitle, setPinBody))
        }
    }

    private fun populateCardSettingsText(
        aemScreenContent: CreditCardActivationResultContentItem?,
        titleContentPairs: MutableList<Pair<String, String>>
    ) {
        val cardSettingsTitle =
            aemScreenContent?.cardSettingsTitle
                ?: context.getString(CardsResources.string.card_activation_settings_header)
        val cardSettingsText =
            aemScreenContent?.cardSettingsBody
                ?: context.getString(CardsResources.string.card_activation_settings_text)
        titleContentPairs.add(Pair(cardSettingsTitle, cardSettingsText))
    }

    /**
     * The caller decides wallet eligibility; this method copies isProvisioningEligible unchanged
     * into showWalletButton.
     */
    fun aemResult(
        aemContent: CreditCardActivationResultContent,
        card: Card,
        activationCards: List<ActivationCard>,
        isProvisioningEligible: Boolean
    ): CardActivationSuccessData {
        // Resolved from the same content item as the header and steps, falling back to the shared
        // done-button resource.
        val aemDoneButtonText =
            aemContent.contentDocument?.successScreenCardPresent?.okButtonText
                ?: context.getString(CardsResources.string.card_activation_done_button_text)

        return CardActivationSuccessData(
            header = getHeader(activationCards, aemContent),
            nextSteps = getSteps(aemContent, rules, card, activationCards),
            showWalletButton = isProvisioningEligible,
            doneButtonText = aemDoneButtonText
        )
    }

    /**
     * Gives the same result shape as aemResult, with every text taken from string resources.
     */
    fun localResult(
        card: Card,
        activationCards: List<ActivationCard>,
        isProvisioningEligible: Boolean
    ) = CardActivationSuccessData(
        header = getHeaderLocal(activationCards = activationCards),
        nextSteps = getStepsLocal(rules, card, activationCards),
        showWalletButton = isProvisioningEligible,
        doneButtonText = context.getString(CardsResources.string.card_activation_done_button_text)
    )
}
