package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16Center(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    // The default for textColor is read where the caller calls this function, before this
    // HoneycombTheme block opens. So the default comes from whatever theme surrounds the caller,
    // not from the theme opened here; pass textColor explicitly if they must match.
    HoneycombTheme {
        // The elvis operator only replaces null, so an empty contentDescription is kept as an
        // empty string. It does not fall back to value.
        TextCenter(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16AltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The fourth argument is positional and lands in Text16Center's textColor slot. Inserting a
    // parameter before textColor there would silently shift this colour into the wrong argument.
    HoneycombTheme {
        // contentDescription is already resolved against value here. The same fallback inside
        // Text16Center therefore never changes it, and the final result is still value when the
        // caller passes null.
        Text16Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16ActionCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The action colour is passed by name, so it does not depend on Text16Center's parameter
        // order.
        Text16Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAction
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16SecondaryCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The positional fourth argument becomes Text16Center's textColor.
    HoneycombTheme {
        Text16Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}


/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16LightStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The light static colour is passed by name, so it does not depend on Text16Center's
        // parameter order.
        Text16Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using TextCenter.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16EmphasisCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // Only the text style differs from Text16Center: textStyle16Emphasis is used in place of
        // textStyle16, with the same alignment helper and fallback.
        TextCenter(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16Emphasis(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisAltCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The fourth argument is positional and fills Text16EmphasisCenter's textColor. Keep textColor
    // as that function's fourth parameter, or name the argument as the LightStatic variants do.
    HoneycombTheme {
        Text16EmphasisCenter(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisLightStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The colour is named here, unlike in Text16EmphasisAltCenter, so reordering parameters
        // cannot misplace it.
        Text16EmphasisCenter(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Center.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16DarkStaticCenter(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The dark static colour is passed by name into Text16Center.
        Text16Center(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textDarkStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16Right(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // This matches Text16Center except that it uses TextRight for alignment.
        TextRight(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16AltRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The positional fourth argument becomes Text16Right's textColor. Reordering Text16Right's
    // parameters would move this colour into a different parameter without any compile error, as
    // long as the types still match.
    HoneycombTheme {
        Text16Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Right.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16ActionRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The colour is named here, unlike in Text16AltRight.
        Text16Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textAction
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Right.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16SecondaryRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The positional fourth argument becomes Text16Right's textColor.
    HoneycombTheme {
        Text16Right(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Displays a styled text with the specified parameters using TextRight.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16EmphasisRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // This is the emphasis style with right alignment. The description fallback follows the
        // same null-only rule as the other variants.
        TextRight(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16Emphasis(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16EmphasisRight.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisAltRight(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The positional fourth argument becomes Text16EmphasisRight's textColor and depends on
        // that function's parameter order.
        Text16EmphasisRight(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16Left(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // This matches Text16Center except that it uses TextLeft for alignment.
        TextLeft(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16AltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The positional fourth argument becomes Text16Left's textColor and depends on that
        // function's parameter order.
        Text16Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Left.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16ActionLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The colour is passed positionally into Text16Left's fourth parameter, textColor.
    // Text16ActionCenter and Text16ActionRight name it instead.
    HoneycombTheme {
        Text16Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAction
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Left.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16SecondaryLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The positional fourth argument becomes Text16Left's textColor.
        Text16Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Displays a styled text with the specified parameters using TextLeft.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 * @param textColor The color of the text.
 */
@Composable
fun Text16EmphasisLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textColor: Color = HoneycombTheme.colors.text
) {
    HoneycombTheme {
        // This is the emphasis style with left alignment. textColor defaults to the theme text
        // colour resolved at the call site.
        TextLeft(
            modifier = modifier,
            value = value,
            contentDescription = contentDescription ?: value,
            textStyle = textStyle16Emphasis(textColor)
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16EmphasisLeft.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisAltLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The positional fourth argument becomes Text16EmphasisLeft's textColor and depends on
        // that function's parameter order.
        Text16EmphasisLeft(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            HoneycombTheme.colors.textAlt
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16EmphasisLeft.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisLightStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The light static colour is passed by name into Text16EmphasisLeft.
        Text16EmphasisLeft(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16EmphasisLeft.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16EmphasisDarkStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The dark static colour is passed by name into Text16EmphasisLeft.
        Text16EmphasisLeft(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textDarkStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Left.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16DarkStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The dark static colour is passed by name into Text16Left.
        Text16Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textDarkStatic
        )
    }
}

/**
 * Displays a styled text with the specified parameters using Text16Left.
 *
 * @param value The text to be displayed.
 * @param modifier Modifier for customizing the composable's layout and behavior.
 * @param contentDescription (optional) The content description for accessibility.
 */
@Composable
fun Text16LightStaticLeft(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    HoneycombTheme {
        // The light static colour is passed by name into Text16Left.
        Text16Left(
            value = value,
            modifier = modifier,
            contentDescription = contentDescription ?: value,
            textColor = HoneycombTheme.colors.textLightStatic
        )
    }
}

/**
 * The two previews differ only in their ARGB background, white or black, so the same column can be
 * checked against both.
 */
@Preview("Light theme", group = "Text16LeftExample", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Dark theme", group = "Text16LeftExample", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun Text16LeftExample() {
    HoneycombTheme {
        Column {
            Text16Left("Text16Left")
            // This call is the same as the one above. It repeats the default-modifier case on
            // purpose.
            Text16Left("Text16Left") // default modifier
            // Zero padding should render the same as the default modifier.
            Text16Left("Text16Left", Modifier.padding(0.dp))
            Text16Left("Text16Left", Modifier.width(200.dp))
            // A fixed 200 by 100 dp box shows how the text is placed inside a larger bounds.
            Text16Left("Text16Left", Modifier.size(200.dp, 100.dp))
            // With an explicit description, only the accessibility label changes; the visible text
            // stays the same.
            Text16Left("Text16Left", contentDescription = "Eg .") // custom contentDescription
            Text16Left("Text16Left", textColor = HoneycombTheme.colors.textAlt) // custom textColor
            Text16Left("Text16Left", textColor = HoneycombTheme.colors.link)
            // The WithColor variants are defined elsewhere and take their colour through a
            // parameter named color, not textColor.
            Text16LeftWithColor("Text16LeftWithColor")
            Text16LeftWithColor("Text16LeftWithColor", Modifier.padding(0.dp))
            Text16LeftWithColor("Text16LeftWithColor", Modifier.width(200.dp))
            Text16LeftWithColor("Text16LeftWithColor", Modifier.size(200.dp, 100.dp))
            Text16LeftWithColor(
                "Text16LeftWithColor",
                contentDescription = "Eg ."
            ) // custom contentDescription
            // The displayed text reads Text16Action, but the call is a WithColor variant with the
            // alt colour.
            Text16LeftWithColor("Text16Action", color = HoneycombTheme.colors.textAlt) // custom color
            Text16LeftWithColor("Text16Action", color = HoneycombTheme.colors.link) // custom color
        }
    }
}

/**
 * These previews have the same group and background pairing as the left example, here for centred
 * text.
 */
@Preview("Light theme", group = "Text16CenterExample", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Dark theme", group = "Text16CenterExample", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun Text16CenterExample() {
    HoneycombTheme {
        Column {
            Text16Center("Text16Center")
            Text16Center("Text16Center") // default modifier
            Text16Center("Text16Center", Modifier.padding(0.dp))
            Text16Center("Text16Center", Modifier.width(200.dp))
            Text16Center("Text16Center", Modifier.size(200.dp, 100.dp))
            Text16Center("Text16Center", contentDescription = "Eg .") // custom contentDescription
            Text16Center("Text16Center", textColor = HoneycombTheme.colors.textAlt) // custom textColor
            Text16Center("Text16Center", textColor = HoneycombTheme.colors.link) // custom textColor
            Text16CenterWithColor("Text16CenterWithColor")
            Text16CenterWithColor("Text16CenterWithColor", Modifier.padding(0.dp))
            Text16CenterWithColor("Text16CenterWithColor", Modifier.width(200.dp))
            Text16CenterWithColor("Text16CenterWithColor", Modifier.size(200.dp, 100.dp))
            // This repeats the default-modifier case already shown at the start of the WithColor
            // block.
            Text16CenterWithColor("Text16CenterWithColor") // default modifier
            Text16CenterWithColor(
                "Text16CenterWithColor",
                contentDescription = "Eg ."
            ) // custom contentDescription
            Text16CenterWithColor("Text16Action", color = HoneycombTheme.colors.textAlt) // custom color
            Text16CenterWithColor("Text16Action", color = HoneycombTheme.colors.link) // custom color
        }
    }
}

/**
 * These previews have the same group and background pairing as the left example, here for
 * right-aligned text.
 */
@Preview("Light theme", group = "Text16RightExample", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Dark theme", group = "Text16RightExample", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun Text16RightExample() {
    HoneycombTheme {
        Column {
            Text16Right("Text16Right")
            Text16Right("Text16Right") // default modifier
            Text16Right("Text16Right", Modifier.padding(0.dp))
            Text16Right("Text16Right", Modifier.width(200.dp))
            Text16Right("Text16Right", Modifier.size(200.dp, 100.dp))
            Text16Right("Text16Right", contentDescription = "Eg .") // custom contentDescription
            Text16Right("Text16Right", textColor = HoneycombTheme.colors.textAlt) // custom textColor
            Text16Right("Text16Right", textColor = HoneycombTheme.colors.link) // custom textColor
            // Unlike the other examples, this block starts its WithColor rows directly with the
            // default-modifier case.
            Text16RightWithColor("Text16RightWithColor") // default modifier
            Text16RightWithColor("Text16RightWithColor", Modifier.padding(0.dp))
            Text16RightWithColor("Text16RightWithColor", Modifier.width(200.dp))
            Text16RightWithColor("Text16RightWithColor", Modifier.size(200.dp, 100.dp))
            Text16RightWithColor(
                "Text16RightWithColor",
                contentDescription = "Eg ."
            ) // custom contentDescription
            Text16RightWithColor("Text16Action", color = HoneycombTheme.colors.textAlt) // custom color
            Text16RightWithColor("Text16Action", color = HoneycombTheme.colors.link) // custom color
        }
    }
}
