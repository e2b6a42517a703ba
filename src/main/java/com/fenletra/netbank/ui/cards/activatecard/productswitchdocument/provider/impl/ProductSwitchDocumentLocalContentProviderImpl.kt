/*
 * Builds the fallback document screen content from the cards module's string resources. It reads
 * all four texts through the injected Context each time it is asked.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.impl

import android.content.Context
import com.fenletra.netbank.ui.cards.R as CardsR
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content.ProductSwitchDocumentContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider
import javax.inject.Inject

class ProductSwitchDocumentLocalContentProviderImpl @Inject constructor(
    private val context: Context,
) : ProductSwitchDocumentLocalContentProvider {
    /**
     * Nothing is cached, so each call resolves the strings again against the Context's current
     * configuration. Two calls may therefore return different text if the locale changed in
     * between.
     */
    override fun getDocumentLocalContent(): ProductSwitchDocumentContent =
        ProductSwitchDocumentContent(
            documentTitle = context.getString(
                CardsR.string.product_switch_document_title
            ),
            accessTitle = context.getString(
                CardsR.string.product_switch_document_access_title
            ),
            accessBody = context.getString(
                CardsR.string.product_switch_document_access_body
            ),
            continueButton = context.getString(
                CardsR.string.product_switch_document_continue_button_text
            )
        )
}
