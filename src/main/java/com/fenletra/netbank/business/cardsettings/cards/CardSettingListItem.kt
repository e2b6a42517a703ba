/*
 * Models each row that a card settings list can show as one closed set of types, so a `when` over
 * `CardSettingListItem` can cover every case without an else branch. Rows that carry state are
 * data classes and compare by value, so two rows with equal fields are equal. Rows with no state
 * are objects and exist as single shared instances. Most rows take a nullable label, and the rows
 * with a `cardLock` keep a nullable `CardLock` beside their label.
 */
package com.fenletra.netbank.business.cardsettings.cards

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.model.CardLock

sealed class CardSettingListItem {
    /**
     * The two holder flags are nullable but default to true and false, so they are null only when
     * a caller passes null explicitly.
     */
    data class TempLock(
        val isLocked: Boolean,
        val isDebitCard: Boolean,
        val label: String?,
        val isPrimaryCardHolder: Boolean? = true,
        val hasAdditionalCardHolder: Boolean? = false,
    ) : CardSettingListItem()

    data class CopyDetails(
        val label: String?,
        val icon: Int? = null,
    ) : CardSettingListItem()

    data class LostStolen(
        val label: String?,
    ) : CardSettingListItem()

    /**
     * Every field has a default, so `CardVisual()` builds an unlocked, not loading row with no
     * card data and hidden details.
     */
    data class CardVisual(
        val cardVisualDataItem: CardVisualDataItem? = null,
        val cardNickName: String? = null,
        val formattedCardNumber: String? = null,
        val isLocked: Boolean = false,
        val isDetailsButtonVisible: Boolean = false,
        val isLoading: Boolean = false,
        val cvc: String? = null,
        val expiryDate: String? = null,
        val customerName: String? = null,
        val isCvcTooltipEnabled: Boolean = false,
    ) : CardSettingListItem()

    /**
     * These objects hold no fields, so each one is always equal to itself and to no other row.
     */
    object InactiveCardVisual : CardSettingListItem()
    object CardVisualPlaceholder : CardSettingListItem()

    object SettingItemFullPlaceholder : CardSettingListItem()
    object SettingItemShortPlaceholder : CardSettingListItem()
    object TitleItemPlaceholder : CardSettingListItem()

    /**
     * `isPrimaryCardHolder` defaults to true here, unlike the limit rows below, where it defaults
     * to false.
     */
    data class DailyLimit(
        val isPrimaryCardHolder: Boolean = true,
        val withdrawalLimit: String?,
        val isUserSteppedUp: Boolean,
        val label: String?,
    ) : CardSettingListItem()

    data class ChangePin(
        val label: String?,
    ) : CardSettingListItem()

    data class ContactlessPayment(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    data class ATMCashAdvances(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    data class OnlinePayments(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    data class InternationalPayments(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    data class OnlineIntPayments(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    data class GamblingLockListItem(
        val cardLock: CardLock?,
        val label: String?,
    ) : CardSettingListItem()

    /**
     * This has the same fields as `CreditLimitItem`, but data class equality also checks the type,
     * so the two rows never compare equal.
     */
    data class SpendingCapItem(
        val label: String?,
        val creditLimitChange: CreditLimitChange? = null,
        val value: Double = 0.0,
        val isProductSupported: Boolean = false,
        val isPrimaryCardHolder: Boolean = false,
    ) : CardSettingListItem()

    data class CreditLimitItem(
        val label: String?,
        val creditLimitChange: CreditLimitChange? = null,
        val value: Double = 0.0,
        val isProductSupported: Boolean = false,
        val isPrimaryCardHolder: Boolean = false,
    ) : CardSettingListItem()

    /**
     * `value` is nullable and has no default, so callers must pass it, and null stays separate
     * from the 0.0 default used by the two rows above.
     */
    data class LimitPerTransactionItem(
        val label: String?,
        val value: Double?,
        val isPrimaryCardHolder: Boolean = false,
    ) : CardSettingListItem()

    data class ParentalControl(
        val limitAmount: GetCardSpendLimitResult.Success?,
        val label: String?,
    ) : CardSettingListItem()

    data class AddAdditionalCardholder(
        val label: String?,
    ) : CardSettingListItem()

    data class ReviewDigitalWallets(
        val label: String?,
    ) : CardSettingListItem()

    object SpacerListItem : CardSettingListItem()

    data class TempLockStatic(
        val label: String?,
    ) : CardSettingListItem()

    data class CardConnectionRegularPayments(
        val label: String?,
    ) : CardSettingListItem()

    data class RegularPayments(
        val label: String?,
    ) : CardSettingListItem()

    /**
     * Nested sealed subtype, so `is TitleItem` matches all three title rows at once and they are
     * still `CardSettingListItem`s.
     */
    sealed class TitleItem : CardSettingListItem() {
        data class SpendControlsTitle(
            val label: String?,
        ) : TitleItem()

        data class CardSecurityTitle(
            val label: String?,
        ) : TitleItem()

        data class CardConnectionsTitle(
            val label: String?,
        ) : TitleItem()
    }
}
