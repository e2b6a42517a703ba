/*
 * Analytics page name and click-interaction label used by the business cash flow tile.
 */
package com.fenletra.businesscashflow.ui.tile

const val PAGE_NAME: String = "business-cash-flow-view"

const val INTERACTION_TILE_CLICK: String = "tile-click"
