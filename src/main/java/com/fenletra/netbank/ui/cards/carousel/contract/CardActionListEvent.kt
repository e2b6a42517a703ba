/*
 * Defines the closed set of events for the card action list, each a subtype of the shared Event
 * type. Singleton objects signal payload-free UI state changes such as the spinner or error. Data
 * classes carry the card id, account number, card, link or content that a handler needs to act on.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

/**
 * Being sealed, every subtype is declared here, so an exhaustive when over this type fails to
 * compile until a new subtype is handled.
 */
sealed class CardActionListEvent : Event {
    /**
     * As objects, these have a single instance and carry no data, so they are matched by type
     * alone.
     */
    object ShowSpinner : CardActionListEvent()
    object HideSpinner : CardActionListEvent()
    object ShowError : CardActionListEvent()

    data class LockCardTemporarily(val cardId: Int) : CardActionListEvent()
    data class LockStepPayCardTemporarily(val cardId: Int) : CardActionListEvent()

    data class ReportCardLostStolenDamaged(val cardId: Int) : CardActionListEvent()

    data class ViewAwards(val accountNumber: String, val accountNumberHash: String) : CardActionListEvent()
    /**
     * Has the same fields as ViewAwards, so only the subtype tells a handler which path to take.
     */
    data class LegacyViewAwards(val accountNumber: String, val accountNumberHash: String) : CardActionListEvent()

    data class RenewCard(val cardId: Int) : CardActionListEvent()

    data class LegacyActivateCard(val card: Card) : CardActionListEvent()
    data class ActivateStepPayCard(val card: Card) : CardActionListEvent()
    /**
     * Unlike the other activation events, this one carries a launch mode rather than a Card.
     */
    data class ActivateCard(val launchMode: CardActivationLaunchMode) : CardActionListEvent()

    /**
     * Both text fields are nullable, so a handler must cope with either being absent.
     */
    data class ShowCardlessActivationDialog(
        val availableId: Int,
        val unavailableId: Int,
        val cardUnavailable: String?,
        val cardAvailable: String?
    ) : CardActionListEvent()
    data class ShowReceivedCardDialog(val availableId: Int, val unavailableId: Int) : CardActionListEvent()

    data class GoToCardSettings(val cardId: Int, val isActive: Boolean) : CardActionListEvent()

    data class GoToLegacyCardSettings(val cardId: Int) : CardActionListEvent()

    data class GoToExperienceCardSettings(val cardDeviceId: String) : CardActionListEvent()

    object AddToWalletLegacy : CardActionListEvent()

    data class AddToWallet(val provisioningData: TokenisableCardResponse) : CardActionListEvent()

    data class GoToStepPayCardSettings(val cardId: Int) : CardActionListEvent()

    data class SwitchDebitCard(val linkUrl: String) : CardActionListEvent()

    /**
     * The content is nullable, so this event can be sent without any located-card content.
     */
    data class LocateDebitCard(val aemContent: LocateCardContent?) : CardActionListEvent()

    data class LocateCreditCard(val aemContent: LocateCardContent?) : CardActionListEvent()

    data class ShowManageCreditLimit(val accountNumber: String) : CardActionListEvent()
}
