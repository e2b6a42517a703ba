/*
 * Renders a string through one of three alignment composables (TextLeft, TextRight, TextCenter)
 * inside HoneycombTheme, pairing each with a style built by textStyle32 or textStyle32Emphasis
 * from a color. The base variants take that color as a parameter. The Alt and DarkStatic variants
 * only pick a theme color and delegate to a base variant, so their style and alignment come
 * entirely from it. The Example functions call a variant with only a literal string. Every variant
 * uses the displayed value as the content description when none is given.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The textColor default is a default argument, so it is read from the theme in effect at the
 * caller, before this function's own HoneycombTheme block runs.
 */
@Composable
fun Text32Left(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        // With value "Total" and a null description, the description becomes "Total".
        val content = contentDescription ?: value
        val textStyle = textStyle32(textColor)
        TextLeft(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32LeftExample() {
    HoneycombTheme {
        Text32Left("Primary Left")
    }
}

/**
 * Delegates to Text32Left, so only the color differs from the plain left variant.
 */
@Composable
fun Text32AltLeft(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    HoneycombTheme {
        // Already non-null after this step, so the same fallback inside Text32Left keeps it
        // unchanged.
        val content = contentDescription ?: value
        // Read inside this function's HoneycombTheme block, unlike the caller-side default of the
        // base variants.
        val textColor = HoneycombTheme.colors.textAlt
        Text32Left(value = value, modifier = modifier, contentDescription = content, textColor = textColor)
    }

@Composable
fun Text32EmphasisLeft(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        val content = contentDescription ?: value
        // Same path as Text32Left except that the emphasis style builder is used.
        val textStyle = textStyle32Emphasis(textColor)
        TextLeft(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32EmphasisDarkStaticLeft(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    HoneycombTheme {
        val content = contentDescription ?: value
        // Passes the theme's static dark text color into the left-aligned emphasis variant.
        val textColor = HoneycombTheme.colors.textDarkStatic
        Text32EmphasisLeft(value = value, modifier = modifier, contentDescription = content, textColor = textColor)
    }

@Composable
fun Text32EmphasisLeftExample() {
    HoneycombTheme {
        Text32EmphasisLeft("Primary Left")
    }
}

/**
 * Delegates to Text32EmphasisLeft with the theme's alternate text color.
 */
@Composable
fun Text32EmphasisAltLeft(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textColor = HoneycombTheme.colors.textAlt
        Text32EmphasisLeft(value = value, modifier = modifier, contentDescription = content, textColor = textColor)
    }

/**
 * Same steps as Text32Left, but the result goes to TextRight.
 */
@Composable
fun Text32Right(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textStyle = textStyle32(textColor)
        TextRight(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32RightExample() {
    HoneycombTheme {
        Text32Right("Primary Right")
    }
}

/**
 * Emphasis style with right alignment, built the same way as Text32EmphasisLeft.
 */
@Composable
fun Text32EmphasisRight(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textStyle = textStyle32Emphasis(textColor)
        TextRight(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32EmphasisRightExample() {
    HoneycombTheme {
        Text32EmphasisRight("Primary Right")
    }
}

/**
 * Same steps as Text32Left, but the result goes to TextCenter.
 */
@Composable
fun Text32Center(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textStyle = textStyle32(textColor)
        TextCenter(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32CenterExample() {
    HoneycombTheme {
        Text32Center("Primary Center")
    }
}

/**
 * Delegates to Text32Center with the theme's alternate text color.
 */
@Composable
fun Text32AltCenter(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textColor = HoneycombTheme.colors.textAlt
        Text32Center(value = value, modifier = modifier, contentDescription = content, textColor = textColor)
    }

/**
 * Emphasis style with center alignment, built the same way as the left and right emphasis
 * variants.
 */
@Composable
fun Text32EmphasisCenter(value: String, modifier: Modifier = Modifier, contentDescription: String? = null, textColor: Color = HoneycombTheme.colors.text) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textStyle = textStyle32Emphasis(textColor)
        TextCenter(modifier = modifier, value = value, contentDescription = content, textStyle = textStyle)
    }

@Composable
fun Text32EmphasisCenterExample() {
    HoneycombTheme {
        Text32EmphasisCenter("Primary Center")
    }
}

/**
 * Delegates to Text32EmphasisCenter with the theme's alternate text color.
 */
@Composable
fun Text32EmphasisAltCenter(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    HoneycombTheme {
        val content = contentDescription ?: value
        val textColor = HoneycombTheme.colors.textAlt
        Text32EmphasisCenter(value = value, modifier = modifier, contentDescription = content, textColor = textColor)
    }
