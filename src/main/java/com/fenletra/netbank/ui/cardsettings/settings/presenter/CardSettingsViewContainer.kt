/*
 * Keeps the card settings screen's mutable state and turns it into the ordered rows the list
 * shows. Callers fill it through public vars and setters as data arrives. Before reloading they
 * clear locks or the youth limit with the invalidate methods. Then they ask getCardSettingsItems
 * or getInactiveCardSettingsItems, and each call builds new items from the state at that moment.
 * Every item builder reads the same shared fields, so a row reflects whatever was last set, and
 * content that has not been set gives null labels.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.cardsettings.CardLockType
import com.fenletra.helix.services.content.CardsSettingsCopyContent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getATMCashAdvancesLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getContactlessPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getCreditCardGamblingLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getDebitCardGamblingLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getInStoreInternationalPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getLimitPerTransactionValue
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlineIntPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlinePaymentsLock
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingsData
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.model.CardLocks
import com.fenletra.netbank.model.CardWithdrawalLimit

/**
 * Holds the state of the card settings screen (selected card, account, limits, locks, content)
 * and builds the list items the presenter shows from it.
 */
class CardSettingsViewContainer {

    var selectedCardId: Int? = null
    /**
     * Both list builders return null until this is set. It also decides the credit versus
     * non-credit rows and the primary-holder checks.
     */
    var selectedCard: Card? = null
    /**
     * Read back through isCardActive. The list builders never read it, so the caller chooses which
     * builder to call.
     */
    var cardActive: Boolean = false
    var hasAdditionalCardHolder: Boolean = false
    var neoCreditCardUpLiftEnabled: Boolean = false
    /**
     * Shows the add-additional-cardholder row only together with a credit card and a primary
     * holder.
     */
    var additionalCardHolderEntryPointFlagEnabled: Boolean = false
    /**
     * Null until loaded, or after invalidateLocks. Each lock row then gets a null lock value
     * instead of being dropped.
     */
    var locks: CardLocks? = null
    /**
     * Supplies the daily withdrawal limit text. When this is null, the daily limit row carries a
     * null limit.
     */
    var withdrawalLimit: CardWithdrawalLimit? = null
    var customerName: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cardLockResultContent: CardLockResultContent

    private var currentAccount: Account? = null
    private var currentSalesProductId: String = ""
    private var currentCreditLimit: CreditLimitChange? = null
    private var currentYouthCardLimit: GetCardSpendLimitResult.Success? = null
    private var content: CardsSettingsCopyContent? = null
    private var cardVisualDataItem: CardVisualDataItem? = null
    /**
     * Sets the lock state on the card visual and the temporary lock row. It changes only through
     * setCardLocked.
     */
    private var isCardLocked: Boolean = false

    /**
     * These are read-only views over the private fields. Writes go through the matching set
     * functions.
     */
    val account: Account? get() = currentAccount
    val accountNumber: String? get() = currentAccount?.accountNumber
    val salesProductId: String get() = currentSalesProductId
    val creditLimit: CreditLimitChange? get() = currentCreditLimit
    val youthCardLimit: GetCardSpendLimitResult.Success? get() = currentYouthCardLimit

    fun setAccount(account: Account?) {
        currentAccount = account
    }

    fun setSalesProductId(salesProductId: String) {
        currentSalesProductId = salesProductId
    }

    fun setCreditLimit(creditLimit: CreditLimitChange?) {
        currentCreditLimit = creditLimit
    }

    fun setYouthCardLimit(youthCardLimit: GetCardSpendLimitResult.Success?) {
        currentYouthCardLimit = youthCardLimit
    }

    fun setContent(content: CardsSettingsCopyContent?) {
        this.content = content
    }

    fun setCardVisualDataItem(cardVisualDataItem: CardVisualDataItem?) {
        this.cardVisualDataItem = cardVisualDataItem
    }

    fun setCardLocked(isLocked: Boolean) {
        isCardLocked = isLocked
    }

    fun isCardActive(): Boolean = cardActive

    // Debit cards have no primary/secondary holders, so only a credit card can be secondary.
    fun isPrimaryCardHolder(): Boolean =
        selectedCard?.let { !it.isCreditCard || it.isPrimaryCreditCardHolder() } ?: true

