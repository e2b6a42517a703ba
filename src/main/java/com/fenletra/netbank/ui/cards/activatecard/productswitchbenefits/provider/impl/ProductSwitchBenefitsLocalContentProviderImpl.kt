/*
 * Provides the fallback benefits content from the app's string resources through the injected
 * Android context. Every read of the property builds a new content object and resolves all eight
 * strings again. The text therefore reflects the context's resources at the moment of reading, not
 * at construction.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.impl

import android.content.Context
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content.ProductSwitchBenefitsContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider
import javax.inject.Inject

/**
 * The context is used only to resolve string resources.
 */
class ProductSwitchBenefitsLocalContentProviderImpl @Inject constructor(
    private val context: Context,
) : ProductSwitchBenefitsLocalContentProvider {

    /**
     * A computed getter with no backing field, so nothing is cached between reads and two reads
     * return separate objects.
     */
    override val benefitsLocalContent: ProductSwitchBenefitsContent
        get() = ProductSwitchBenefitsContent(
            benefitsTitle = context.getString(CardsResources.string.product_switch_benefits_title),
            viewCardNumberTitle = context.getString(CardsResources.string.product_switch_benefits_view_card_number_title),
            viewCardNumberBody = context.getString(CardsResources.string.product_switch_benefits_view_card_number_body),
            wearableTitle = context.getString(CardsResources.string.product_switch_benefits_wearable_title),
            wearableBody = context.getString(CardsResources.string.product_switch_benefits_wearable_body),
            activateWithoutCardButtonText = context.getString(CardsResources.string.product_switch_benefits_activate_without_card_button_text),
            cardHasArrivedButtonText = context.getString(CardsResources.string.product_switch_benefits_card_has_arrived_button_text),
            activateWithCardText = context.getString(CardsResources.string.product_switch_benefits_activate_with_card)
        )
}
