/*
 * Maps each card settings action to a kebab-case string identifier, with ten actions in all.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract

/**
 * No two constants share an identifier, so looking an action up by its identifier string finds at
 * most one match; adding a constant needs a new unique string.
 */
internal enum class CardSettingsAction(val identifier: String) {
    LOCK_CARD_TEMPORARILY("lock-card-temporarily"),
    CHANGE_CARD_PIN("change-card-pin"),
    CHANGE_CREDIT_LIMIT("change-credit-limit"),
    SHOW_ATM_CASH_ADVANCES("show-atm-cash-advances"),
    SHOW_ONLINE_PAYMENTS("show-online-payments"),
    SHOW_CONTACTLESS_TRANSACTIONS("show-contactless-transactions"),
    SHOW_TRANSACTION_LIMIT("show-transaction-limit"),
    SHOW_IN_STORE_INTERNATIONAL_PAYMENTS("show-in-store-international-payments"),
    SHOW_ONLINE_INTERNATIONAL_PAYMENTS("show-online-international-payments"),
    SHOW_NON_RECURRING_TRANSACTIONS("show-non-recurring-transactions")
}
