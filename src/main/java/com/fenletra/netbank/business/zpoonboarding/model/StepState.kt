/*
 * Maps step states to their JSON string names and back.
 */
package com.fenletra.netbank.business.zpoonboarding.model

/**
 * The JSON uses: "in-progress" | "completed"
 */
enum class StepState(val jsonName: String) {
    IN_PROGRESS("in-progress"),
    COMPLETED("completed");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unknown string gives null.
         */
        fun from(value: String): StepState? = entries.firstOrNull { it.jsonName == value }
    }
}
