/*
 * Builds the consent screen text by taking each field from domain content and falling back to
 * locally supplied strings.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.mapper

import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchConsentDomainContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content.ProductSwitchConsentContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider

class ProductSwitchConsentContentMapper {

    fun getConsentScreenContent(
        content: ProductSwitchConsentDomainContent?,
        localContentProvider: ProductSwitchConsentLocalContentProvider
    ): ProductSwitchConsentContent {
        // Local content is fetched on every call, even when all three domain fields are present.
        val productSwitchConsentContent = localContentProvider.getConsentLocalContent()

        // Each field falls back on its own, so a domain object with only a null title still shows
        // a local title alongside the domain body and button.
        return ProductSwitchConsentContent(
            content?.consentTitle ?: productSwitchConsentContent.consentTitle,
            content?.consentBody ?: productSwitchConsentContent.consentBody,
            content?.agreeButton ?: productSwitchConsentContent.agreeButton,
        )
    }
}