    /**
     * After this, every lock row has a null value until new locks are assigned.
     */
    fun invalidateLocks() {
        locks = null
    }

    fun invalidateYouthData() {
        currentYouthCardLimit = null
    }

    /**
     * Card name and number come from the selected card and are null when no card is selected. The
     * details button follows isInAppCreds.
     */
    fun getCardVisualItem(isInAppCreds: Boolean): CardSettingListItem.CardVisual =
        CardSettingListItem.CardVisual(
            cardVisualDataItem = cardVisualDataItem,
            cardNickName = selectedCard?.name,
            formattedCardNumber = selectedCard?.number,
            isLocked = isCardLocked,
            isDetailsButtonVisible = isInAppCreds,
            customerName = customerName,
        )

    /**
     * Same visual as with in-app credentials but marked as loading. A new copy is made on each
     * read.
     */
    val cardVisualWithLoadingCredentialsItem: CardSettingListItem.CardVisual
        get() = getCardVisualItem(isInAppCreds = true).copy(isLoading = true)

    /**
     * Starts from the in-app-credentials visual and uses copy to add expiry, CVC and the tooltip
     * flag. All other fields keep the values getCardVisualItem set.
     */
    fun getCardVisualWithCredentialsItem(
        expiry: String?,
        cvc: String?,
        isEligibleForDigitalCvc: Boolean
    ): CardSettingListItem.CardVisual =
        getCardVisualItem(isInAppCreds = true).copy(
            cvc = cvc,
            expiryDate = expiry,
            isCvcTooltipEnabled = isEligibleForDigitalCvc,
        )

    /**
     * isDebitCard is false both for a credit card and when no card is selected, because the
     * null-safe check compares with true.
     */
    fun getLockListItem(isLocked: Boolean): CardSettingListItem.TempLock =
        CardSettingListItem.TempLock(
            isLocked = isLocked,
            isDebitCard = selectedCard?.isDebitCard == true,
            label = content?.temporaryLockTitle,
            isPrimaryCardHolder = isPrimaryCardHolder(),
            hasAdditionalCardHolder = hasAdditionalCardHolder,
        )

    /**
     * The item for one security lock type, built from the current locks; null for a type the list
     * does not show.
     */
    fun getSecurityLockListItem(lockType: String?): CardSettingListItem? = when (lockType) {
        // Matching compares lockType with each CardLockType's value string, so a null lockType
        // reaches else.
        CardLockType.LOCK_TYPE_CONTACTLESS_PAYMENTS.value ->
            CardSettingListItem.ContactlessPayment(locks?.getContactlessPaymentsLock(), content?.contactlessCardPaymentsTitle)
        CardLockType.LOCK_TYPE_ONLINE_PAYMENTS.value ->
            CardSettingListItem.OnlinePayments(locks?.getOnlinePaymentsLock(), content?.onlinePaymentsTitle)
        CardLockType.LOCK_TYPE_INSTORE_INTERNATIONAL.value ->
            CardSettingListItem.InternationalPayments(locks?.getInStoreInternationalPaymentsLock(), content?.internationalPaymentsTitle)
        CardLockType.LOCK_TYPE_ONLINE_INTERNATIONAL.value ->
            CardSettingListItem.OnlineIntPayments(locks?.getOnlineIntPaymentsLock(), content?.onlineInternationalPaymentsTitle)
        CardLockType.LOCK_TYPE_CASH_ADVANCES.value ->
            CardSettingListItem.ATMCashAdvances(locks?.getATMCashAdvancesLock(), content?.atmCashAdvancesTitle)
        // Both gambling types map to one item, and its lock is chosen from the selected card, not
        // from the requested type. For example, asking for the debit gambling type on a credit
        // card returns the credit card gambling lock.
        CardLockType.LOCK_TYPE_CREDIT_CARD_GAMBLING_PAYMENTS.value,
        CardLockType.LOCK_TYPE_DEBIT_CARD_GAMBLING_PAYMENTS.value -> getGamblingLockListItem()
        else -> null
    }

