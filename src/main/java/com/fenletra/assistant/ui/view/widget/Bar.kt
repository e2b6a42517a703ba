/*
 * Describes a chart bar by label and color, plus composable helpers that turn resource ids into a
 * Compose Color or Dp.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

interface Bar {
    val label: Int

    @get:ColorInt
    val color: Int
}

@Composable
fun BarData.getBarColor(): Color = colorResource(id = this.barInfo.color)

/**
 * Callable only inside a composition, because dimensionResource reads resources from the current
 * composition.
 */
@Composable
fun toDp(id: Int): Dp = dimensionResource(id = id)
