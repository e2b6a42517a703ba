/*
 * Builds the screen frame used across the app: a Scaffold whose top bar shows an optional title, a
 * caller-supplied navigation icon and a theme-coloured background, with the screen content placed
 * below it. BackButton and CloseButton are ready-made icon buttons that fit the navigation slot.
 * ScreenTemplate hands its onBackPressed callback to the icon slot, so the caller picks the button
 * and the button triggers the screen's back action.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Shows the theme's back-arrow icon; with the default onClick, tapping does nothing.
 */
@Composable
fun BackButton(
    onClick: () -> Unit = {}
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(HoneycombTheme.iconResources.ControlsBackArrow, contentDescription = "Back arrow icon.")
        }
    )
}

/**
 * Same shape as BackButton but with the theme's close icon.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit = {}
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(HoneycombTheme.iconResources.ControlsClose, contentDescription = "Close button.")
        }
    )
}

/**
 * The icon lambda receives onBackPressed, so passing { BackButton(it) } wires the tap to the back
 * action. containerColor only colours the Scaffold body, while the top bar always uses the theme
 * background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTemplate(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBackPressed: () -> Unit = {},
    showElevation: Boolean = true,
    containerColor: Color = HoneycombTheme.colors.background,
    icon: @Composable ((() -> Unit)) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // rememberTopAppBarState keeps the bar's scroll state across recompositions, and the pinned
    // behaviour keeps the bar fixed in place.
    val scrollBehavior = androidx.compose.material3.TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // showElevation chooses the shadow3 or shadow0 dimension for the bar's shadow. Content
    // receives the Scaffold's padding so it can be inset below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    if (title != null) {
                        // When title is null the title slot stays empty, but the bar and its icon
                        // still show.
                        Text20EmphasisLeft(value = title)
                    }
                },
                modifier = Modifier.shadow(
                    elevation = if (showElevation) dimensionResource(R.dimen.shadow3) else dimensionResource(R.dimen.shadow0)
                ),
                navigationIcon = {
                    icon(onBackPressed)
                },
                colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                    containerColor = HoneycombTheme.colors.background,
                    titleContentColor = HoneycombTheme.colors.text
                ),
                scrollBehavior = scrollBehavior
            )
        },
        containerColor = containerColor,
        content = { paddingValues -> content(paddingValues) }
    )
}
