/*
 * Builds the on-screen copy for the card lost, damaged, cancel and replace flows out of Android
 * resources, using the injected Context for every lookup. Two kinds of result come out of it.
 * LostDamagedContent holds text that has already been resolved. CardReplaceResultCopy holds only
 * resource ids, which whoever shows it must resolve. getLocalLostDamagedCopy gathers four private
 * debit builders, and getCardReplaceResultCopy picks one private builder per result type. The only
 * state is the Context, so every call reads the resources again and nothing is cached between
 * calls.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.provider.impl

import android.content.Context
import com.fenletra.honeycomb.R as HBR
import com.fenletra.netbank.business.cardsettings.cardreplace.model.Description
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.R as CSR
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplaceResultCopy
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import javax.inject.Inject

/**
 * Context is the only dependency, and each method reads strings through it when called, so the
 * text follows that Context's configuration at call time.
 */
class ContentProviderImpl @Inject constructor(val context: Context) : ContentProvider {
    /**
     * Gives four descriptions in a fixed order with body left null. Unlike the other builders,
     * which read each icon name from a string resource, the first Description argument here is a
     * literal string.
     */
    override fun providesLocalAwarenessDescriptions() =
        LostDamagedContent(
            title = context.getString(CSR.string.credit_card_what_new),
            body = null,
            descriptions = listOf(
                Description(
                    "pictogramCancelCard40",
                    context.getString(CSR.string.awareness_cancel_title),
                    context.getString(CSR.string.awareness_cancel_body)
                ),
                Description(
                    "pictogramDigitalWallet40",
                    context.getString(CSR.string.awareness_digital_wallet_title),
                    context.getString(CSR.string.awareness_digital_wallet_body)
                ),
                Description(
                    "pictogramClock40",
                    context.getString(CSR.string.awareness_new_card_title),
                    context.getString(CSR.string.awareness_new_card_body)
                ),
                Description(
                    "pictogramMail40",
                    context.getString(CSR.string.awareness_receive_card_title),
                    context.getString(CSR.string.awareness_receive_card_body)
                )
            ),
            primaryButtonText = context.getString(CSR.string.credit_card_continue)
        )

    /**
     * Named arguments make each builder run here, so one call resolves all four debit variants
     * even when the caller needs only one of them.
     */
    override fun getLocalLostDamagedCopy() = LostDamagedResultContent(
        debitLostStolenNoWallet = getDebitLostStolenNoWallet(),
        debitLostStolenHasWallet = getDebitLostStolenHasWallet(),
        debitDamagedNoWallet = getDebitDamagedNoWallet(),
        debitDamagedHasWallet = getDebitDamagedHasWallet()
    )

    /**
     * Gives credit card result copy. The icon values are read as strings from resources rather
     * than as drawable ids, and context.resources.getString does the same lookup as
     * context.getString.
     */
    override fun getCreditCardResultViewCopy() = LostDamagedContent(
        title = context.getString(CSR.string.credit_lost_stolen_result_title),
        body = context.getString(CSR.string.credit_lost_stolen_result_subtitle),
        descriptions = listOf(
            Description(
                context.getString(CSR.string.credit_lost_stolen_result_mobile_icon),
                context.resources.getString(CSR.string.credit_lost_stolen_result_heading_digital_wallets),
                context.resources.getString(CSR.string.credit_lost_stolen_result_subheading_digital_wallets)
            ),
            Description(
                context.getString(CSR.string.credit_lost_stolen_result_look_icon),
                context.resources.getString(CSR.string.credit_lost_stolen_result_heading_new_card),
                context.resources.getString(CSR.string.credit_lost_stolen_result_subheading_new_card)
            ),
            Description(
                context.getString(CSR.string.credit_lost_stolen_result_repayments_icon),
                context.resources.getString(CSR.string.credit_lost_stolen_result_heading_regular_payments),
                context.resources.getString(CSR.string.credit_lost_stolen_result_subheading_regular_payments)
            )
        ),
        primaryButtonText = context.getString(CSR.string.credit_lost_stolen_result_primary_button)
    )

