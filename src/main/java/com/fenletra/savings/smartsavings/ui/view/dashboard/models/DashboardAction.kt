/*
 * Events passed to getUpdatedTile; a tile reacts only to those it matches and returns itself for
 * the others.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

enum class DashboardAction {
    RESUMING,
    RESET,
    SAVE_INFO_ANIMATION_COMPLETE,
    DECLINE_TRANSFER,
    SHOW_ERROR_INSUFFICIENT_BALANCE,
    SHOW_ERROR_BANNER_APPROVE_TRANSFER,
    SHOW_ERROR_BANNER_DECLINE_TRANSFER,
}
