/*
 * Selects a navigation tile's trailing indicator and whether it accepts clicks.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

enum class NavigationTileState {
    DEFAULT, LOADING, ERROR
}