    /**
     * The card is only read for REPLACE_CARD_SUCCESS, and every other result type ignores it.
     */
    override fun getCardReplaceResultCopy(
        cardReplaceResultType: CardReplaceResultType,
        card: com.fenletra.netbank.domain.Card
    ): CardReplaceResultCopy {
        // This when is used as an expression and has no else branch, so the compiler requires
        // every CardReplaceResultType to be mapped. A new type will not build until a case is
        // added here.
        return when (cardReplaceResultType) {
            CardReplaceResultType.CANCEL_CARD_SUCCESS -> getCopyForCancelCardSuccess()
            CardReplaceResultType.REPLACE_CARD_SUCCESS -> getCopyForReplaceCardSuccess(card)
            // Both of these types give exactly the same call-us copy.
            CardReplaceResultType.CANCEL_CARD_CALLUS,
            CardReplaceResultType.CANCEL_CARD_UNAVAILABLE -> getCopyForCancelCardCallus()
            CardReplaceResultType.GENERIC_ERROR -> getCopyForGenericError()
            CardReplaceResultType.REPLACEMENT_MAXED -> getCopyForOverMaxReplacement()
            CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS -> getCopyForCancelCardNoValidAddress()
            CardReplaceResultType.REPLACEMENT_MIGRATION -> getCopyForMigrationCard()
        }
    }

