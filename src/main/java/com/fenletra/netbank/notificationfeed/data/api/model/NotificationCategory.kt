package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2
import java.io.Serializable

/**
 * Each constant maps to the string in its c_2 annotation, so renaming a constant is safe but
 * changing an annotation value changes the wire form.
 */
enum class NotificationCategory : Serializable {

    @c_2("Unknown")
    UNKNOWN,
    @c_2("Bills")
    BILLS,
    @c_2("Sme")
    SME,
    @c_2("TravelAlert")
    TRAVEL_ALERT,
    @c_2("NetCode")
    NETCODE,
    @c_2("CreditCard")
    CREDIT_CARD,
    @c_2("Cee")
    CEE,
    @c_2("Mbox")
    MBOX,
    @c_2("CardlessCash")
    CARDLESS_CASH,
    @c_2("CardlessCashPin")
    CARDLESS_CASH_PIN,
    @c_2("PriorityMessage")
    PRIORITY_MESSAGE;

    /**
     * True only for CARDLESS_CASH and CARDLESS_CASH_PIN; every other category, including UNKNOWN,
     * returns false.
     */
    fun isPlaceholderCategory(): Boolean =
        this == CARDLESS_CASH || this == CARDLESS_CASH_PIN
}
