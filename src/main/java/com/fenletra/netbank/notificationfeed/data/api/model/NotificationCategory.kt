/*
 * Lists the notification categories the feed's JSON can carry, each bound by Gson to its wire
 * name, and marks two cardless-cash categories as placeholders through isPlaceholderCategory.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class NotificationCategory : Serializable {

    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("Bills")
    BILLS,
    @SerializedName("Sme")
    SME,
    @SerializedName("TravelAlert")
    TRAVEL_ALERT,
    @SerializedName("NetCode")
    NETCODE,
    @SerializedName("CreditCard")
    CREDIT_CARD,
    @SerializedName("Cee")
    CEE,
    @SerializedName("Mbox")
    MBOX,
    @SerializedName("CardlessCash")
    CARDLESS_CASH,
    @SerializedName("CardlessCashPin")
    CARDLESS_CASH_PIN,
    @SerializedName("PriorityMessage")
    PRIORITY_MESSAGE;

    /**
     * True only for CARDLESS_CASH and CARDLESS_CASH_PIN; every other constant, UNKNOWN included,
     * gives false.
     */
    fun isPlaceholderCategory(): Boolean =
        this == CARDLESS_CASH || this == CARDLESS_CASH_PIN
}
