/*
 * Declares the tracking calls made by the QR cardless deposit and withdrawal screens, with one
 * method per page view or user tap, so screens depend on this contract rather than on the
 * analytics backend. Methods without Interaction in their name report a screen being shown, and
 * the Interaction methods report a tap on that screen. The implementation decides which page,
 * action, milestone and product values each call sends.
 */
package com.fenletra.qrcardless.ui.analytics

interface QrTransactionAnalytics {
    fun trackConfirmDepositInteractionBack()
    fun trackConfirmDepositInteractionNow()
    fun trackConfirmDepositInteractionSaveForLater()
    fun trackConfirmDepositPage()
    fun trackConfirmWithdrawalInteractionBack()
    fun trackConfirmWithdrawalInteractionNow()
    fun trackConfirmWithdrawalInteractionSaveForLater()
    fun trackConfirmWithdrawalPage()
    fun trackDepositAddressBook()
    fun trackDepositAddressBookInteractionSavedAccount()
    fun trackDepositAddressBookInteractionSomeoneNew()
    fun trackDepositDetailsInteractionBack()
    fun trackDepositDetailsInteractionNext()
    fun trackDepositDetailsPage()
    fun trackDepositHandoverPage()
    fun trackDepositHandoverPageInteractionClose()
    fun trackDepositHandoverPageInteractionCloseX()
    fun trackDepositMenuPage()
    fun trackDepositMenuPageInteractionClose()
    fun trackDepositMenuPageInteractionGetStarted()
    fun trackDepositMenuPageInteractionViewAtmCodes()
    fun trackDepositStartPage()
    /**
     * This overload also reports how many tiles the start page shows. The implementation puts the
     * count into the event's context data.
     */
    fun trackDepositStartPage(tileCount: Int)
    fun trackDepositStartPageInteractionCancel()
    fun trackDepositStartPageInteractionMyAccount()
    fun trackDepositStartPageInteractionNew()
    fun trackDepositStartPageInteractionSomeoneElse()
    fun trackDepositStartPageInteractionTileClick()
    fun trackWithdrawDetailsPage()
    fun trackWithdrawMenuPage()
    fun trackWithdrawMenuPageInteractionClose()
    fun trackWithdrawMenuPageInteractionGetStarted()
    fun trackWithdrawMenuPageInteractionViewCardLessCash()
    /**
     * The withdrawal start page has only the tile-count form, while the deposit start page has
     * both forms.
     */
    fun trackWithdrawStartPage(tileCount: Int)
    fun trackWithdrawStartPageInteractionNew()
    fun trackWithdrawStartPageInteractionTileClick()
    fun trackWithdrawalDetailsInteractionBack()
    fun trackWithdrawalDetailsInteractionNext()
    fun trackWithdrawalHandoverPage()
    fun trackWithdrawalHandoverPageInteractionClose()
    fun trackWithdrawalHandoverPageInteractionCloseX()
}
