package com.fenletra.transactions.details.business.model

/**
 * Each constant carries the exact string that fromValue matches against, compared
 * case-sensitively.
 */
enum class OverdrawMessageType(val type: String) {
    SHORT("ShortMessage"),
    LONG("LongMessage");

    companion object {
        // Unknown or missing values fall back to SHORT
        fun fromValue(value: String?): OverdrawMessageType {
            // A null value never matches any type, so it also yields SHORT.
            return values().find { it.type == value } ?: SHORT
        }
    }
}
