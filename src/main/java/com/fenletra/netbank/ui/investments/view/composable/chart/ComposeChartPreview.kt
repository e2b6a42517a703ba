/*
 * Previews LineChart on the theme's default surface color with 21 random points.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlin.random.Random

@Composable
fun ComposeChartPreview() {
    // The time-based seed varies the data between launches, and remember keeps one generator
    // across recompositions.
    val random =
        remember {
            Random(System.currentTimeMillis())
        }

    val list =
        remember {
            // Built once, it holds 21 whole values from 0 to 999; for example, nextInt returning
            // 437 becomes 437f.
            mutableListOf<Float>().apply {
                for(i in 0..<21) {
                    this.add(random.nextInt(1000).toFloat())
                }
            }
        }

    Surface(
        color = LumenTheme.colors.surfaceDefault,
    ) {
        LineChart(list) {}
    }
}
