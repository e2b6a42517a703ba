/*
 * Declares the screens a card-damaged presenter can drive: confirming or entering a mailing
 * address, showing overseas fees and availability, and showing each outcome of the replacement
 * request. Outcomes include a legacy success screen, a digital-card result built from token
 * status, several failure states, and a lost-or-damaged result.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

interface CardDamagedView : BaseMvpView {
    /**
     * Only the primary-holder variant takes the overseas flag, so the secondary-holder screen gets
     * no overseas address handling through this call.
     */
    fun showConfirmAddressViewForPrimaryCardHolder(mailingAddress: MailingAddress, isOverseasAddress: Boolean)
    fun showConfirmAddressViewForSecondaryCardHolder(mailingAddress: MailingAddress)
    fun showEmptyAddress()
    fun showAddressInfoTitle()
    fun showNewAddressInputView()
    fun updateAddressText(addressText: String)
    fun showOverseasAddressFeeDialog()
    fun updateDomesticAddressNotAvailable()
    fun updateOverseasAddressNotAvailable()
    fun showUnsafeActionDetectedView()
    fun showLegacyReplaceCardSuccessfulView()
    /**
     * The copy and card are nullable, so implementations must render when the confirmation copy or
     * card is absent.
     */
    fun showDigitalCardResultView(
        tokensStatus: TokenStatusResponse,
        replaceCardConfirmCopy: ReplaceCardConfirmCopy?,
        card: Card?
    )

    fun showReplacementsMaxedOutView()
    fun showReplaceCardFailureView()
    fun showReplacementInMigrationView()
    fun showAdditionalCardholderDisclaimer(hasAdditionalCardHolder: Boolean)
    /**
     * The content can come from toLostDamagedContent for the same type, so the two arguments
     * should describe the same case.
     */
    fun showLostDamagedResultView(lostDamagedContent: LostDamagedContent, lostDamagedType: LostDamagedType)
}
