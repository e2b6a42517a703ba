/*
 * Defines every screen action the card settings presenter can ask of its view. These cover
 * building and updating the settings list, showing progress shimmers and errors, and confirming
 * lock, cancel and limit changes. They also open the follow-up screens for locks, limits,
 * replacements and step-up checks. The view handles only display and navigation; the caller
 * decides which action to call. Several methods take default arguments, so callers may leave out
 * trailing flags.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.TempCardLockFlowContent
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingsData
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card

interface CardSettingsView : BaseMvpView {

    fun setupView()

    fun setupCardSettings(cardSettingLists: CardSettingsData)

    fun updateItem(item: CardSettingListItem)

    fun updateVisualItem(item: CardSettingListItem)

    fun addCardVisualItem(cardVisualItem: CardSettingListItem.CardVisual)

    fun addInactiveCardVisualItem()

    fun confirmLimitIncrease(newLimit: String)

    fun confirmLimitDecrease(newLimit: String)

    fun showLockingProgress()

    fun showUnlockingProgress()

    fun showContactsActivity()

    fun showSmsActivity()

    fun showCancelCardCallusPage(card: Card)

    fun showCardDamagedPage(card: Card)

    fun showCardLostStolenPage(card: Card)

    fun showChangePinActivity(accountNumber: String, cardId: Int)

    fun showReplacementsMaxedOutView(card: Card)

    fun showReplacementInMigrationView(card: Card)

    fun showReplaceCardFailureView(card: Card)

    fun showLegacyReplaceCardSuccessfulView(card: Card)

    fun showCancelCardSuccessfulForSecondaryCardholder(card: Card)

    fun showFatalErrorDialog()

    fun setLockSwitchBack(lockListItem: CardSettingListItem.TempLock)

    fun showCardUnLockSuccess(salesProductId: String, hasACH: Boolean)

    fun showCardSentPrimaryHolderAddressDialog()

    fun showConfirmLockCard(cardNumberHash: String)

    fun showConfirmCancelLostStolenCardDialog()

    fun showConfirmCancelPrimaryHoldersCardDialog()

    fun showDeclineViewCardDetailsDialog()

    fun showConfirmLockCardForACHToo(checked: Boolean)

    /**
     * tempCardLockFlowContent defaults to null, so callers without extra flow content may pass
     * only the sales product and ACH flag.
     */
    fun showCardLockSuccess(
        salesProductId: String,
        hasACH: Boolean,
        tempCardLockFlowContent: TempCardLockFlowContent? = null
    )

    fun showContactACHCardLockedDialog()

    fun showShimmersLoading()

    fun showFullScreenError()

    fun hideShimmersLoading()

    fun showShortShimmersLoading()

    fun showConfirmUnlockCard(cardNumberHash: String)

    fun showLostStolenActionDialog()

    /**
     * Mirrors showCardLockSuccess, with the same parameters and the same null default for the flow
     * content.
     */
    fun showCardLockWithACDSuccess(
        salesProductId: String,
        hasACH: Boolean,
        tempCardLockFlowContent: TempCardLockFlowContent? = null
    )

    /**
     * Unlike the other lock success methods, this takes the card number hash and the lock result
     * content, which CardSettingsContentProvider can build, and has no ACH flag.
     */
    fun showCardLockWithPCMSuccess(cardNumberHash: String, hasAdditionalCardHolder: Boolean, salesProductId: String, cardLockResultContent: CardLockResultContent)

    fun showRegularPaymentsScreen(account: Account, card: Card)

    /**
     * The three Boolean flags are nullable, with defaults of true, false and true. A caller can
     * still pass null explicitly, so implementations must handle null as well as the defaults.
     */
    fun showIntPaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean? = true,
        isCreditCard: Boolean? = false,
        hasAdditionalCardHolder: Boolean? = true
    )

    /**
     * Names its hash parameter cardNumberHash where the international screen uses numberHash, so
     * callers using named arguments must pick the right name.
     */
    fun showOnlineIntPaymentsLockScreen(
        accountNumber: String,
        cardNumberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean? = true,
        isCreditCard: Boolean? = false,
        hasAdditionalCardHolder: Boolean? = true
    )

    /**
     * Has no hasAdditionalCardHolder parameter, unlike the international and contactless lock
     * screens; the ATM cash advances screen below is the same.
     */
    fun showOnlinePaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean? = true,
        isCreditCard: Boolean? = false
    )

    fun showContactlessPaymentsLockScreen(
        accountNumber: String,
        numberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean? = true,
        isCreditCard: Boolean? = false,
        hasAdditionalCardHolder: Boolean? = true
    )

    fun showATMCashAdvancesLockScreen(
        accountNumber: String,
        cardNumberHash: String,
        lockType: String,
        lockTypeId: String?,
        isPrimaryHolder: Boolean? = true,
        isCreditCard: Boolean? = false
    )

    fun notifyCustomerDataLoading()

    fun showNetCodeStepUpActivity()

    fun showBiometricStepUpActivity()

    fun showTransactionLimitScreen(cardId: Int, salesProductId: String)

    fun showUpliftedCreditLostStolenFlow(card: Card)

    fun showParentalControlScreen(cardId: Int, isLocked: Boolean)

    /**
     * isLostStolen defaults to true, so a call with no argument is the lost or stolen case.
     */
    fun showOverseasExtraChargeDialog(isLostStolen: Boolean = true)

    fun showReviewDigitalWallets(cardNumberHash: String, hasAdditionalCardHolder: Boolean)

    fun showCreditLimitScreen(accountNumber: String, creditLimit: CreditLimitChange)

    fun showCreditLimitForSCHolderScreen(salesProductId: String)

    fun showSpendingCapScreen(accountNumber: String, creditLimit: CreditLimitChange)

    fun showSpendingCapForSCHolderScreen(salesProductId: String)

    fun showSpendingCapOnboardingScreen()

    fun showSpendingCapUnsupportedScreen()

    fun showDebitCardLimitsDialog(options: ArrayList<String>, position: Int)

    fun showCreditCardLimitsDialog(options: ArrayList<String>, position: Int)

    /**
     * Receives the same sales product and ACH pair as the lock and unlock success methods, plus
     * the new limit text.
     */
    fun showSuccessfulLimitUpdateDialog(newLimit: String, salesProductId: String, hasACH: Boolean)
}
