/*
 * Draws a top app bar showing the given title, with a back-arrow button that calls navigateUp when
 * tapped. Focus goes to that button once, when the bar first appears. The background comes from
 * the color argument; the title and icon use the theme's text color.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun AppBar(navigateUp: () -> Unit, color: Color, title: String) {
    // remember keeps one FocusRequester across recompositions, so the one attached to the button
    // is the one the effect asks for focus.
    val requester = remember { FocusRequester() }
    // The effect is keyed on Unit, so it runs once when the bar enters composition. Later
    // recompositions do not move focus back to the button.
    LaunchedEffect(Unit) { requester.requestFocus() }
    TopAppBar(
        title = {
            Text16Left(title)
        },
        navigationIcon = {
            IconButton(
                onClick = navigateUp,
                modifier = Modifier
                    .focusRequester(requester)
                    .focusable(),
                content = {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        tint = HoneycombTheme.colors.text,
                        contentDescription = "Back"
                    )
                }
            )
        },
        backgroundColor = color,
        contentColor = HoneycombTheme.colors.text,
    )
}
