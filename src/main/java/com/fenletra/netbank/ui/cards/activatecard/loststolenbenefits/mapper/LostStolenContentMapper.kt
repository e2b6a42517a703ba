/*
 * Builds the benefits screen text by taking each value from the remotely supplied content and
 * using a bundled string resource for any value that is missing. The public mapper call runs the
 * private helper once per field, so every field of the result holds a string.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.mapper

import android.app.Application

import com.fenletra.helix.services.content.BenefitsScreenContent
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.content.LostStolenBenefitsContent

class LostStolenContentMapper(
    private val application: Application
) {
    /**
     * Function that extracts contents from AEM and validates that contents are available
     * If content isn't available, then string resource is extracted from the application and given instead
     *
     * @return local or AEM derived content as String
     */
    private fun extractContentOr(aemContent: String?, fallbackResourceId: Int): String {
        // Only null triggers the fallback, so any non-null value from the content, blank or not,
        // is used unchanged.
        return aemContent ?: application.resources.getString(fallbackResourceId)
    }

    fun getBenefitsScreenContent(content: BenefitsScreenContent?): LostStolenBenefitsContent {
        // The content itself may be null; then every this?. access yields null and all eight
        // fields come from resources, while partly filled content mixes both sources field by
        // field.
        return with(content) {
            LostStolenBenefitsContent(
                benefitsTitle = extractContentOr(this?.benefitsTitle, R.string.cardless_benefits_title),
                viewCardNumberTitle = extractContentOr(this?.viewCardNumberTitle, R.string.cardless_benefits_view_card_number_title),
                viewCardNumberBody = extractContentOr(this?.viewCardNumberBody, R.string.cardless_benefits_view_card_number_body),
                wearableTitle = extractContentOr(this?.wearableTitle, R.string.cardless_benefits_wearable_title),
                wearableBody = extractContentOr(this?.wearableBody, R.string.cardless_benefits_wearable_body),
                activateWithCardText = extractContentOr(this?.activateWithCardText, R.string.cardless_benefits_activate_with_card_text),
                activateWithoutCardButtonText = extractContentOr(this?.activateWithoutCardButton, R.string.cardless_benefits_activate_without_card_button_text),
                cardHasArrivedButtonText = extractContentOr(this?.cardHasArrivedButton, R.string.cardless_benefits_card_has_arrived_button_text)
            )
        }
    }
}
