/*
 * Reads the consent title, body and agree button text from Android string resources through an
 * injected Context, giving the mapper a local fallback.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.impl

import android.content.Context
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content.ProductSwitchConsentContent
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider
import javax.inject.Inject

class ProductSwitchConsentLocalContentProviderImpl @Inject constructor(
    private val context: Context
) : ProductSwitchConsentLocalContentProvider {

    override fun getConsentLocalContent(): ProductSwitchConsentContent {
        // Argument order must match the content constructor: title, body, agree button, the same
        // order the mapper fills.
        return ProductSwitchConsentContent(
            context.getString(R.string.product_switch_consent_title),
            context.getString(R.string.product_switch_consent_body),
            context.getString(R.string.product_switch_consent_agree_button_text)
        )
    }
}
