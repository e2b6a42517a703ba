/*
 * Entry points into spend-control screens, each matched by a path string.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

enum class SpendControlsEntryPoint(
    val path: String
) {

    MANAGE_ACCOUNT("manageaccount"),
    ACCOUNT_LIST("accountlist"),
    DASH_BOARD("notification"),
    CLOSE_ACCOUNT("closeaccount"),
    INVALID("invalid");

    companion object {

        /**
         * Unlike EntryPoint's lookup, a null or unmatched name returns INVALID rather than null.
         */
        fun getEntryTypeByName(name: String?): SpendControlsEntryPoint {

            return values().firstOrNull { it.path == name } ?: INVALID
        }
    }
}
