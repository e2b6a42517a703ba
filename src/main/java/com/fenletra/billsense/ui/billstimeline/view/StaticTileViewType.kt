/*
 * Kinds of non-bill row: section titles, empty state, two footers and a default.
 */
package com.fenletra.billsense.ui.billstimeline.view

enum class StaticTileViewType {
    UPCOMING_BILLS_TITLE,
    FUTURE_BILLS_TITLE,
    EMPTY_STATE,
    FOOTER,
    NO_FUTURE_BILLS_FOOTER,
    DEFAULT
}
