/*
 * Composables that each render a text-only action button through ButtonActionText, wrapped in
 * their own HoneycombTheme block. The variants differ in three arguments passed to
 * ButtonActionText. textAlign is Left, Center, Right or omitted. textSize is 14.sp for the Small
 * ones and otherwise ButtonActionText's default. textColor is textActionLightStatic for the
 * LightStatic ones and otherwise the default. Every variant appends wrapContentSize() to the
 * caller's modifier and passes text, contentDescription and onClickAction through unchanged.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * onClickAction defaults to a no-op lambda and contentDescription to null, so a caller may pass
 * only text. Every variant below has the same defaults.
 */
@Composable
public fun ButtonActionSubtleLeft(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        // Because the theme is applied here, the button's content is composed inside
        // HoneycombTheme whatever encloses the call site.
        HoneycombTheme {
            // wrapContentSize() is chained after the caller's modifier. Size constraints the
            // caller sets apply first, and the button then measures at its own content size within
            // them, centered when given more room.
            ButtonActionText(
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Left,
                contentDescription = contentDescription,
                content = text
            )
        }
}

@Composable
public fun ButtonActionSubtleCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
    HoneycombTheme {
            // Differs from ButtonActionSubtleLeft only in TextAlign.Center.
            ButtonActionText(
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Center,
                contentDescription = contentDescription,
                content = text
            )
        }
}

@Composable
public fun ButtonActionSubtleRight(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // TextAlign.Right, like TextAlign.Left above, is absolute: it stays on the right in
            // right-to-left layouts, unlike TextAlign.End.
            ButtonActionText(
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Right,
                contentDescription = contentDescription,
                content = text
            )
        }
}

@Composable
public fun ButtonActionSubtleLightStaticLeft(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // textColor is read from HoneycombTheme.colors inside the theme block, not at the call
            // site. textActionLightStatic replaces ButtonActionText's default text color.
            ButtonActionText(
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Left,
                contentDescription = contentDescription,
                content = text,
                textColor = HoneycombTheme.colors.textActionLightStatic
            )
        }
}

@Composable
public fun ButtonActionSubtleLightStaticCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // Differs from the LightStatic Left variant only in TextAlign.Center.
            ButtonActionText(
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Center,
                contentDescription = contentDescription,
                content = text,
                textColor = HoneycombTheme.colors.textActionLightStatic
            )
        }
}

@Composable
public fun ButtonActionSmallSubtleLeft(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // 14.sp overrides ButtonActionText's default text size. Because sp units scale with
            // the user's font-size setting, the rendered size can exceed 14 dp.
            ButtonActionText(
                textSize = 14.sp,
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Left,
                contentDescription = contentDescription,
                content = text
            )
        }
}

@Composable
public fun ButtonActionSmallSubtleLightStaticLeft(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // Combines the Small text size with the LightStatic color and left alignment.
            ButtonActionText(
                textSize = 14.sp,
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Left,
                contentDescription = contentDescription,
                content = text,
                textColor = HoneycombTheme.colors.textActionLightStatic
            )
        }
}

@Composable
public fun ButtonActionSmallSubtleCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // No textAlign is passed, so alignment falls to ButtonActionText's default.
            // ButtonActionSubtleCenter, by contrast, sets TextAlign.Center explicitly.
            ButtonActionText(
                textSize = 14.sp,
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                contentDescription = contentDescription,
                content = text
            )
        }
}

@Composable
public fun ButtonActionSmallSubtleLightStaticCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // As in ButtonActionSmallSubtleCenter, alignment is left to ButtonActionText's
            // default. Only textColor is added.
            ButtonActionText(
                textSize = 14.sp,
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                contentDescription = contentDescription,
                content = text,
                textColor = HoneycombTheme.colors.textActionLightStatic
            )
        }
}

@Composable
public fun ButtonActionSmallSubtleLightStaticRight(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {},) {
        HoneycombTheme {
            // Small size, LightStatic color and TextAlign.Right, which keeps the text on the right
            // edge in both layout directions.
            ButtonActionText(
                textSize = 14.sp,
                modifier = modifier.wrapContentSize(),
                onClickAction = onClickAction,
                textAlign = TextAlign.Right,
                contentDescription = contentDescription,
                content = text,
                textColor = HoneycombTheme.colors.textActionLightStatic
            )
        }
}
