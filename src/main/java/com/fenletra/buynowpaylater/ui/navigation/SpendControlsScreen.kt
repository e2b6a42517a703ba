/*
 * Names the two spend-control screens, each with a lowercase path string.
 */
package com.fenletra.buynowpaylater.ui.navigation

enum class SpendControlsScreen(val path: String) {
    SPEND_LIMIT("spendlimit"),
    SPEND_CAP("spendcap")
}
