/*
 * Draws a screen's top bar: a Material 3 app bar with a title and a single navigation button,
 * followed by a divider. The caller's enum choice picks both the button's icon and its spoken
 * description. Colors come from the Honeycomb theme.
 */
package com.fenletra.businesscashflow.ui.utils.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R

/**
 * navigationIcon changes only the look and description of the button; the click always calls
 * navigateBack, for BACK and CLOSE alike.
 */
@Composable
fun TopAppBar(
    title: String,
    navigationIcon: TopAppBarNavigationIcon,
    navigateBack: () -> Unit,
) {
    // Column stacks the bar and the divider so the line sits directly under the bar.
    Column {
        // This resolves to the imported Material 3 TopAppBar, not to this function, because a
        // composable title lambda and colors fit only that signature.
        TopAppBar(
            title = { Text20Left(title) },
            navigationIcon = {
                IconButton(
                    onClick = { navigateBack() },
                ) {
                    // Both when blocks here are exhaustive over TopAppBarNavigationIcon, so a new
                    // constant won't compile until it gets an icon and a string.
                    Icon(
                        imageVector = when (navigationIcon) {
                            TopAppBarNavigationIcon.BACK -> Icons.AutoMirrored.Filled.ArrowBack
                            TopAppBarNavigationIcon.CLOSE -> Icons.Filled.Close
                        },
                        contentDescription = stringResource(
                            id = when (navigationIcon) {
                                TopAppBarNavigationIcon.BACK -> R.string.navigate_up
                                TopAppBarNavigationIcon.CLOSE -> R.string.navigate_close
                            }
                        ),
                        tint = HoneycombTheme.colors.icon
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = HoneycombTheme.colors.background,
                titleContentColor = HoneycombTheme.colors.text
            ),
        )
        Divider()
    }
}
