/*
 * Turns each card setting item into the status text shown for it, plus a spoken variant used as
 * its content description. isDataUnavailable and isLocked read the item's subtype data, and the
 * description functions check them in a fixed order: unavailable first, then locked, then the
 * allowed or limit text. The four lock types (international, online, online international and ATM)
 * go through shared helpers: getLockDescription for the visible text, and
 * getLockContentDescription, which spells out time units. getContentDescription falls back to
 * getDescription for every other item, so those items show and speak the same text.
 */
package com.fenletra.netbank.ui.cardsettings.settings.extensions

import android.content.Context
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.ATMCashAdvances
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.ContactlessPayment
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.DailyLimit
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.InternationalPayments
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.OnlineIntPayments
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.OnlinePayments
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.ParentalControl
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources

private const val EMPTY_STRING = ""

fun CardSettingListItem.getDescription(
    context: Context,
    isUserSteppedUp: Boolean? = false
): String = when {
    this is ParentalControl ->
        when {
            // When limitAmount or lockAndLimits is null, the item passes this check, so the elvis
            // fallback below still yields the unavailable text.
            isDataUnavailable() -> context.getString(BaseResources.string.unavailable)
            isLocked() -> context.getString(CardSettingsResources.string.locked)
            else -> limitAmount?.lockAndLimits?.getWeeklyLimitDescription()
                ?: context.getString(BaseResources.string.unavailable)
        }

    this is DailyLimit -> when {
        // Only an explicit "not stepped up" hides the limit
        isUserSteppedUp != false -> when {
            // This is checked only after step-up, so a user who is not stepped up gets an empty
            // string even when the limit is missing.
            isDataUnavailable() -> context.getString(BaseResources.string.unavailable)
            else -> Format.formatCurrencyNoDecimals(withdrawalLimit?.toDouble() ?: 0.toDouble())
        }
        else -> EMPTY_STRING
    }

    this is ContactlessPayment -> when {
        isDataUnavailable() -> context.getString(BaseResources.string.unavailable)
        isLocked() -> context.getString(CardSettingsResources.string.locked)
        else -> context.getString(CardSettingsResources.string.online_lock_allowed)
    }

    this is InternationalPayments -> getLockDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is OnlinePayments -> getLockDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is OnlineIntPayments -> getLockDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is ATMCashAdvances -> getLockDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    else -> EMPTY_STRING
}

fun CardSettingListItem.getContentDescription(
    context: Context,
    isUserSteppedUp: Boolean? = false
): String = when {
    this is InternationalPayments -> getLockContentDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is OnlinePayments -> getLockContentDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is OnlineIntPayments -> getLockContentDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    this is ATMCashAdvances -> getLockContentDescription(
        isDataUnavailable(),
        isLocked(),
        cardLock,
        context
    )

    else -> this.getDescription(context, isUserSteppedUp)
}


fun getLockDescription(
    isUnavailable: Boolean,
    isCardLocked: Boolean,
    cardLock: CardLock?,
    context: Context
): String = when {
    isUnavailable -> context.getString(BaseResources.string.unavailable)
    // Always-unlock is checked before isCardLocked, so a card flagged both locked and
    // always-unlock reads as allowed rather than locked.
    cardLock?.isAlwaysUnlock == true -> context.getString(CardSettingsResources.string.online_lock_allowed)
    isCardLocked -> context.getString(CardSettingsResources.string.locked)
    else -> context.getString(
        CardSettingsResources.string.allowed_for,
        cardLock?.timeLeftToLock
    )
}


/**
 * Uses the same branch order as getLockDescription and differs only in the time text passed to
 * allowed_for.
 */
@Suppress("MaxLineLength")
fun getLockContentDescription(
    isUnavailable: Boolean,
    isCardLocked: Boolean,
    cardLock: CardLock?,
    context: Context
): String {
    // Spell out the time unit abbreviations so they are read as words
    val time = cardLock?.timeLeftToLock
        ?.replace("w", "week", true)
        ?.replace("h", "hour", true)
        ?.replace("d", "day", true)

    // Replacement ignores case, so "3D 4h" becomes "3day 4hour". None of the inserted words
    // contain a later target letter, so one replacement never alters another.
    return when {
        isUnavailable -> context.getString(BaseResources.string.unavailable)
        cardLock?.isAlwaysUnlock == true -> context.getString(CardSettingsResources.string.online_lock_allowed)
        isCardLocked -> context.getString(CardSettingsResources.string.locked)
        else -> context.getString(CardSettingsResources.string.allowed_for, time)
    }
}

// Each branch tells whether the data is available; the result is inverted
fun CardSettingListItem.isDataUnavailable(): Boolean = when {
    // When lockAndLimits reports its data unavailable, this is false, and the final not() turns it
    // into true.
    this is ParentalControl ->
        limitAmount?.lockAndLimits?.isDataUnavailable()?.not() ?: true

    // A null or empty withdrawalLimit counts as unavailable. This is why getDescription can
    // default the amount to 0 without ever showing that 0.
    this is DailyLimit -> !withdrawalLimit.isNullOrEmpty()

    this is ContactlessPayment -> cardLock != null
    this is InternationalPayments -> cardLock != null
    this is OnlinePayments -> cardLock != null
    this is OnlineIntPayments -> cardLock != null
    // Any item type not listed above yields false here, so it always counts as unavailable.
    this is ATMCashAdvances -> cardLock != null
    else -> false
}.not()

/**
 * Any type not listed counts as locked, except DailyLimit, which is never locked.
 */
fun CardSettingListItem.isLocked(): Boolean = when {
    this is ParentalControl ->
        limitAmount?.lockAndLimits?.isCardLocked == true

    this is ContactlessPayment -> cardLock?.isLocked == true
    this is InternationalPayments -> cardLock?.isLocked == true
    this is OnlinePayments -> cardLock?.isLocked == true
    this is OnlineIntPayments -> cardLock?.isLocked == true
    this is ATMCashAdvances -> cardLock?.isLocked == true
    else -> this !is DailyLimit
}
