package com.fenletra.cards.cardsmodernisation.data.model.locks

import Na.c_2

enum class RestrictionType {

    @c_2("transactionLimits")
    TRANSACTION_LIMITS,

    @c_2("internationalInStore")
    INTERNATIONAL_IN_STORE,

    @c_2("internationalOnline")
    INTERNATIONAL_ONLINE,

    @c_2("atmCashAdvances")
    ATM_CASH_ADVANCES,

    @c_2("nonRecurringTransaction")
    NON_RECURRING_TRANSACTION,

    @c_2("contactlessTransaction")
    CONTACTLESS_TRANSACTION,

    @c_2("online")
    ONLINE,

    @c_2("creditCardGamblingLock")
    CREDIT_CARD_GAMBLING_LOCK,

    @c_2("lsdOnlineGamblingLock")
    LSD_ONLINE_GAMBLING_LOCK,

    /**
     * UNKNOWN is the only constant without an annotated name; give any new type its exact
     * annotated string, matching the spelling used above.
     */
    UNKNOWN
}
