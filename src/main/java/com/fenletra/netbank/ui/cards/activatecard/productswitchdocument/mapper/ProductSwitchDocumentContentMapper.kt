/*
 * Builds the document screen's text by taking each field from the domain content when it is
 * present and falling back to locally provided strings otherwise.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.mapper

import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchDocumentDomainContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content.ProductSwitchDocumentContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider

class ProductSwitchDocumentContentMapper {
    /**
     * Each of the four fields falls back on its own: a null content gives all local text, while a
     * content with only accessBody null takes just that field locally. The local content is
     * fetched before the check, even when no field needs it.
     */
    fun getDocumentScreenContent(
        content: ProductSwitchDocumentDomainContent?,
        localContentProvider: ProductSwitchDocumentLocalContentProvider,
    ): ProductSwitchDocumentContent {
        val localContent = localContentProvider.getDocumentLocalContent()

        return ProductSwitchDocumentContent(
            documentTitle = content?.documentTitle ?: localContent.documentTitle,
            accessTitle = content?.accessTitle ?: localContent.accessTitle,
            accessBody = content?.accessBody ?: localContent.accessBody,
            continueButton = content?.continueButton ?: localContent.continueButton,
        )
    }
}