    /**
     * Each Description takes items 0 and 1 of one string array, so every array used must hold at
     * least two items or indexing throws. The array is fetched twice per Description. All four
     * debit variants share the title and confirm button. Lost uses body_1 and array 1, damaged
     * uses body_2 and array 2, and the wallet case changes the middle array and, for damaged, also
     * the last one.
     */
    private fun getDebitLostStolenNoWallet() = LostDamagedContent(
        title = context.getString(CSR.string.card_lost_stolen_damaged_result_title_1),
        body = context.getString(CSR.string.card_lost_stolen_damaged_result_body_1),
        descriptions = listOf(
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_cards_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_1)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_1)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_digital_wallet_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_3)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_3)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_repayments_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_6)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_6)[1]
            )
        ),
        primaryButtonText = context.getString(CSR.string.card_lost_stolen_damaged_button_confirm)
    )

    /**
     * Same as the no-wallet lost copy except for the middle description, which reads array 4
     * instead of array 3. Arrays 1 and 6 are shared.
     */
    private fun getDebitLostStolenHasWallet() = LostDamagedContent(
        title = context.getString(CSR.string.card_lost_stolen_damaged_result_title_1),
        body = context.getString(CSR.string.card_lost_stolen_damaged_result_body_1),
        descriptions = listOf(
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_cards_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_1)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_1)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_digital_wallet_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_4)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_4)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_repayments_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_6)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_6)[1]
            )
        ),
        primaryButtonText = context.getString(CSR.string.card_lost_stolen_damaged_button_confirm)
    )

    /**
     * Damaged, no wallet: body_2 with arrays 2, 3 and 7. The middle array 3 is the same one the
     * lost no-wallet copy uses.
     */
    private fun getDebitDamagedNoWallet() = LostDamagedContent(
        title = context.getString(CSR.string.card_lost_stolen_damaged_result_title_1),
        body = context.getString(CSR.string.card_lost_stolen_damaged_result_body_2),
        descriptions = listOf(
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_cards_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_2)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_2)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_digital_wallet_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_3)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_3)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_repayments_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_7)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_7)[1]
            )
        ),
        primaryButtonText = context.getString(CSR.string.card_lost_stolen_damaged_button_confirm)
    )

    /**
     * Damaged with wallet: body_2 with arrays 2, 5 and 8, so every description here except the
     * first differs from the damaged no-wallet copy.
     */
    private fun getDebitDamagedHasWallet() = LostDamagedContent(
        title = context.getString(CSR.string.card_lost_stolen_damaged_result_title_1),
        body = context.getString(CSR.string.card_lost_stolen_damaged_result_body_2),
        descriptions = listOf(
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_cards_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_2)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_2)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_digital_wallet_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_5)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_5)[1]
            ),
            Description(
                context.getString(CSR.string.card_lost_stolen_damaged_repayments_icon),
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_8)[0],
                context.resources.getStringArray(CSR.array.card_lost_stolen_damaged_description_8)[1]
            )
        ),
        primaryButtonText = context.getString(CSR.string.card_lost_stolen_damaged_button_confirm)
    )

    /**
     * takeIf gives back the card only when isDebitCard is true, and otherwise gives null so the
     * elvis fallback is used. For a debit card the subtitle is the cancel-success debit subtitle,
     * and any other card gets the replace-success subtitle. The icon and title are the same on
     * both paths.
     */
    private fun getCopyForReplaceCardSuccess(card: com.fenletra.netbank.domain.Card) = card.takeIf { it.isDebitCard }
        ?.let {
            // Only resource ids are stored here, and the text is resolved later by whoever
            // displays this copy.
            CardReplaceResultCopy(
                iconRes = HBR.drawable.icon_message_success64,
                resultTitle = CSR.string.card_settings_replace_card_success_title,
                resultSubTitle = CSR.string.card_settings_cancel_card_success_debit_card_subtitle
            )
        }
        ?: CardReplaceResultCopy(
            iconRes = HBR.drawable.icon_message_success64,
            resultTitle = CSR.string.card_settings_replace_card_success_title,
            resultSubTitle = CSR.string.card_settings_replace_card_success_subtitle
        )

    /**
     * Builds the same values as the debit branch of the replace-success copy: same icon, title and
     * subtitle.
     */
    private fun getCopyForCancelCardSuccess() = CardReplaceResultCopy(
        iconRes = HBR.drawable.icon_message_success64,
        resultTitle = CSR.string.card_settings_replace_card_success_title,
        resultSubTitle = CSR.string.card_settings_cancel_card_success_debit_card_subtitle
    )

    /**
     * Uses the alert icon and sets resultMessageBody instead of resultSubTitle, so the subtitle
     * keeps the constructor's default value.
     */
    private fun getCopyForCancelCardCallus() = CardReplaceResultCopy(
        iconRes = HBR.drawable.icon_message_alert64,
        resultTitle = CSR.string.card_settings_cancel_card_call_us_title_updated,
        resultMessageBody = CSR.string.card_settings_cancel_card_callus_message_updated
    )

    /**
     * The fallback for GENERIC_ERROR. Like the call-us copy, it fills resultMessageBody and leaves
     * resultSubTitle at its default.
     */
    private fun getCopyForGenericError() = CardReplaceResultCopy(
        iconRes = HBR.drawable.icon_message_alert64,
        resultTitle = CSR.string.card_settings_update_failure_title,
        resultMessageBody = CSR.string.card_settings_update_failure_subtitle
    )

    /**
     * Although it uses the alert icon, it fills resultSubTitle rather than resultMessageBody,
     * unlike the other alert builders.
     */
    private fun getCopyForOverMaxReplacement() = CardReplaceResultCopy(
        iconRes = HBR.drawable.icon_message_alert64,
        resultTitle = CSR.string.card_settings_replacement_maxed_title,
        resultSubTitle = CSR.string.card_settings_replacement_maxed_subtitle
    )

    /**
     * Alert icon with resultMessageBody, the same field layout as the call-us and generic error
     * copies.
     */
    private fun getCopyForCancelCardNoValidAddress() = CardReplaceResultCopy(
        iconRes = HBR.drawable.icon_message_alert64,
        resultTitle = CSR.string.card_settings_no_valid_address_title,
        resultMessageBody = CSR.string.card_settings_no_valid_address_cancel_subtitle
    )

    /**
     * The only builder whose icon comes from this module's drawables (CSR) instead of the shared
     * HBR drawables.
     */
    private fun getCopyForMigrationCard() = CardReplaceResultCopy(
        iconRes = CSR.drawable.pictogram_card_sent,
        resultTitle = CSR.string.card_settings_replacement_migration_title,
        resultSubTitle = CSR.string.card_settings_replacement_migration_subtitle
    )
}
