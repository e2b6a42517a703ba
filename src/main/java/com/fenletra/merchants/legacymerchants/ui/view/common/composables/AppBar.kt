/*
 * Renders a Material 3 top app bar with a title and a navigation slot filled by an
 * AppBarNavigationActionType. It also defines the back-arrow and close icon buttons that the type
 * chooses between. The bar gets a test tag and a shadow at the given elevation, and takes every
 * color from HoneycombTheme.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    navigationType: AppBarNavigationActionType,
    title: String,
    elevation: Dp = MerchantAppBarConfiguration.TopAppBarDefaultElevation // merchant default
) {
    // Elevation is drawn with a shadow modifier rather than a TopAppBar parameter, so the depth
    // comes only from the elevation argument.
    TopAppBar(
        modifier = modifier
            .testTag("APP_BAR")
            .shadow(elevation),
        title = { Text16Left(title) },
        navigationIcon = { navigationType.Button() },
        expandedHeight = TopAppBarDefaults.TopAppBarExpandedHeight,
        colors = TopAppBarDefaults.topAppBarColors(
            HoneycombTheme.colors.background,
            HoneycombTheme.colors.background,
            HoneycombTheme.colors.icon,
            HoneycombTheme.colors.text,
            HoneycombTheme.colors.icon
        )
    )
}

@Composable
internal fun NavigateUpButton(navigateUp: () -> Unit) {
    // The contentDescription below is the label screen readers announce for the button.
    IconButton(onClick = navigateUp) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}

@Composable
internal fun NavigateCloseButton(onClose: () -> Unit) {
    IconButton(onClick = onClose) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close"
        )
    }
}
