/*
 * Holds a line's points together with its LineStyle; Linear carries them as a plain list of
 * offsets.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.geometry.Offset

sealed interface Interpolation {
    val style: LineStyle

    data class Linear(
        val points: List<Offset>,
        override val style: LineStyle,
    ) : Interpolation
}
