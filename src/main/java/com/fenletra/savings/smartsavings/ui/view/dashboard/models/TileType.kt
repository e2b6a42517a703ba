/*
 * Names each kind of dashboard tile, and each tile model sets one as its default type.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

enum class TileType {
    RESUME,
    CHECK_BILLS,
    SAVING_INFO,
    MAX_TRANSFER_LIMIT,
    BANNER,
    LAST_TRANSACTION,
    FOOTER
}
