package com.fenletra.pushnotifications.data.api

/**
 * Type of a push, sent under the "hmt" key; the constant names are the values sent. Each type
 * belongs to the category whose notification adapter and navigation handler deal with it.
 */
enum class FcmPayloadType(val category: Category) {
    CBA_OTP(Category.NETCODE),
    SAP_IP(Category.SAP),
    SAP_IR(Category.SAP),
    /** Any hmt value the app does not know; no adapter handles it. */
    UNKNOWN(Category.UNKNOWN);

    enum class Category {
        ASYNC_MESSAGE,
        BBX,
        CASH_PIN,
        CEE,
        CEESPR,
        INSTANT_RECEIPT,
        NETCODE,
        OVERDRAW,
        REGISTRATION,
        SAP,
        TRAVEL,
        UNKNOWN,
    }

    companion object {
        /** The type named by [hmt]; UNKNOWN for null or an unknown value. */
        @JvmStatic
        fun fromString(hmt: String?): FcmPayloadType = entries.firstOrNull { it.name == hmt } ?: UNKNOWN
    }
}
