/*
 * Enumerates account kinds, each with a string form. The enum is Parcelable and Serializable, so
 * its values can be put in bundles or serialized.
 */
package com.fenletra.accounts.interfaces.business.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Suppress("EnumEntryName")
@Parcelize
enum class AccountType(val type: String) : Serializable, Parcelable {
    TRANSACTIONAL("Transactional"),
    TERM_DEPOSIT("TermDeposit"),
    SAVINGS("Savings"),
    PERSONAL("Personal"),
    BUSINESS("Business"),
    CARD("Card"),
    BUY_NOW_PAY_LATER("BuyNowPayLater"),
    STICKER("Sticker"),
    COMPANION_CARD("CompanionCard"),
    INSURANCE("Insurance"),
    MORTGAGE("Mortgage"),
    TRAVEL_MONEY("TravelMoney"),
    DEFAULT_DEPOSIT_ACCOUNT("DefaultDepositAccount"),
    YOUTH_CARD("YouthCard"),
    UNKNOWN("Unknown");

    companion object {

        /**
         * Matches the string exactly and case-sensitively, so "Card" gives CARD, while "card" or
         * any unlisted string gives UNKNOWN.
         */
        fun from(type: String): AccountType = values().find { it.type == type } ?: UNKNOWN
    }
}
