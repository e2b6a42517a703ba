package com.fenletra.honeycombposables.honeycomb.theme.dimensions

import androidx.compose.ui.unit.dp

/**
 * Spacing tokens step in 8.dp units, so spacingNx is N × 8.dp; for example, spacing1_5x = 1.5 × 8
 * = 12.dp and spacing14x = 112.dp.
 */
object HoneycombDimensions {
    val spacing0x = 0.dp
    val spacing0_5x = 4.dp
    val spacing1x = 8.dp
    val spacing1_5x = 12.dp
    val spacing2x = 16.dp
    val spacing2_5x = 20.dp
    val spacing3x = 24.dp
    val spacing4x = 32.dp
    val spacing5x = 40.dp
    val spacing6x = 48.dp
    val spacing7x = 56.dp
    val spacing8x = 64.dp
    val spacing9x = 72.dp
    val spacing10x = 80.dp
    val spacing12x = 96.dp
    val spacing14x = 112.dp

    /**
     * Sizing tokens are named by their exact dp value rather than by a multiplier.
     */
    val sizing1 = 1.dp
    val sizing2 = 2.dp
    val sizing8 = 8.dp
    val sizing16 = 16.dp
    val sizing24 = 24.dp
    val sizing30 = 30.dp
    val sizing32 = 32.dp
    val sizing40 = 40.dp
    val sizing46 = 46.dp
    val sizing48 = 48.dp
    val sizing64 = 64.dp
    val sizing72 = 72.dp
    val sizing96 = 96.dp
    val sizing120 = 120.dp
    val sizing128 = 128.dp
    val sizing160 = 160.dp
    val sizing200 = 200.dp
}
