package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Text16 variants that take their colour through a parameter named color; each draws the plain
 * Text16 style of its alignment in that colour.
 */
@Composable
fun Text16LeftWithColor(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = HoneycombTheme.colors.text
) = Text16Left(value, modifier, contentDescription, color)

@Composable
fun Text16CenterWithColor(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = HoneycombTheme.colors.text
) = Text16Center(value, modifier, contentDescription, color)

@Composable
fun Text16RightWithColor(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = HoneycombTheme.colors.text
) = Text16Right(value, modifier, contentDescription, color)
