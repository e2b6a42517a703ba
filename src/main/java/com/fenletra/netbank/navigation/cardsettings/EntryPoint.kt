/*
 * Names the two places card settings can be opened from, which are passed to
 * createCardSettingsIntent.
 */
package com.fenletra.netbank.navigation.cardsettings

enum class EntryPoint {
    WALLET, ACCOUNTS
}
