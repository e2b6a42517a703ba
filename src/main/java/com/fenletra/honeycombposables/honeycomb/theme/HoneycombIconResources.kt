package com.fenletra.honeycombposables.honeycomb.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R

/**
 * Honeycomb's control icons as painters, the same drawables [NavIcon][com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon]
 * uses for its back and close icons.
 */
object HoneycombIconResources {

    val ControlsBackArrow: Painter
        @Composable
        get() = painterResource(R.drawable.icon_control_arrow_left24)

    val ControlsClose: Painter
        @Composable
        get() = painterResource(R.drawable.icon_control_close24)
}
