/*
 * Draws one string at the 14 size through the shared TextLeft, TextCenter and TextRight
 * composables, each time passing a style built from a Color by textStyle14, textStyle14Medium or
 * textStyle14Emphasis. Base functions for each style and alignment take an optional textColor. The
 * named variants fix that color to one entry of HoneycombTheme.colors and forward to the matching
 * base function. Control runs from variant to base to alignment composable, and every step wraps
 * its work in HoneycombTheme. A null contentDescription is replaced by the displayed value, so the
 * alignment composable is always handed a non-null description.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Text 14 Left
 */
@Composable
@Preview
fun Text14LeftExample() {
    HoneycombTheme {
    }
}

/**
 * Base for regular-weight left text, and every regular-weight Left variant here forwards to it.
 * The textColor default is evaluated on entry, before the HoneycombTheme block this function
 * opens, so it is read in the caller's context.
 */
@Composable
fun Text14Left(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        // textStyle14 is called with textColor each time this body runs. A null description falls
        // back to value: value "Total" with no description gives the description "Total". An empty
        // description is not null, so it is passed on unchanged.
        TextLeft(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14(textColor),
        )
    }
}

/**
 * Centered regular text in colors.textDarkStatic. The null description is already resolved to
 * value before forwarding, so Text14Center receives a non-null string and its own fallback never
 * changes it on this path.
 */
@Composable
fun Text14DarkStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // This block encloses Text14Center, which opens a second HoneycombTheme inside it. The color
    // argument below is read inside this outer block, not at the caller.
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textDarkStatic,
        )
    }
}

/**
 * Centered regular text in colors.textSecondary, built the same way as the other fixed-color
 * variants: resolve the description, then forward to Text14Center.
 */
@Composable
fun Text14SecondaryCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Left regular text in colors.textSecondary, forwarded to Text14Left with an already-resolved
 * description.
 */
@Composable
fun Text14SecondaryLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Centered regular text in colors.textLightStatic, forwarded to Text14Center.
 */
@Composable
fun Text14LightStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic,
        )
    }
}

/**
 * Right-aligned regular text in colors.textSecondary, forwarded to Text14Right with an
 * already-resolved description.
 */
@Composable
fun Text14SecondaryRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Centered regular text in colors.textAction, forwarded to Text14Center.
 */
@Composable
fun Text14ActionCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAction,
        )
    }
}

/**
 * Centered regular text in colors.textAlt, forwarded to Text14Center.
 */
@Composable
fun Text14AltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAlt,
        )
    }
}

/**
 * Left regular text in colors.textAlt, forwarded to Text14Left.
 */
@Composable
fun Text14AltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAlt,
        )
    }
}

/**
 * Left regular text in colors.textAction, forwarded to Text14Left.
 */
@Composable
fun Text14ActionLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAction,
        )
    }
}

/**
 * Right-aligned regular text in colors.textAlt, forwarded to Text14Right.
 */
@Composable
fun Text14AltRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAlt,
        )
    }
}

/**
 * Right-aligned regular text in colors.textAction, forwarded to Text14Right.
 */
@Composable
fun Text14ActionRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAction,
        )
    }
}

/**
 * Left regular text in colors.textCritical, forwarded to Text14Left. The caller cannot override
 * the color here, because no textColor parameter is exposed.
 */
@Composable
fun Text14CriticalLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textCritical,
        )
    }
}

/**
 * Left regular text in colors.textPositive, forwarded to Text14Left.
 */
@Composable
fun Text14PositiveLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textPositive,
        )
    }
}

/**
 * Right-aligned regular text in colors.textPositive, forwarded to Text14Right.
 */
@Composable
fun Text14PositiveRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textPositive,
        )
    }
}

@Composable
@Preview
fun Text14CenterExample() {
    HoneycombTheme {
    }
}

/**
 * Base for regular-weight centered text. The DarkStatic, Secondary, LightStatic, Action, Alt and
 * Positive center variants all forward here. It builds the style and the description fallback
 * exactly as Text14Left does, but draws through TextCenter.
 */
@Composable
fun Text14Center(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextCenter(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14(textColor),
        )
    }
}

/**
 * Centered regular text in colors.textPositive, forwarded to Text14Center.
 */
@Composable
fun Text14PositiveCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textPositive,
        )
    }
}

