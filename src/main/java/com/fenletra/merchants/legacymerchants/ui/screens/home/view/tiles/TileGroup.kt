/*
 * Lists the tile groups, each holding the string resource id of the title shown for that group.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import com.fenletra.merchants.legacymerchants.ui.R

enum class TileGroup(val titleRes: Int) {
    MANAGE_PAYMENTS(R.string.manage_payments_tile_group_title),
    SERVICE_SETTINGS(R.string.service_settings_tile_group_title),
    STATEMENTS_AND_SETTINGS(R.string.statements_and_settings_tile_group_title),
}
