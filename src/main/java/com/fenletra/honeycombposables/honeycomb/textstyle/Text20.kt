package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * [textStyle20] with HC Compose [Text] applying the text type to
 * style the passed in [value] with a specific [TextAlign] - [Text20Left],
 * [Text20Center]
 */

/**
 * Text20Left example
 *
 * to use call -
 * Text20LeftExample()
 */
@HoneycombPreviews
@Composable
fun Text20LeftExample() {
    // Previews wrap in HoneycombTheme so HoneycombTheme.colors resolves when the default textColor
    // is evaluated.
    HoneycombTheme {
        Text20Left(value = "Text20")
    }
}

/**
 * Text20Left composable function
 */
@Composable
fun Text20Left(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) = HoneycombTheme {
    // A null contentDescription falls back to the visible text, so screen readers read the same
    // words shown; pass a string to announce something different.
    TextLeft(
        contentDescription = contentDescription ?: value,
        value = value,
        modifier = modifier,
        textStyle = textStyle20(color = textColor)
    )
}

/**
 * Text20Center example
 *
 * to use call -
 * Text20CenterExample()
 */
@HoneycombPreviews
@Composable
fun Text20CenterExample() {
    HoneycombTheme {
        Text20Center(value = "Text20")
    }
}

/**
 * Text20Center composable function
 */
@Composable
fun Text20Center(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) = HoneycombTheme {
    // Argument order differs from Text20Left but all are named, so only the values matter.
    TextCenter(
        contentDescription = contentDescription ?: value,
        modifier = modifier,
        value = value,
        textStyle = textStyle20(color = textColor)
    )
}

/**
 * [textStyle20Emphasis] with the theme's action text color with HC Compose [Text] applying
 * the text type to style the passed in [value] with a specific [TextAlign] - [Text20EmphasisActionLeft],
 * [Text20EmphasisActionCenter]
 */

/**
 * Text20EmphasisActionLeft composable function
 */
@Composable
fun Text20EmphasisActionLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    // The fallback to value is resolved here, so Text20EmphasisLeft always receives a non-null
    // description and its own fallback never fires on this path.
    Text20EmphasisLeft(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAction
    )
}

/**
 * Text20EmphasisActionCenter composable function
 * [textStyle20Emphasis] and the action text color with HC Compose [Text] applying
 * the text type to style the passed in [value] with a center [TextAlign]
 */
@Composable
fun Text20EmphasisActionCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    // The colour is fixed to the theme's action text colour and is not a parameter, so callers
    // wanting another colour must use Text20EmphasisCenter directly.
    Text20EmphasisCenter(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAction
    )
}

/**
 * [textStyle20Emphasis] with [textColor] color with HC Compose [Text] applying
 * the text type to style the passed in [value] with a specific [TextAlign] - [Text20EmphasisLeft],
 * [Text20EmphasisCenter]
 */

/**
 * Text20EmphasisLeft example
 *
 * to use call -
 * Text20EmphasisLeftExample()
 */
@HoneycombPreviews
@Composable
fun Text20EmphasisLeftExample() {
    HoneycombTheme {
        Text20EmphasisLeft(value = "Text20EmphasisLeft")
    }
}

/**
 * Text20EmphasisLeft composable function
 */
@Composable
fun Text20EmphasisLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) = HoneycombTheme {
    // Same as Text20Left except for textStyle20Emphasis; keep both in step when changing how
    // TextLeft is called.
    TextLeft(
        contentDescription = contentDescription ?: value,
        value = value,
        modifier = modifier,
        textStyle = textStyle20Emphasis(color = textColor)
    )
}

/**
 * Text20EmphasisCenter example
 *
 * to use call -
 * Text20EmphasisCenterExample()
 */
@HoneycombPreviews
@Composable
fun Text20EmphasisCenterExample() {
    HoneycombTheme {
        Text20EmphasisCenter(value = "Text20EmphasisCenter")
    }
}

/**
 * Text20EmphasisCenter composable function
 */
@Composable
fun Text20EmphasisCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) = HoneycombTheme {
    TextCenter(
        contentDescription = contentDescription ?: value,
        modifier = modifier,
        value = value,
        textStyle = textStyle20Emphasis(color = textColor)
    )
}

/**
 * Text20EmphasisRight example
 *
 * to use call -
 * Text20EmphasisRightExample()
 */
@HoneycombPreviews
@Composable
fun Text20EmphasisRightExample() {
    HoneycombTheme {
        Text20EmphasisRight(value = "Text20EmphasisRight")
    }
}

/**
 * Text20EmphasisRight composable function
 */
@Composable
fun Text20EmphasisRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) = HoneycombTheme {
    // Right alignment exists only for the emphasis style; the plain textStyle20 family has no
    // Right variant in this file.
    TextRight(
        contentDescription = contentDescription ?: value,
        value = value,
        modifier = modifier,
        textStyle = textStyle20Emphasis(color = textColor)
    )
}

/**
 * Text20EmphasisAltLeft composable function
 * [textStyle20Emphasis] and the alt text color with HC Compose [Text]
 * applying the text type to style the passed in [value] with a specific [TextAlign] -
 * [Text20EmphasisAltLeft], [Text20EmphasisAltCenter]
 */
@Composable
fun Text20EmphasisAltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    // The alt text colour is read from HoneycombTheme inside the HoneycombTheme block, so it comes
    // from the theme this wrapper applies rather than any outer one.
    Text20EmphasisLeft(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAlt
    )
}

/**
 * Text20EmphasisAltCenter composable function
 * [textStyle20Emphasis] and the alt text color with HC Compose [Text]
 * applying the text type to style the passed in [value] with a specific center [TextAlign]
 */
@Composable
fun Text20EmphasisAltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    Text20EmphasisCenter(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAlt
    )
}

/**
 * Text20AltLeft composable function
 * [textStyle20] and the alt text color with HC Compose [Text]
 * applying the text type to style the passed in [value] with a specific
 * [TextAlign] -  [Text20AltLeft], [Text20AltCenter]
 */
@Composable
fun Text20AltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    // Delegates to Text20Left, which wraps in HoneycombTheme again; the nested theme is harmless
    // but means each Alt call applies the theme twice.
    Text20Left(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAlt
    )
}

/**
 * Text20AltCenter composable function
 * [textStyle20] and the alt text color with HC Compose [Text]
 * applying the text type to style the passed in [value] with a specific center [TextAlign]
 */
@Composable
fun Text20AltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    Text20Center(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textAlt
    )
}

/**
 * Text20LightStaticLeft composable function
 * [textStyle20] applied with the light static text color with HC Compose [Text]
 * applying the text type to style the [value] with a specific
 * [TextAlign] - [Text20LightStaticLeft], [Text20LightStaticCenter]
 */
@Composable
fun Text20LightStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    // The light static colour is taken from the theme and cannot be overridden here, unlike
    // Text20Left, which takes textColor.
    Text20Left(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textLightStatic
    )
}

/**
 * Text20LightStaticCenter composable function
 * [textStyle20] applied with the light static text color
 * applying the text type to style the [value] with a specific center
 * [TextAlign] text
 */
@Composable
fun Text20LightStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) = HoneycombTheme {
    Text20Center(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription ?: value,
        textColor = HoneycombTheme.colors.textLightStatic
    )
}
