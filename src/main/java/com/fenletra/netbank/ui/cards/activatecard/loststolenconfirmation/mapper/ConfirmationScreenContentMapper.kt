/*
 * Builds the text models for the confirmation page and its info modal from optional remote
 * activation content. Each field takes the matching remote string when it is non-null, and
 * otherwise the bundled string resource looked up through the injected Application's resources.
 * Both methods therefore return fully populated models even when the whole content object is null.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper

import android.app.Application
import androidx.annotation.StringRes
import com.fenletra.helix.services.content.ConfirmActivationContent
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ConfirmationContent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ModalContent

class ConfirmationScreenContentMapper(private val application: Application) {

    // Falls back to the bundled string resource when no remote content is available
    private fun String?.extractContentOr(@StringRes id: Int): String = this ?: application.resources.getString(id)

    /**
     * If content is null, every field falls back to its string resource. If only some remote
     * fields are null, the result mixes remote and bundled text field by field, for example a
     * remote title with the bundled subheading.
     */
    fun getConfirmationScreenContent(content: ConfirmActivationContent?): ConfirmationContent = ConfirmationContent(
        confirmationTitle = content?.reviewAndActivateTitle.extractContentOr(R.string.cardless_confirmation_title),
        confirmationSubheading = content?.reviewAndActivateSubHeading.extractContentOr(R.string.cardless_confirmation_subtitle),
        infoText = content?.physicalCardInfoText.extractContentOr(
            R.string.cardless_confirmation_card_info_text,
        ),
        paymentInfoText = content?.contactlessPaymentInfoText.extractContentOr(
            R.string.cardless_confirmation_payment_info_text,
        ),
        activateButtonText = content?.activateNowButton.extractContentOr(
            R.string.cardless_confirmation_activate_button_text,
        ),
        laterButtonText = content?.laterButton.extractContentOr(
            R.string.cardless_confirmation_later_button_text,
        ),
        additionalCardText = content?.additionalCardInfoText.extractContentOr(
            R.string.cardless_confirmation_ach_text,
        ),
    )

    /**
     * Fills the three half-sheet fields with the same per-field fallback. It does not depend on
     * getConfirmationScreenContent, so a caller can pass the same content object to both methods
     * in any order.
     */
    fun getModalContent(content: ConfirmActivationContent?): ModalContent = ModalContent(
        modalTitle = content?.additionalCardHalfSheetTitle.extractContentOr(R.string.cardless_confirmation_modal_title),
        modalBody1 = content?.additionalCardHalfSheetBody1.extractContentOr(R.string.cardless_confirmation_modal_body1),
        modalBody2 = content?.additionalCardHalfSheetBody2.extractContentOr(R.string.cardless_confirmation_modal_body2),
    )
}
