/*
 * Supplies the built-in fallback text that the mapper uses for any field missing from the domain
 * content.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider

import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content.ProductSwitchDocumentContent

interface ProductSwitchDocumentLocalContentProvider {
    fun getDocumentLocalContent(): ProductSwitchDocumentContent
}
