/*
 * Builds a 16sp TextStyle in the CBABeaconSans family, with colour defaulting to the Honeycomb
 * theme's text colour and weight defaulting to normal, both overridable.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun textStyle16(
    color: Color = HoneycombTheme.colors.text,
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle {
    return TextStyle(
        color = color,
        fontSize = 16.sp,
        fontWeight = fontWeight,
        fontFamily = CBABeaconSans
    )
}
