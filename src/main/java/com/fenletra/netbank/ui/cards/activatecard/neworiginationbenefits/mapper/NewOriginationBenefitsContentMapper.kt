/*
 * Builds the screen's text content from an optional content-service item. Each of the eight
 * strings comes from the item when it is present and otherwise from the app's string resources,
 * which is what the injected Android context is used for. Each field falls back on its own, so a
 * partly filled item yields a mix of remote and local text.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.mapper

import android.content.Context
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.content.NewOriginationBenefitsContent
import javax.inject.Inject

class NewOriginationBenefitsContentMapper @Inject constructor(private val context: Context) {

    /**
     * A null item makes every field use its local default. A non-null item whose wearableTitle is
     * null still supplies its own benefitsTitle, but the wearable title comes from the local
     * resource.
     */
    fun getNewOriginationBenefitsContent(content: CreditCardActivationResultContentItem?): NewOriginationBenefitsContent {
        val benefitsTitle =
            content?.benefitsTitle ?: context.resources.getString(CardsResources.string.new_origination_benefits_title)
        val viewCardNumberTitle = content?.viewCardNumberTitle
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_view_card_number_title)
        val viewCardNumberBody = content?.viewCardNumberBody
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_view_card_number_body)
        val wearableTitle =
            content?.wearableTitle ?: context.resources.getString(CardsResources.string.new_origination_benefits_wearable_title)
        val wearableBodyAndroid = content?.wearableBodyAndroid
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_wearable_body_android)
        val activateWithoutCardButton = content?.activateWithoutCardButton
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_activate_without_card_button)
        val cardHasArrivedButton = content?.cardHasArrivedButton
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_card_has_arrived_button)
        val activateWithCard = content?.activateWithCard
            ?: context.resources.getString(CardsResources.string.new_origination_benefits_activate_with_card)

        // The arguments are positional, so their order must match the constructor's parameter
        // order; swapping two String arguments would still compile and silently mix up the texts.
        return NewOriginationBenefitsContent(
            benefitsTitle,
            viewCardNumberTitle,
            viewCardNumberBody,
            wearableTitle,
            wearableBodyAndroid,
            activateWithoutCardButton,
            cardHasArrivedButton,
            activateWithCard
        )
    }
}