/**
 * Text 14 Right
 */
@Composable
@Preview
fun Text14RightExample() {
    HoneycombTheme {
    }
}

/**
 * Base for regular-weight right-aligned text, reached from the Secondary, Alt, Action and Positive
 * right variants. It uses textStyle14 and draws through TextRight.
 */
@Composable
fun Text14Right(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextRight(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14(textColor),
        )
    }
}

/**
 * Text 14 Medium Right
 */
@Composable
@Preview
fun Text14MediumRightExample() {
    HoneycombTheme {
    }
}

/**
 * Right-aligned base that differs from Text14Right only in building its style with
 * textStyle14Medium. Text14MediumSecondaryRight and Text14MediumPositiveRight forward here, so a
 * change to this function reaches both.
 */
@Composable
fun Text14MediumRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextRight(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Medium(textColor),
        )
    }
}


/**
 * Medium right text in colors.textSecondary, forwarded to Text14MediumRight with an
 * already-resolved description.
 */
@Composable
fun Text14MediumSecondaryRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14MediumRight(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Text 14 Medium Center
 */
@Composable
@Preview
fun Text14MediumCenterExample() {
    HoneycombTheme {
    }
}

/**
 * Centered base using textStyle14Medium. Text14MediumPositiveCenter is the only fixed-color
 * variant here that forwards to it.
 */
@Composable
fun Text14MediumCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextCenter(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Medium(textColor),
        )
    }
}

/**
 * Text 14 Medium Left
 */
@Composable
@Preview
fun Text14MediumLeftExample() {
    HoneycombTheme {
    }
}

/**
 * Left base using textStyle14Medium. No fixed-color variant in this file forwards to it, so
 * callers either pass textColor or take the colors.text default.
 */
@Composable
fun Text14MediumLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextLeft(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Medium(textColor),
        )
    }
}

/**
 * Medium right text in colors.textPositive, forwarded to Text14MediumRight.
 */
@Composable
fun Text14MediumPositiveRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14MediumRight(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textPositive,
        )
    }
}

/**
 * Medium centered text in colors.textPositive, forwarded to Text14MediumCenter.
 */
@Composable
fun Text14MediumPositiveCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14MediumCenter(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textPositive,
        )
    }
}

/**
 * Text 14 Emphasis Left
 */
@Composable
@Preview
fun Text14EmphasisLeftExample() {
    HoneycombTheme {
    }
}

/**
 * Left base using textStyle14Emphasis. The LightStatic and Secondary emphasis-left variants
 * forward here with a fixed color.
 */
@Composable
fun Text14EmphasisLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextLeft(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Emphasis(textColor),
        )
    }
}

/**
 * Emphasis left text in colors.textLightStatic, forwarded to Text14EmphasisLeft.
 */
@Composable
fun Text14EmphasisLightStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14EmphasisLeft(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic,
        )
    }
}

/**
 * Emphasis left text in colors.textSecondary, forwarded to Text14EmphasisLeft.
 */
@Composable
fun Text14EmphasisSecondaryLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14EmphasisLeft(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Text 14 Emphasis Right
 */
@Composable
@Preview
fun Text14EmphasisRightExample() {
    HoneycombTheme {
    }
}

/**
 * Right-aligned base using textStyle14Emphasis. Text14EmphasisSecondaryRight forwards here.
 */
@Composable
fun Text14EmphasisRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextRight(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Emphasis(textColor),
        )
    }
}

/**
 * Emphasis right text in colors.textSecondary, forwarded to Text14EmphasisRight.
 */
@Composable
fun Text14EmphasisSecondaryRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14EmphasisRight(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Text 14 Emphasis Center
 */
@Composable
@Preview
fun Text14EmphasisCenterExample() {
    HoneycombTheme {
    }
}

/**
 * Centered base using textStyle14Emphasis. Text14EmphasisSecondaryCenter forwards here.
 */
@Composable
fun Text14EmphasisCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text,
) {
    HoneycombTheme {
        TextCenter(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle14Emphasis(textColor),
        )
    }
}

/**
 * Emphasis centered text in colors.textSecondary, forwarded to Text14EmphasisCenter with an
 * already-resolved description.
 */
@Composable
fun Text14EmphasisSecondaryCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    HoneycombTheme {
        Text14EmphasisCenter(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}
