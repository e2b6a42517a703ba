/*
 * Displays a string as Compose Text with a chosen alignment and style, and builds a set of preset
 * TextStyles. TextCenter, TextLeft and TextRight pass everything through to BaseTextField and
 * differ only in the TextAlign they give it. Each preset fixes a font size and the CBABeaconSans
 * family. Its colour defaults to HoneycombTheme.colors.text, which is why the presets are
 * @Composable.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The modifier comes first and has a default, so callers that omit it must name the later
 * arguments. TextAlign.Left is absolute, so text stays left-aligned even in right-to-left layouts.
 */
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    value: String,
    contentDescription: String?,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Left,
) {
    Text(
        text = value,
        modifier = modifier.semantics {
            // The description is set only when it is non-null. For null, the semantics block adds
            // nothing and the node keeps only what Text itself reports.
            contentDescription?.let { this.contentDescription = it }
        },
        textAlign = textAlign,
        style = textStyle
    )
}

@Composable
fun TextCenter(
    modifier: Modifier = Modifier,
    value: String,
    contentDescription: String?,
    textStyle: TextStyle
) {
    // Arguments are passed by position, so they must keep the order of BaseTextField's parameters.
    BaseTextField(modifier, value, contentDescription, textStyle, TextAlign.Center)
}

@Composable
fun TextLeft(
    modifier: Modifier = Modifier,
    value: String,
    contentDescription: String?,
    textStyle: TextStyle
) {
    BaseTextField(modifier, value, contentDescription, textStyle, TextAlign.Left)
}

@Composable
fun TextRight(
    modifier: Modifier = Modifier,
    value: String,
    contentDescription: String?,
    textStyle: TextStyle
) {
    BaseTextField(modifier, value, contentDescription, textStyle, TextAlign.Right)
}

/**
 * Each call builds a new TextStyle. For example, textStyle12() yields 12 sp, Normal weight, in the
 * theme text colour.
 */
@Composable
fun textStyle12(color: Color = HoneycombTheme.colors.text,
                fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = fontWeight,
                    fontFamily = CBABeaconSans
                )

/**
 * The colour is passed through unchanged and the weight is fixed to Bold at the same 12 sp size.
 */
@Composable
fun textStyle12Emphasis(color: Color = HoneycombTheme.colors.text) =  textStyle12(color, FontWeight.Bold)


/**
 * This is the same pattern as textStyle12 at 14 sp.
 */
@Composable
fun textStyle14(color: Color = HoneycombTheme.colors.text,
                                 fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = fontWeight,
                    fontFamily = CBABeaconSans
                )
@Composable
fun textStyle14Emphasis(color: Color = HoneycombTheme.colors.text) =   textStyle14(color, FontWeight.Bold)

/**
 * This uses Medium weight (W500), which sits between the Normal default and Bold.
 */
@Composable
fun textStyle14Medium(color: Color = HoneycombTheme.colors.text) =  textStyle14(color, FontWeight.Medium)


/**
 * This is the same pattern at 16 sp, and its Emphasis variant below swaps in Bold.
 */
@Composable
fun textStyle16(color: Color = HoneycombTheme.colors.text,
                fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
    color = color,
    fontSize = 16.sp,
    fontWeight = fontWeight,
    fontFamily = CBABeaconSans
)

@Composable
fun textStyle16Emphasis(color: Color = HoneycombTheme.colors.text) = textStyle16(color, FontWeight.Bold)

/**
 * This is the same pattern at 20 sp.
 */
@Composable
fun textStyle20(color: Color = HoneycombTheme.colors.text,
                               fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
                                color = color,
                                fontSize = 20.sp,
                                fontWeight = fontWeight,
                                fontFamily = CBABeaconSans
                            )

@Composable
fun textStyle20Emphasis(color: Color = HoneycombTheme.colors.text) = textStyle20(color, FontWeight.Bold)

/**
 * This is the same pattern at 24 sp.
 */
@Composable
fun textStyle24(color: Color = HoneycombTheme.colors.text,
                               fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
                                color = color,
                                fontSize = 24.sp,
                                fontWeight = fontWeight,
                                fontFamily = CBABeaconSans
                            )

@Composable
fun textStyle24Emphasis(color: Color = HoneycombTheme.colors.text) =  textStyle24(color, FontWeight.Bold)

/**
 * This is the largest preset at 32 sp, and its Emphasis variant below uses Bold.
 */
@Composable
fun textStyle32(color: Color = HoneycombTheme.colors.text,
                               fontWeight: FontWeight = FontWeight.Normal ) =  TextStyle(
                                color = color,
                                fontSize = 32.sp,
                                fontWeight = fontWeight,
                                fontFamily = CBABeaconSans
                            )

@Composable
fun textStyle32Emphasis(color: Color = HoneycombTheme.colors.text) =  textStyle32(color, FontWeight.Bold)
