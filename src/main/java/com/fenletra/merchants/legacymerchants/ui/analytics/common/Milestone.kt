/*
 * Analytics milestone names, each holding the string it reports as.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

enum class Milestone(val value: String) {
    ERROR_OCCURRED("error-occurred"),
    SELF_SERVICE_START("selfservice-start"),
    SELF_SERVICE_COMPLETE("selfservice-complete");

    /**
     * Gives the value rather than the constant name.
     */
    override fun toString() = value
}
