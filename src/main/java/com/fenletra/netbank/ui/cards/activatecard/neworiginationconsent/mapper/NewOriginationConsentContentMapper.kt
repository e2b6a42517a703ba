/*
 * Builds the consent screen's text from an optional content item, falling back to bundled string
 * resources. Each of the four fields is chosen on its own: a null item, or a null field within it,
 * gives the resource string for that field only. So one screen can mix item text and resource
 * text. For example, an item with only benefitsTitle set gives that title plus the three resource
 * strings.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.mapper

import android.content.Context
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.content.NewOriginationConsentContent
import javax.inject.Inject

class NewOriginationConsentContentMapper @Inject constructor(
    private val context: Context,
) {
    fun getNewOriginationConsentScreenContent(
        content: CreditCardActivationResultContentItem?,
    ): NewOriginationConsentContent = NewOriginationConsentContent(
        consentTitle = content?.benefitsTitle ?: context.resources.getString(R.string.new_origination_consent_title),
        consentDescription1 = content?.viewCardNumberTitle
            ?: context.resources.getString(R.string.new_origination_consent_description1),
        consentDescription2 = content?.viewCardNumberBody
            ?: context.resources.getString(R.string.new_origination_consent_description2),
        consentButton = content?.wearableTitle
            ?: context.resources.getString(R.string.new_origination_consent_agree_button_text),
    )
}
