/*
 * Chooses which icon and description the top bar's navigation button shows.
 */
package com.fenletra.businesscashflow.ui.utils.view

enum class TopAppBarNavigationIcon {
    BACK, CLOSE,
    ;
}
