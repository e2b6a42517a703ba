package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Given different types of lines, defined as pattern of alternating solid and empty parts.
 */
sealed interface LineType {

    /**
     * A straight one.
     */
    data object Straight : LineType

    /**
     * Dotted, given line evenly space dashes, solid and empty parts.
     *
     * @param intervalDpArray array in dp, the pattern of alternating solid and empty parts.
     */
    data class Dotted(
        val intervalDpArray: List<Dp> = listOf(2.dp, 2.dp),
    ) : LineType {
        /**
         * Converts each dp interval to pixels for the current density, keeping the solid, empty
         * alternation order; 2.dp at density 3 gives 6px.
         */
        val intervalArray: (Density) -> FloatArray = { density ->
            intervalDpArray.map { with(density) { it.toPx() } }.toFloatArray()
        }
    }
}
