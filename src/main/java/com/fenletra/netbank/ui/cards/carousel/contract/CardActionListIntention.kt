/*
 * Lists the choices a user can make from a card's action list, sent to the view model as
 * intentions. Only SwitchDebitCard and ActivateDebitCard carry data: a link URL and an action id.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Intention

sealed class CardActionListIntention : Intention {
    object AddToWallet : CardActionListIntention()
    object LocateCard : CardActionListIntention()
    object LockCardTemporarily : CardActionListIntention()
    object ReportCardLostStolenDamaged : CardActionListIntention()
    data class SwitchDebitCard(val linkUrl: String) : CardActionListIntention()
    object RenewCard : CardActionListIntention()
    object CardSettings : CardActionListIntention()
    object ManageCreditLimit : CardActionListIntention()
    object ViewAwards : CardActionListIntention()
    data class ActivateDebitCard(val actionId: Int) : CardActionListIntention()
    object ActivateCard : CardActionListIntention()

}
