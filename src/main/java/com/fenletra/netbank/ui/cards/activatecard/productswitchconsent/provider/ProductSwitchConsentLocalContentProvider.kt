/*
 * Supplies consent screen text that needs no remote content, used as the mapper's per-field
 * fallback.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider

import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content.ProductSwitchConsentContent

interface ProductSwitchConsentLocalContentProvider {

    fun getConsentLocalContent(): ProductSwitchConsentContent
}
