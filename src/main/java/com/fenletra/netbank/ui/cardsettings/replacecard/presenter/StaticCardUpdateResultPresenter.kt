/*
 * Drives a static result screen shown after a card cancel or replace attempt. From the preset
 * result type and card, it picks the icon and strings, decides which action buttons to show, and
 * reports page views and taps to analytics. The three lateinit properties must be set before
 * prepareDataForUI or any click handler runs. prepareDataForUI then pushes the copy, the buttons
 * and the page-name event to the attached view, in that order.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.*

class StaticCardUpdateResultPresenter(
    private val coroutineSupport: CoroutineSupport,
    private val anayltics: CardSettingAnalytics
) : BaseMvpPresenter<StaticCardUpdateResultView>(coroutineSupport) {

    // Selects the copy, the buttons and the analytics event, and every public method reads it, so
    // leaving it unset throws on first use.
    lateinit var resultType: CardReplaceResultType
    // Card the result is about; its debit, credit and secondary-holder checks change the copy and
    // buttons, and it goes to every analytics call.
    lateinit var card: Card
    // Passed unchanged to each analytics call alongside the card.
    lateinit var changeFlow: CardSettingsChangeFlow

    // Shared by the call-us and unavailable results; alert icon with a message body rather than a
    // subtitle.
    private fun getCopyForCancelCardCallus(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = R.drawable.icon_message_alert64,
            resultTitle = CardSettingsResources.string.card_settings_cancel_card_call_us_title_updated,
            resultMessageBody = CardSettingsResources.string.card_settings_cancel_card_callus_message_updated
        )
    }

    private fun getCopyForCancelCardNoValidAddress(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = R.drawable.icon_message_alert64,
            resultTitle = CardSettingsResources.string.card_settings_no_valid_address_title,
            resultMessageBody = CardSettingsResources.string.card_settings_no_valid_address_cancel_subtitle
        )
    }

    // Uses the debit-card subtitle whatever the card type, unlike the replace success copy.
    private fun getCopyForCancelCardSuccess(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = R.drawable.icon_message_success64,
            resultTitle = CardSettingsResources.string.card_settings_replace_card_success_title,
            resultSubTitle = CardSettingsResources.string.card_settings_cancel_card_success_debit_card_subtitle
        )
    }

    private fun getCopyForGenericError(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = R.drawable.icon_message_alert64,
            resultTitle = CardSettingsResources.string.card_settings_update_failure_title,
            resultMessageBody = CardSettingsResources.string.card_settings_update_failure_subtitle
        )
    }

    private fun getCopyForMigrationCard(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = CardSettingsResources.drawable.pictogram_card_sent,
            resultTitle = CardSettingsResources.string.card_settings_replacement_migration_title,
            resultSubTitle =
                CardSettingsResources.string.card_settings_replacement_migration_subtitle
        )
    }

    private fun getCopyForOverMaxReplacement(): CardReplaceResultCopy {
        return CardReplaceResultCopy(
            iconRes = R.drawable.icon_message_alert64,
            resultTitle = CardSettingsResources.string.card_settings_replacement_maxed_title,
            resultSubTitle = CardSettingsResources.string.card_settings_replacement_maxed_subtitle
        )
    }

    // The only copy that depends on the card: a debit card gets the same subtitle as a cancelled
    // card, and any other card gets the replacement subtitle, with the icon and title shared.
    private fun getCopyForReplaceCardSuccess(): CardReplaceResultCopy {
        return if (card.isDebitCard()) {
            CardReplaceResultCopy(
                iconRes = R.drawable.icon_message_success64,
                resultTitle = CardSettingsResources.string.card_settings_replace_card_success_title,
                resultSubTitle =
                    CardSettingsResources.string.card_settings_cancel_card_success_debit_card_subtitle
            )
        } else {
            CardReplaceResultCopy(
                iconRes = R.drawable.icon_message_success64,
                resultTitle = CardSettingsResources.string.card_settings_replace_card_success_title,
                resultSubTitle = CardSettingsResources.string.card_settings_replace_card_success_subtitle
            )
        }
    }

    // An expression when with no else, so it must name every result type, and a new type will not
    // compile until it gets copy here.
    private fun getResultCopy() = when (resultType) {
        GENERIC_ERROR -> getCopyForGenericError()
        CANCEL_CARD_CALLUS, CANCEL_CARD_UNAVAILABLE -> getCopyForCancelCardCallus()
        CANCEL_CARD_NO_VALID_ADDRESS -> getCopyForCancelCardNoValidAddress()
        CANCEL_CARD_SUCCESS -> getCopyForCancelCardSuccess()
        REPLACEMENT_MIGRATION -> getCopyForMigrationCard()
        REPLACEMENT_MAXED -> getCopyForOverMaxReplacement()
        REPLACE_CARD_SUCCESS -> getCopyForReplaceCardSuccess()
    }

    // Chooses the action buttons. For example, CANCEL_CARD_NO_VALID_ADDRESS on a secondary credit
    // holder's card shows Call Us plus the lock instruction instead of the lock button.
    private fun prepareDoneButton() {
        when (resultType) {
            CANCEL_CARD_SUCCESS -> {
                // A cancelled credit card gets Next, which leads through onNextClicked to the
                // recurring payment step; other cards just finish with Done.
                if (card.isCreditCard()) {
                    view.showNextButton()
                } else {
                    view.showDoneButton()
                }
            }
            CANCEL_CARD_CALLUS, CANCEL_CARD_NO_VALID_ADDRESS -> {
                view.showCallUsButton()
                if (card.isSecondaryCreditCardHolder()) {
                    view.showLockInstructionForSecondaryHolder()
                } else {
                    view.showLockCardButton()
                }
            }
            GENERIC_ERROR -> {
                view.showDoneButton()
            }
            // Types not matched so far, REPLACE_CARD_SUCCESS and CANCEL_CARD_UNAVAILABLE, fall to
            // the else below and show Done, even though CANCEL_CARD_UNAVAILABLE uses the call-us
            // copy.
            REPLACEMENT_MAXED, REPLACEMENT_MIGRATION -> view.showCallUsButton()
            else -> view.showDoneButton()
        }
    }

    // Sends the current result type with the card and flow, so the call-us tap is tied to the
    // result that showed it.
    fun onCallUsClicked() = anayltics.trackConfirmPageInteraction(resultType, card, changeFlow)

    // Entry point once the properties are set and the view is attached.
    fun prepareDataForUI() {
        view.updateTextUI(getResultCopy())
        prepareDoneButton()
        trackPageName()
    }

    fun cardUpdateDoneClicked() {
        anayltics.trackConfirmPageDoneClicked(card, changeFlow)
    }

    // Reached from the Next button, which prepareDoneButton shows only for a cancelled credit
    // card.
    fun onNextClicked() {
        view.showRecurringPayment()
    }

    // prepareDataForUI calls this, so calling it again records a second page view. Replace success
    // is reported under the cancel success page name, and call-us, unavailable and generic error
    // share the error page name.
    fun trackPageName() {
        when (resultType) {
            CANCEL_CARD_SUCCESS, REPLACE_CARD_SUCCESS -> {
                anayltics.trackCancelCardSuccessPageName(card, changeFlow)
            }
            CANCEL_CARD_NO_VALID_ADDRESS -> {
                anayltics.trackNoValidAddressPageName(card, changeFlow)
            }
            REPLACEMENT_MAXED -> {
                anayltics.trackReplaceCardExceedMaxPageName(card, changeFlow)
            }
            REPLACEMENT_MIGRATION -> {
                anayltics.trackReplaceCardMigrationPageName(card, changeFlow)
            }
            CANCEL_CARD_CALLUS, CANCEL_CARD_UNAVAILABLE, GENERIC_ERROR -> {
                anayltics.trackReplaceCardErrorPageName(card, changeFlow)
            }
        }
    }
}
