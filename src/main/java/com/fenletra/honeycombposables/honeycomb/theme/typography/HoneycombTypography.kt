/*
 * Builds a Material Typography for the Honeycomb theme. It copies each of the thirteen text styles
 * from whatever MaterialTheme.typography is current where it is called, then sets the
 * CBABeaconSans font family and zero letter spacing. Sizes, weights and line heights are kept from
 * that enclosing theme. Because it reads the ambient theme, it has to run inside composition, and
 * its result depends on which theme wraps the caller. A preview then renders each style name in
 * its own style.
 */
package com.fenletra.honeycombposables.honeycomb.theme.typography

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans

/**
 * Honeycomb theme typography implementation: the current Material text styles
 * set in CBA Beacon Sans with no letter spacing.
 */
@Composable
internal fun honeycombTypography(): Typography {
    // Each copy overrides only fontFamily and letterSpacing. Any style left out of this
    // constructor call would take Typography's built-in default rather than the ambient style, so
    // all thirteen are passed.
    return Typography(
        h1 = MaterialTheme.typography.h1.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        h2 = MaterialTheme.typography.h2.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        h3 = MaterialTheme.typography.h3.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        h4 = MaterialTheme.typography.h4.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        h5 = MaterialTheme.typography.h5.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        h6 = MaterialTheme.typography.h6.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        subtitle1 = MaterialTheme.typography.subtitle1.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        subtitle2 = MaterialTheme.typography.subtitle2.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        body1 = MaterialTheme.typography.body1.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        body2 = MaterialTheme.typography.body2.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        button = MaterialTheme.typography.button.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        caption = MaterialTheme.typography.caption.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
        overline = MaterialTheme.typography.overline.copy(
            fontFamily = CBABeaconSans,
            letterSpacing = 0.sp
        ),
    )
}

// Lists every Material text style with its own name as sample text.
@Preview
@Composable
private fun Preview() {
    // MaterialTheme gets no typography argument here, so the rows render the library's default
    // Typography rather than the result of honeycombTypography.
    MaterialTheme {
        // Surface supplies a background and a content color, so the text has a readable color in
        // the preview.
        Surface {
            // Column stacks the rows in the order they are declared, one text style per row.
            Column {
                Text(text = "h1", style = MaterialTheme.typography.h1)
                Text(text = "h2", style = MaterialTheme.typography.h2)
                Text(text = "h3", style = MaterialTheme.typography.h3)
                Text(text = "h4", style = MaterialTheme.typography.h4)
                Text(text = "h5", style = MaterialTheme.typography.h5)
                Text(text = "h6", style = MaterialTheme.typography.h6)
                Text(text = "subtitle1", style = MaterialTheme.typography.subtitle1)
                Text(text = "subtitle2", style = MaterialTheme.typography.subtitle2)
                Text(text = "body1", style = MaterialTheme.typography.body1)
                Text(text = "body2", style = MaterialTheme.typography.body2)
                Text(text = "button", style = MaterialTheme.typography.button)
                Text(text = "caption", style = MaterialTheme.typography.caption)
                // overline is the last of the thirteen styles, following the same order as the
                // Typography parameters above.
                Text(text = "overline", style = MaterialTheme.typography.overline)
            }
        }
    }
}
