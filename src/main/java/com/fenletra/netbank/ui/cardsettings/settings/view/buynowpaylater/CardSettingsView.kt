/*
 * The calls CardSettingsPresenter makes on its fragment: card visual and details, tile visibility,
 * lock state and its confirmation dialogs, success pages, navigation to other flows, window
 * security and errors. The fragment implements each call against its view binding.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.domain.Account

interface CardSettingsView : BaseMvpView {
    fun showCustomerName(customerName: String)
    fun hideCustomerName()
    fun showScamDialog(flowsContent: CardSettingsFlowsContent)
    fun showCardLockSuccess(salesProductId: String, content: CardSettingsFlowsContent)
    /**
     * Shows the lock success page with text from string resources, unlike showCardLockSuccess,
     * which takes its text from the flows content.
     */
    fun showCardLockSuccessHardcoded(salesProductId: String)
    fun showCardUnLockSuccess(salesProductId: String)
    fun showRegularPaymentsTile()
    fun showCardDetailsProgress()
    fun showCardDetails(expiry: String, cvc: String)
    fun showUnlockingProgress()
    fun showCopyCardNumberTile(shouldShow: Boolean)
    fun showLockingProgress()
    fun showDeclineViewCardDetailsDialog()
    fun showChangePinTile(shouldShow: Boolean)
    fun showRegularPayments(cardNumberHash: String, account: Account)
    fun showCardConnectionsTile()
    fun showReviewDigitalWallets(cardNumberHash: String, hasAdditionalCardHolder: Boolean)
    fun launchScamURL(scamURL: String)
    fun showConfirmLockCard(cardNumberHash: String)
    fun showConfirmUnlockCard(cardNumberHash: String)
    /**
     * Starts a lock as if the user had tapped the unlocked switch.
     */
    fun lockCard(cardNumberHash: String)
    fun showCardLocked(cardNumberHash: String)
    fun showCardUnlocked(cardNumberHash: String)
    fun hideCardDetails()
    /**
     * Nickname and formatted number default to null, so the presenter can pass only the visual
     * data.
     */
    fun showCardImage(
        cardVisualDataItem: CardVisualDataItem,
        nickName: String? = null,
        formattedCardNumber: String? = null,
    )

    fun showBuyNowPayLaterSetChangePinFlow(accountNumber: String)
    /**
     * Shows the card lock result screen in place of the settings screen, instead of the callback's
     * success page.
     */
    fun showCardLockWithPcmSuccess(
        cardNumberHash: String, salesProductId: String, cardLockResultContent: CardLockResultContent
    )

    fun secureWindow()
    fun unsecureWindow()
    /**
     * Defaults to false, which leaves the page open after the error dialog; true finishes the host
     * activity.
     */
    fun showError(closePage: Boolean = false)
}
