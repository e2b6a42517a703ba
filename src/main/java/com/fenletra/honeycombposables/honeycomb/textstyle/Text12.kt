/*
 * Renders strings with the textStyle12 and textStyle12Emphasis styles in a set of colors and
 * alignments, passing each call down a short chain. The Alt, Secondary and LightStatic wrappers
 * only pick a color from HoneycombTheme.colors and hand it to Text12Left/Center/Right or
 * Text12EmphasisLeft/Center/Right. Those helpers pair the color with a style and call TextLeft,
 * TextCenter or TextRight. Every layer wraps its content in HoneycombTheme, and each helper that
 * calls TextLeft, TextCenter or TextRight replaces a null contentDescription with the shown value,
 * so callers never have to supply one.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/*
 ** Text12_Alt **
 * Alt Text color and Body style.
 */
@Composable
fun Text12AltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // contentDescription is passed on unchanged, even when null; Text12Left then falls back to
        // value, so the resulting description matches that of the Secondary variants below.
        Text12Left(
            value,
            modifier,
            contentDescription,
            HoneycombTheme.colors.textAlt
        )
    }
}

@Composable
fun Text12AltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        Text12Center(
            value,
            modifier,
            contentDescription,
            HoneycombTheme.colors.textAlt
        )
    }
}

@Composable
fun Text12AltRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        Text12Right(
            value,
            modifier,
            contentDescription,
            HoneycombTheme.colors.textAlt
        )
    }
}

/*
 ** Text12_Secondary **
 * Secondary Text color and Body style.
 */
@Composable
fun Text12SecondaryLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The named contentDescription sits in its own parameter slot, which lets the color after
        // it stay positional. A null description becomes value here, so Text12Left's own fallback
        // finds nothing left to replace.
        Text12Left(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

@Composable
fun Text12SecondaryCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        Text12Center(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

@Composable
fun Text12SecondaryRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        Text12Right(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

/*
 ** Text12_EmphasisSecondary **
 * Secondary Text color and Emphasis Body style.
 */
@Composable
fun Text12EmphasisSecondaryLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // Same color as Text12SecondaryLeft but routed through the Emphasis helper, so only the
        // style differs.
        Text12EmphasisLeft(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

/*
 ** Text12_Emphasis **
 * Primary Text color and Emphasis Body style.
 */
@Composable
fun Text12EmphasisLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    // The default for textColor is evaluated on entry, before this HoneycombTheme block runs;
    // wrappers that pass a color explicitly skip that read.
    HoneycombTheme {
        // TextLeft takes modifier first and value second, the reverse of this function's own
        // parameter order. textStyle12Emphasis builds the whole style from textColor.
        TextLeft(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12Emphasis(textColor)
        )
    }
}

@Composable
fun Text12EmphasisCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // Same steps as Text12EmphasisLeft, sent to TextCenter instead.
        TextCenter(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12Emphasis(textColor)
        )
    }
}

@Composable
fun Text12EmphasisRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // Same steps as Text12EmphasisLeft, sent to TextRight instead.
        TextRight(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12Emphasis(textColor)
        )
    }
}

/*
 ** Text12 **
 * Primary Text color and Body style.
 */
@Composable
fun Text12Left(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // The body-style counterpart of Text12EmphasisLeft, differing only in textStyle12. For
        // example, Text12Left("Total") with no description passes "Total" as both the text and the
        // contentDescription.
        TextLeft(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12(textColor)
        )
    }
}

@Composable
fun Text12Center(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // Same steps as Text12Left, sent to TextCenter.
        TextCenter(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12(textColor)
        )
    }
}

@Composable
fun Text12LightStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // Applies the textLightStatic color through the body-style helper; a non-null
    // contentDescription is kept as given.
    HoneycombTheme {
        Text12Left(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textLightStatic
        )
    }
}

@Composable
fun Text12EmphasisLightStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The emphasis counterpart of the wrapper above, centered via Text12EmphasisCenter with
        // textLightStatic.
        Text12EmphasisCenter(
            value,
            modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textLightStatic
        )
    }
}

@Composable
fun Text12Right(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // Same steps as Text12Left, sent to TextRight.
        TextRight(
            modifier,
            value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle12(textColor)
        )
    }
}

/**
 * The previews render under the zh-rCN locale and each passes an explicit contentDescription, so
 * none of them exercises the fallback to value.
 */
@Preview(locale = "zh-rCN")
@Composable
fun Text12CenterExample() {
    HoneycombTheme {
        Text12Center(value = "Text12", contentDescription = "this is gp")
    }
}

@Preview(locale = "zh-rCN")
@Composable
fun Text12LeftExample() {
    HoneycombTheme {
        Text12Left(value = "Text12", contentDescription = "this is gp")
    }
}

@Preview(locale = "zh-rCN")
@Composable
fun Text12RightExample() {
    HoneycombTheme {
        Text12Right(value = "Text12", contentDescription = "this is gp")
    }
}


/**
 * The emphasis previews call the helpers without a textColor, so they show the default
 * HoneycombTheme.colors.text.
 */
@Preview(locale = "zh-rCN")
@Composable
fun Text12EmphasisLeftExample() {
    HoneycombTheme {
        Text12EmphasisLeft(value = "Text12", contentDescription = "this is gp")
    }
}

@Preview(locale = "zh-rCN")
@Composable
fun Text12EmphasisCenterExample() {
    HoneycombTheme {
        Text12EmphasisCenter(value = "Text12", contentDescription = "this is gp")
    }
}

@Preview(locale = "zh-rCN")
@Composable
fun Text12EmphasisRightExample() {
    HoneycombTheme {
        Text12EmphasisRight(value = "Text12", contentDescription = "this is gp")
    }
}
