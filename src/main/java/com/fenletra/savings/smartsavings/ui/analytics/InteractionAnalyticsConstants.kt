/*
 * String values for transaction-history interaction names, their duration choices and the
 * tile-click entry point; Java code reaches them on InteractionAnalyticsKt.
 */
@file:JvmName("InteractionAnalyticsKt")

package com.fenletra.savings.smartsavings.ui.analytics

internal const val TRANSACTIONS_INTERACTION_SELECT_DURATION = "select-duration"
internal const val TRANSACTIONS_INTERACTION_CLOSE = "close"

internal const val TRANSACTIONS_INTERACTION_DURATION_SAVING_CYCLE = "this-saving-cycle"
internal const val TRANSACTIONS_INTERACTION_DURATION_THIS_YEAR = "this-year"

internal const val ENTRY_POINT_TILE_CLICK = "tile-click"
