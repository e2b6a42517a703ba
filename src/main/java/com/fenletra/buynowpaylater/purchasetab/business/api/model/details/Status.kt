package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

/**
 * Represents the different statuses for purchase details & repayment schedule screen.
 *
 * Refer to [PurchaseDetailsResponse] for more detail
 */
enum class Status(val value: String) {
    PENDING("pending"),
    PAID("paid"),
    REFUND("refund"),
    FULL_REFUND("fullRefund"),
    OVERDUE("overdue"),
    CANCELED("cancelled"),
    LATE_FEE("lateFee"),
    UPCOMING("upcoming"),
    DUE("due"),
    TODO("todo");

    companion object {
        fun fromValue(value: String?): Status {
            // Matching ignores case on both sides, so "PAID" and "paid" resolve alike; a null or
            // unrecognised value throws rather than defaulting to some status.
            return entries.firstOrNull { it.value.lowercase() == value?.lowercase() }
                ?: throw IllegalArgumentException("Unknown status: $value")
        }
    }
}
