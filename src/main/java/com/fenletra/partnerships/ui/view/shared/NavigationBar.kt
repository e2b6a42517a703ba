/*
 * Draws a Material top app bar styled with the Honeycomb theme, with a centred title and a back
 * arrow that calls the caller's onBackClick.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Background and elevation default to the theme background and
 * AppBarDefaults.BottomAppBarElevation, and contentDescription is passed straight through to the
 * title text.
 */
@Composable
fun NavigationBar(
    title: String,
    onBackClick: () -> Unit,
    containerColor: Color = HoneycombTheme.colors.background,
    elevation: Dp = AppBarDefaults.BottomAppBarElevation,
    contentDescription: String? = null
) {
    // The theme text colour becomes the bar's content colour, which TopAppBar provides to its
    // slots, so the back arrow takes this colour without its own tint.
    val contentColor: Color = HoneycombTheme.colors.text

    // The test tags navBar and navBarTitle let UI tests find the bar and its title separately.
    TopAppBar(
        title = {
            Text16EmphasisCenter(
                modifier = Modifier.testTag("navBarTitle"),
                value = title,
                contentDescription = contentDescription
            )
        },
        modifier = Modifier.testTag("navBar"),
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        },
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = elevation
    )
}