    /**
     * Uses the credit card gambling lock only for a credit card. A non-credit card, or no card at
     * all, gets the debit gambling lock.
     */
    private fun getGamblingLockListItem(): CardSettingListItem.GamblingLockListItem =
        CardSettingListItem.GamblingLockListItem(
            if (selectedCard?.isCreditCard == true) locks?.getCreditCardGamblingLock() else locks?.getDebitCardGamblingLock(),
            content?.gamblingPaymentsTitle
        )

    fun getParentalControlListItem(limit: GetCardSpendLimitResult.Success?): CardSettingListItem.ParentalControl =
        CardSettingListItem.ParentalControl(limitAmount = limit, label = content?.parentalControlTitle)

    /**
     * withdrawalLimitLabelResId is passed through as the row's isPrimaryCardHolder, and
     * isSeeCardLimitEnabled as its isUserSteppedUp.
     */
    fun getDailyLimitListItem(
        withdrawalLimitLabelResId: Boolean,
        withdrawalLimit: String?,
        isSeeCardLimitEnabled: Boolean
    ): CardSettingListItem.DailyLimit =
        CardSettingListItem.DailyLimit(
            isPrimaryCardHolder = withdrawalLimitLabelResId,
            withdrawalLimit = withdrawalLimit,
            isUserSteppedUp = isSeeCardLimitEnabled,
            label = content?.dailyCardWithdrawalTitle,
        )

    fun getCopyDetailsListItem(label: String?, icon: Int?): CardSettingListItem.CopyDetails =
        CardSettingListItem.CopyDetails(label = label, icon = icon)

    fun getDetailsCopiedListItem(label: String?, icon: Int?): CardSettingListItem.CopyDetails =
        CardSettingListItem.CopyDetails(label = label, icon = icon)

    /**
     * value falls back to 0.0 when no credit limit or no current amount is loaded. For example,
     * with currentCreditLimit null the row shows 0.0 and isProductSupported is false.
     */
    val creditLimitItem: CardSettingListItem.CreditLimitItem
        get() = CardSettingListItem.CreditLimitItem(
            label = content?.creditLimitTitle,
            creditLimitChange = currentCreditLimit,
            value = currentCreditLimit?.hardLimit?.currentCLAmount?.toDouble() ?: 0.0,
            isProductSupported = currentCreditLimit?.hardLimit?.isSupportedProduct == true,
            isPrimaryCardHolder = isPrimaryCardHolder(),
        )

    /**
     * The amount comes from the spend limit, but isProductSupported still reads the hard limit's
     * flag. This row and the credit limit row therefore share that flag.
     */
    val spendingCapItem: CardSettingListItem.SpendingCapItem
        get() = CardSettingListItem.SpendingCapItem(
            label = content?.spendingCapTitle,
            creditLimitChange = currentCreditLimit,
            value = currentCreditLimit?.spendLimit?.spendLimit?.toDouble() ?: 0.0,
            isProductSupported = currentCreditLimit?.hardLimit?.isSupportedProduct == true,
            isPrimaryCardHolder = isPrimaryCardHolder(),
        )

    /**
     * Unlike the two limit rows above, value stays null rather than 0.0 when the locks or the
     * value are missing.
     */
    private fun getLimitPerTransactionItem(): CardSettingListItem.LimitPerTransactionItem =
        CardSettingListItem.LimitPerTransactionItem(
            label = content?.limitPerTransactionTitle,
            value = locks?.getLimitPerTransactionValue()?.toDouble(),
            isPrimaryCardHolder = isPrimaryCardHolder(),
        )

    /**
     * When no card is selected the holder flag defaults to true, the same fallback
     * isPrimaryCardHolder uses.
     */
    private fun getDailyLimitListItem(isSeeCardLimitEnabled: Boolean): CardSettingListItem.DailyLimit =
        getDailyLimitListItem(
            withdrawalLimitLabelResId = selectedCard?.isPrimaryCreditCardHolder() ?: true,
            withdrawalLimit = withdrawalLimit?.dailyWithdrawalLimit,
            isSeeCardLimitEnabled = isSeeCardLimitEnabled
        )

