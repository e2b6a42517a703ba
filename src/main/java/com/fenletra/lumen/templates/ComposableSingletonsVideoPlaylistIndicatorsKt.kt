/*
 * Stores a sample row of three pager indicators with index 0 active, and a lambda_2 that shows it
 * inside a Material 3 Surface.
 */
package com.fenletra.lumen.templates

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsVideoPlaylistIndicatorsKt {  
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        PagerIndicatorsTwo(activeIndex = 0, totalIndicators = 3)
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = lambda_1)
    }
}
