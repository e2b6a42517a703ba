/*
 * Defines the shared ripple setup: a mid-grey ripple whose strength depends on interaction,
 * strongest (0.3) when pressed or focused.
 */
@file:JvmName("HoneycombRippleKt")

package com.fenletra.honeycombposables.honeycomb.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is needed because Material marks RippleConfiguration as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
val HoneycombRippleConfiguration = RippleConfiguration(
    color = Color(0xFFA5A5A5),
    rippleAlpha = RippleAlpha(
        pressedAlpha = 0.3f,
        focusedAlpha = 0.3f,
        draggedAlpha = 0.25f,
        hoveredAlpha = 0.15f
    )
)
