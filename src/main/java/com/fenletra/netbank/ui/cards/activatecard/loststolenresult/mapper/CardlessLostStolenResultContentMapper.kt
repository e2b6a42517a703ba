/*
 * Builds the text for the success screens of the cardless lost and stolen result flow, filling
 * each field from the optional ResultActivationContent or from a bundled string resource.
 * getDefaultSuccessContent assembles the full set of headers, bodies and button labels, and the
 * public methods copy it with a different header, plus a subheader for partial success. Each field
 * falls back on its own, so content with only some values set mixes supplied and bundled text.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper

import android.app.Application
import androidx.annotation.StringRes
import com.fenletra.helix.services.content.ResultActivationContent
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.content.SuccessContent

class CardlessLostStolenResultContentMapper(
    private val application: Application,
) {
    // Uses the bundled string resource when no content was supplied
    private fun extractContentOr(aemContent: String?, @StringRes native: Int): String =
        aemContent ?: application.resources.getString(native)

    /**
     * With null content every one of the nine fields comes from resources; subheader is left to
     * whatever SuccessContent declares.
     */
    private fun getDefaultSuccessContent(content: ResultActivationContent?): SuccessContent =
        SuccessContent(
            header = extractContentOr(
                aemContent = content?.singleCardSuccessTitle,
                native = CardsResources.string.cardless_lost_stolen_success_title
            ),
            body1Header = extractContentOr(
                aemContent = content?.updateRegularPaymentsTitle,
                native = CardsResources.string.cardless_lost_stolen_update_regular_payments_title
            ),
            body1Text = extractContentOr(
                aemContent = content?.updateRegularPaymentsBody,
                native = CardsResources.string.cardless_lost_stolen_update_regular_payments_body
            ),
            body2Header = extractContentOr(
                aemContent = content?.setNewPINTitle,
                native = CardsResources.string.cardless_lost_stolen_set_pin_title
            ),
            body2Text = extractContentOr(
                aemContent = content?.setNewPINBody,
                native = CardsResources.string.cardless_lost_stolen_set_pin_body
            ),
            body3Header = extractContentOr(
                aemContent = content?.cardSettingsTitle,
                native = CardsResources.string.cardless_lost_stolen_card_settings_title
            ),
            body3Text = extractContentOr(
                aemContent = content?.cardSettingsBody,
                native = CardsResources.string.cardless_lost_stolen_card_settings_body
            ),
            primaryActionText = extractContentOr(
                aemContent = content?.doneButton,
                native = CardsResources.string.cardless_lost_stolen_done_button_text
            ),
            secondaryAction1Text = extractContentOr(
                aemContent = content?.notNowButton,
                native = CardsResources.string.cardless_lost_stolen_not_now_button_text
            )
        )

    /**
     * Starts from the default content, so every body and button text keeps its fallback; for
     * example, content with a null partialSuccessTitle but a set doneButton gets the bundled
     * partial title and the supplied button label.
     */
    fun getPartialSuccessContent(content: ResultActivationContent?) =
        getDefaultSuccessContent(content).copy(
            header = extractContentOr(
                aemContent = content?.partialSuccessTitle,
                native = CardsResources.string.cardless_lost_stolen_partial_success_title
            ),
            subheader = extractContentOr(
                aemContent = content?.additionalCardFailBody,
                native = CardsResources.string.cardless_lost_stolen_ach_fail_body
            )
        )

    /**
     * The two branches differ only in the header; neither sets a subheader, unlike the partial
     * success case.
     */
    fun getSuccessContent(content: ResultActivationContent?, hasAdditionalCard: Boolean) =
        if (hasAdditionalCard) {
            getDefaultSuccessContent(content).copy(
                header = extractContentOr(
                aemContent = content?.additionalCardSuccessTitle,
                native = CardsResources.string.cardless_lost_stolen_success_title_ach
            ))
        } else {
            getDefaultSuccessContent(content)
        }
}
