/*
 * Lists the display states a dashboard tile can be bound with.
 */
package com.fenletra.dashboard.commonui

enum class DashboardTileStatus {
    SET_UP,
    LOADING,
    ERROR,
    LOADED
}
