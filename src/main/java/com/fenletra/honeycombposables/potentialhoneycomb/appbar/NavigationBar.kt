package com.fenletra.honeycombposables.potentialhoneycomb.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * This component displays a title and a back button with given text.
 *
 *
 * @param modifier Modifier for styling.
 * @param title Toolbar Title.
 * @param content Actions shown at the end of the bar.
 * @param navigateBack Function to execute after press back icon.
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable (RowScope.() -> Unit) = {},
    navigateBack: () -> Unit,
) {
    // Title, back icon and action icons all take their colors from HoneycombTheme, so the bar
    // follows theme changes without extra parameters.
    TopAppBar(
        title = { Text20Left(value = title, modifier = Modifier.testTag("toolBarTitle")) },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = navigateBack
            ) {
                // The auto-mirrored arrow flips in right-to-left layouts, so the back icon points
                // the correct way there.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = HoneycombTheme.colors.icon
                )
            }
        },
        actions = content,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            actionIconContentColor = HoneycombTheme.colors.icon
        )
    )
}
