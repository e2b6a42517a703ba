/*
 * Lists the payment networks, each with a display name, and resolves a network from free text.
 */
package com.fenletra.overseaspayments.business.model

enum class Network(val networkName: String) {

    DANDELION("Dandelion"),
    SWIFT("Swift");

    companion object {

        fun fromName(networkName: String?): Network? {
            // Matching ignores case, so "swift" or "SWIFT" gives SWIFT, while null or unknown text
            // gives null.
            return when (networkName?.lowercase()) {
                DANDELION.networkName.lowercase() -> DANDELION
                SWIFT.networkName.lowercase() -> SWIFT
                else -> null
            }
        }
    }
}
