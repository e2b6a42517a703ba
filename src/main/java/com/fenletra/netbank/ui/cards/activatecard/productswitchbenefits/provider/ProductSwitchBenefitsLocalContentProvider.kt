/*
 * Supplies the fallback benefits content the mapper uses for any text the domain content lacks.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider

import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content.ProductSwitchBenefitsContent

interface ProductSwitchBenefitsLocalContentProvider {
    val benefitsLocalContent: ProductSwitchBenefitsContent
}
