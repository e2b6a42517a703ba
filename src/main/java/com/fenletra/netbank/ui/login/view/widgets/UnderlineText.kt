/*
 * Draws centred, underlined 14sp text in the theme's text colour and the CBABeaconSans font. Its
 * accessibility description defaults to the displayed text itself.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * These style values sit at file level, so each composition reuses them instead of rebuilding
 * them.
 */
private val letterSpacing = 0.5.sp
private val fontSize = 14.sp

@Composable
fun UnderlineText(
    modifier: Modifier = Modifier,
    value: String,
    contentDescription: String? = value
) {
    Text(
        text = value,
        modifier = modifier.semantics(mergeDescendants = false) {
            // When contentDescription is null the description is left unset, so only the text's
            // own semantics remain; by default it reuses value.
            contentDescription?.let { this.contentDescription = it }
        },
        style = TextStyle(
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            fontWeight = FontWeight.Normal,
            fontFamily = CBABeaconSans,
            color = HoneycombTheme.colors.text,
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
        )
    )
}
