/*
 * Supplies, as a sealed interface of six singleton objects, a start and an end background colour
 * for each Yello tier. Both getters are Composable because they read the LumenTheme palette and
 * Android colour resources during composition. Every tier returns the same start colour,
 * surfaceDefault; only the end colour varies.
 */
package com.fenletra.yello.commonui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Being sealed, a when over YelloTierType can be exhaustive without an else branch.
 */
sealed interface YelloTierType {
    @Composable
    fun getBackgroundStartColor(): Color

    @Composable
    fun getBackgroundEndColor(): Color

    data object Yello : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_end_colour)
    }

    data object YelloPlus : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_plus_end_colour)
    }

    data object YelloGold : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_gold_end_colour)
    }

    data object YelloDiamond : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_diamond_end_colour)
    }

    /**
     * This reuses the plain Yello tier's end colour, so both tiers look the same.
     */
    data object YelloEverydayBusiness : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_end_colour)
    }

    /**
     * This reuses YelloPlus's end colour, so both tiers look the same.
     */
    data object YelloBusinessGrowth : YelloTierType {
        @Composable
        override fun getBackgroundStartColor() = LumenTheme.colors.surfaceDefault

        @Composable
        override fun getBackgroundEndColor() = colorResource(id = R.color.yello_plus_end_colour)
    }
}
