package com.fenletra.savings.moneyplan.ui.view.graph

import androidx.compose.ui.geometry.Offset

/**
 * Holder for tracking point position on graph plots
 * @param index Index position of XAxis data
 * @property position x, y coordinates
 */
data class MarkPoint(val index: Int, val position: Offset)
