/*
 * Builds the benefits screen content by taking each text from the domain content when it is
 * non-null and otherwise from the local content provider. The fallback is decided field by field,
 * so a domain object with only some texts set yields a mix of server and local text. A null domain
 * object yields entirely local text.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.mapper

import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchBenefitsDomainContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content.ProductSwitchBenefitsContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider

class ProductSwitchBenefitsContentMapper {
    fun getBenefitsScreenContent(
        content: ProductSwitchBenefitsDomainContent?,
        localContentProvider: ProductSwitchBenefitsLocalContentProvider
    ): ProductSwitchBenefitsContent {
        // Reading the provider once means all eight fallbacks come from one content object rather
        // than a fresh one per field.
        val localContent = localContentProvider.benefitsLocalContent
        // Only null falls back; an empty string from the domain content is kept as is.
        return ProductSwitchBenefitsContent(
            benefitsTitle = content?.benefitsTitle ?: localContent.benefitsTitle,
            viewCardNumberTitle = content?.viewCardNumberTitle ?: localContent.viewCardNumberTitle,
            viewCardNumberBody = content?.viewCardNumberBody ?: localContent.viewCardNumberBody,
            wearableTitle = content?.wearableTitle ?: localContent.wearableTitle,
            wearableBody = content?.wearableBody ?: localContent.wearableBody,
            activateWithoutCardButtonText = content?.activateWithoutCardButtonText
                ?: localContent.activateWithoutCardButtonText,
            cardHasArrivedButtonText = content?.cardHasArrivedButtonText ?: localContent.cardHasArrivedButtonText,
            activateWithCardText = content?.activateWithCardText ?: localContent.activateWithCardText
        )
    }
}
