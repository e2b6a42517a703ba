/*
 * Six public composables build text action buttons by calling ButtonActionOutlined inside
 * HoneycombTheme. Each forwards the caller's modifier and click handler unchanged and always
 * forces a transparent background. Variants differ in three ways: which centered text composable
 * draws the label, which stroke and pressed-background theme colors are passed, and whether colors
 * come from outlinedButtonColors or buttonColors. Variants that omit strokeColor and
 * backgroundPressed leave those to ButtonActionOutlined's own defaults. The label and optional
 * contentDescription go straight to the text composable without checks.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14AltCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16AltCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16DarkStaticCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16LightStaticCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**** Primary ****/

// Default
@Composable
public fun ButtonActionDefaultCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  // The HoneycombTheme.colors lookups below run inside this theme block, so each call wraps its
  // own button in the theme.
  HoneycombTheme {
    // Only backgroundColor is overridden here; the other button colors keep the
    // outlinedButtonColors defaults, and stroke and pressed colors fall back to
    // ButtonActionOutlined's defaults.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        // Content
        content = { Text16Center(text, contentDescription = contentDescription) },
    )
  }
}

// Default Small
@Composable
public fun ButtonActionSmallDefaultCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  HoneycombTheme {
    // Identical to ButtonActionDefaultCenter except the label is drawn with Text14Center instead
    // of Text16Center.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        // Content
        content = { Text14Center(text, contentDescription = contentDescription) },
    )
  }
}

// Default Alt
@Composable
public fun ButtonActionDefaultAltCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  HoneycombTheme {
    // The alt variant passes strokeAlt and backgroundPressedAlt, so the border and the pressed
    // fill change while the resting background stays transparent.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        strokeColor = HoneycombTheme.colors.strokeAlt,
        backgroundPressed = HoneycombTheme.colors.backgroundPressedAlt,
        // Content
        content = { Text16AltCenter(text, contentDescription = contentDescription) },
    )
  }
}

// Default Small Alt
@Composable
public fun ButtonActionSmallDefaultAltCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  HoneycombTheme {
    // Combines the alt stroke and pressed colors with the smaller Text14AltCenter label.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        strokeColor = HoneycombTheme.colors.strokeAlt,
        backgroundPressed = HoneycombTheme.colors.backgroundPressedAlt,
        // Content
        content = { Text14AltCenter(text, contentDescription = contentDescription) },
    )
  }
}

/**** Static ****/

// Dark Static
@Composable
public fun ButtonActionDefaultDarkStaticCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  HoneycombTheme {
    // Static variants use buttonColors rather than outlinedButtonColors, so every color except the
    // transparent background follows that function's defaults. Here strokeDarkStatic is paired
    // with backgroundPressedLightStatic.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        strokeColor = HoneycombTheme.colors.strokeDarkStatic,
        backgroundPressed = HoneycombTheme.colors.backgroundPressedLightStatic,
        // Content
        content = { Text16DarkStaticCenter(text, contentDescription = contentDescription) },
    )
  }
}

// Light Static
@Composable
public fun ButtonActionDefaultLightStaticCenter(
    text: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {},
    contentDescription: String? = null,
) {
  HoneycombTheme {
    // Mirrors the dark static variant: strokeLightStatic is paired with
    // backgroundPressedDarkStatic, and the label uses Text16LightStaticCenter.
    ButtonActionOutlined(
        modifier = modifier,
        onClickAction = onClickAction,
        // Overridden props
        buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.transparent,
            ),
        strokeColor = HoneycombTheme.colors.strokeLightStatic,
        backgroundPressed = HoneycombTheme.colors.backgroundPressedDarkStatic,
        // Content
        content = { Text16LightStaticCenter(text, contentDescription = contentDescription) },
    )
  }
}
