/*
 * Six fixed action kinds, from CLOSE and DISMISS to PLAY_VIDEO.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

enum class ActionType {
    CLOSE,
    DISMISS,
    PRIMARY1,
    SECONDARY1,
    SECONDARY2,
    PLAY_VIDEO,
}
