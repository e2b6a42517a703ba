/*
 * Declares the display operations a debit or credit card screen offers its MVP presenter: showing
 * the card image or an error or inactive placeholder, the customer name, the account funds, the
 * copy-number icon, and revealed card details with their progress state.
 */
package com.fenletra.netbank.ui.cards.carousel.view

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.base.BaseMvpView

interface DebitCreditCardView : BaseMvpView {
    /**
     * The nickname and formatted number default to null, so callers can pass only the visual data.
     */
    fun showCardImage(
        cardVisualDataItem: CardVisualDataItem?,
        nickName: String? = null,
        formattedCardNumber: String? = null
    )

    fun showCardVisualErrorState()
    fun showInactiveCardImage(name: String?)
    fun showInactiveDigitalCardImage(name: String?)
    fun showCustomerName(customerName: String)
    fun showCopyCardNumberIcon()
    fun hideCopyCardNumberIcon()
    fun copyToClipboard(cardNumber: String)
    fun showAccountNameAndFund(cardName: String?, fund: String?)
    fun showTMCAccountNameAndFund(cardName: String?, numCurrencies: Int)
    fun showCardDetailsProgress()
    fun showCardDetails(
        expiry: String,
        cvc: String,
        showTooltip: Boolean
    )

    fun hideCardDetails()
    fun showDeclineViewCardDetailsDialog()
}