    /**
     * The rows for an active card, card visual first (the adapter keeps it at position 0); null
     * when no card is selected.
     */
    fun getCardSettingsItems(
        isSeeCardLimitEnabled: Boolean,
        isInAppCreds: Boolean,
        isWithdrawalLimitAvailable: Boolean = true
    ): CardSettingsData? {
        val card = selectedCard ?: return null
        val items = mutableListOf<CardSettingListItem>()
        items += getCardVisualItem(isInAppCreds)
        items += getLockListItem(isCardLocked)

        items += CardSettingListItem.TitleItem.SpendControlsTitle(content?.spendControlsTitle)
        // A credit card gets the credit limit, spending cap and per-transaction limit rows. Any
        // other card gets the daily limit only when isWithdrawalLimitAvailable is true. For
        // example, a debit card with that flag false shows the spend controls title with no rows
        // under it.
        if (card.isCreditCard) {
            items += creditLimitItem
            items += spendingCapItem
            items += getLimitPerTransactionItem()
        } else if (isWithdrawalLimitAvailable) {
            items += getDailyLimitListItem(isSeeCardLimitEnabled)
        }
        // This check is separate from the credit branch. A youth card adds the parental control
        // row after those rows, even when the youth limit has been cleared to null.
        if (card.isYouthCard) items += getParentalControlListItem(currentYouthCardLimit)

        items += CardSettingListItem.TitleItem.CardSecurityTitle(content?.cardSecurityTitle)
        // These security rows are always added in this fixed order. Locks that are not loaded give
        // null values, not missing rows.
        items += CardSettingListItem.OnlinePayments(locks?.getOnlinePaymentsLock(), content?.onlinePaymentsTitle)
        items += CardSettingListItem.OnlineIntPayments(locks?.getOnlineIntPaymentsLock(), content?.onlineInternationalPaymentsTitle)
        items += CardSettingListItem.InternationalPayments(locks?.getInStoreInternationalPaymentsLock(), content?.internationalPaymentsTitle)
        items += CardSettingListItem.ContactlessPayment(locks?.getContactlessPaymentsLock(), content?.contactlessCardPaymentsTitle)
        // ATM cash advances appear here only for credit cards. getSecurityLockListItem builds that
        // item for any card.
        if (card.isCreditCard) {
            items += CardSettingListItem.ATMCashAdvances(locks?.getATMCashAdvancesLock(), content?.atmCashAdvancesTitle)
        }
        items += getGamblingLockListItem()
        items += CardSettingListItem.ChangePin(content?.changeCardPinTitle)
        items += CardSettingListItem.LostStolen(content?.reportLostStolenDamagedTitle)
        // All three conditions must hold. For example, a secondary credit card holder never sees
        // this row, even with the flag on.
        if (card.isCreditCard && isPrimaryCardHolder() && additionalCardHolderEntryPointFlagEnabled) {
            items += CardSettingListItem.AddAdditionalCardholder(content?.addAdditionalCardholderTitle)
        }

        items += CardSettingListItem.TitleItem.CardConnectionsTitle(content?.cardConnectionsTitle)
        items += CardSettingListItem.RegularPayments(content?.regularPaymentsTitle)
        items += CardSettingListItem.ReviewDigitalWallets(content?.reviewDigitalWallets)
        items += CardSettingListItem.SpacerListItem
        return CardSettingsData(card, items)
    }

    /**
     * The rows for a card not yet activated: no lock toggle or security locks, only the daily
     * limit (when available) and lost/stolen; null when no card is selected.
     */
    fun getInactiveCardSettingsItems(
        isSeeCardLimitEnabled: Boolean,
        isWithdrawalLimitAvailable: Boolean
    ): CardSettingsData? {
        val card = selectedCard ?: return null
        val items = mutableListOf<CardSettingListItem>()
        items += CardSettingListItem.InactiveCardVisual
        // With isWithdrawalLimitAvailable false, both the spend controls title and its row are
        // left out. The active list keeps the title in that case.
        if (isWithdrawalLimitAvailable) {
            items += CardSettingListItem.TitleItem.SpendControlsTitle(content?.spendControlsTitle)
            items += getDailyLimitListItem(isSeeCardLimitEnabled)
        }
        items += CardSettingListItem.TitleItem.CardSecurityTitle(content?.cardSecurityTitle)
        items += CardSettingListItem.LostStolen(content?.reportLostStolenDamagedTitle)
        items += CardSettingListItem.SpacerListItem
        return CardSettingsData(card, items)
    }
}
