/*
 * Declares the screens a lost-or-stolen presenter can drive: cancel confirmation, address
 * confirmation or entry, overseas fee and availability notices, and the failure and result
 * outcomes.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.model.MailingAddress

interface CardLostStolenView : BaseMvpView {
    fun showCancelCardConfirmDialog()
    fun lostStolenNotAvailableView()
    fun showConfirmAddressView(mailingAddress: MailingAddress, isOverseasAddress: Boolean)
    fun showEmptyAddress()
    fun showAddressInfoTitle()
    fun showNewAddressInputView()
    fun updateAddressText(addressText: String)
    fun showOverseasAddressFeeDialog()
    fun updateDomesticAddressNotAvailable()
    fun updateOverseasAddressNotAvailable()
    fun showUnsafeActionDetectedView()
    fun showCancelCardFailureView()
    /**
     * Receives the copy and the type together, as CardDamagedView does, so one result screen can
     * serve both flows.
     */
    fun showLostDamagedResultView(lostDamagedContent: LostDamagedContent, lostDamagedType: LostDamagedType)
}
