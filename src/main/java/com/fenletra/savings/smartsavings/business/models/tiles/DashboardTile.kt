/*
 * Integer constants named as dashboard tile positions, declared out of numeric order (9, 10, 100,
 * 15, 999, 30, 20), beside a memberless marker interface that the tile types implement.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

const val DASHBOARD_TILE_POS_BANNER = 9
const val DASHBOARD_TILE_POS_SAVING_INFO = 10
const val DASHBOARD_TILE_POS_BILL_CHECK = 100
const val DASHBOARD_TILE_POS_RESUME_INFO = 15
const val DASHBOARD_TILE_POS_FOOTER = 999
const val DASHBOARD_TILE_POS_MAX_TRANSFER_LIMIT = 30
const val DASHBOARD_TILE_LAST_TRANSACTION_INFO = 20

interface DashboardTile
