/*
 * Holds a highlighter width and a point count that defaults to 10.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.unit.Dp

data class AccessibilityHighlight(
    val noOfAccessibilityPoints: Int = 10,
    val highlighterWidth: Dp,
)
