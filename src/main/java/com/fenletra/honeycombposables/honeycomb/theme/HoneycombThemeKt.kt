/*
 * Declares the composition local that carries the current HoneycombColors, plus a helper that puts
 * one debug colour into every Material Colors slot. The helper sets isLight to the opposite of
 * darkTheme, and with the default Color.Unspecified every slot stays unspecified.
 */
@file:JvmName("HoneycombThemeKt")

package com.fenletra.honeycombposables.honeycomb.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColors

/**
 * Composition local containing the current [HoneycombColors].
 */
val LocalHoneycombColors:ProvidableCompositionLocal<HoneycombColors> =
	staticCompositionLocalOf {
		// The local has no default value, so reading it with no provider above throws
		// IllegalStateException through error() and fails at once.
		error("Please wrap your content in HoneycombTheme")
	}

/**
 * Builds Material [Colors] with every colour set to [debugColor].
 */
fun material2DebugColors(darkTheme:Boolean, debugColor:Color = Color.Unspecified):Colors = Colors(
	primary = debugColor,
	primaryVariant = debugColor,
	secondary = debugColor,
	secondaryVariant = debugColor,
	background = debugColor,
	surface = debugColor,
	error = debugColor,
	onPrimary = debugColor,
	onSecondary = debugColor,
	onBackground = debugColor,
	onSurface = debugColor,
	onError = debugColor,
	isLight = !darkTheme
)
