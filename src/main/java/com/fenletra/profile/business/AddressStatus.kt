package com.fenletra.profile.business

/**
 * Outcome of an address verification, matched on the status value the service returns; UNKNOWN
 * stands for any other value.
 */
enum class AddressStatus(val statusValue: String?) {
    SUCCESS("SUCCESS"),
    NOT_MATCH("NOT_MATCH"),
    UNKNOWN(null)
}
