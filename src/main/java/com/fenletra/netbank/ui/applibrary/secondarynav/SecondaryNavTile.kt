/*
 * Renders a tile of apps. It shows a centred spinner while the container state is loading, and
 * once loaded it hands the app list to either a list or a grid layout. SecondaryNavTile picks the
 * content by state, and SecondaryNavTileApps then picks the layout from the device font scale and
 * screen width. All three click callbacks pass through unchanged to whichever layout is chosen.
 * Two previews render each state inside the app theme.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.applibrary.App

/**
 * Width in dp below which SecondaryNavTileApps falls back to the list layout; for example, a 411
 * dp screen gets the grid and a 320 dp screen gets the list.
 */
private const val SCREEN_WIDTH_THRESHOLD = 360 // considered small if dp < 360
/**
 * Font scale above which the list is used whatever the width; the test is strict, so a scale of
 * exactly 1.7 still goes on to the width check, while 2.0 goes straight to the list.
 */
private const val LARGE_FONTSCALE_THRESHOLD = 1.7

/**
 * Loaded forwards its apps and the caller's modifier to the layout chooser; Loading shows the
 * spinner placeholder, which does not receive the caller's modifier.
 */
@Composable
fun SecondaryNavTile(
    modifier: Modifier = Modifier,
    state: ContainerState,
    onAppClick: (App, String, String) -> Unit,
    onApplyForProductsClick: () -> Unit,
    onViewAllClick: () -> Unit
) {
    when (state) {
        is ContainerState.Loaded ->
            SecondaryNavTileApps(
                modifier = modifier,
                apps = state.apps,
                onAppClick = onAppClick,
                onApplyForProductsClick = onApplyForProductsClick,
                onViewAllClick = onViewAllClick
            )
        ContainerState.Loading ->
            LoadingState()
    }
}

@Composable
fun LoadingState() {
    // Fills the width and keeps a minimum height of 256 dp while loading, with the spinner centred
    // inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(256.dp)
    ) {
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
fun SecondaryNavTileApps(
    modifier: Modifier = Modifier,
    apps: List<App>,
    onAppClick: (App, String, String) -> Unit,
    onApplyForProductsClick: () -> Unit,
    onViewAllClick: () -> Unit
) {
    // Display container in grid or list based on
    // - the available screen width (dp) and
    // - if the font scale of the device is too big
    // e.g. font scale can be higher for case like (Accessibility mode: Large, Huge)
    BoxWithConstraints {
        val configuration = LocalConfiguration.current
        // The width is the screen's width in dp, not the constraints of this box, so the choice
        // follows the whole window. For example, 1080 px at density 3.0 gives 360 dp, which is not
        // below the threshold and gets the grid.
        val screenWidthDp = configuration.screenWidthDp

        // Font scale is checked before width, so a large font forces the list even on a wide
        // screen; for example, scale 2.0 at 411 dp gives the list.
        when {
            configuration.fontScale > LARGE_FONTSCALE_THRESHOLD -> {
                SecondaryNavTileAppsList(
                    modifier = modifier,
                    apps = apps,
                    onAppClick = onAppClick,
                    onApplyForProductsClick = onApplyForProductsClick,
                    onViewAllClick = onViewAllClick
                )
            }
            // Reached only when the font scale is at most 1.7; for example, scale 1.0 at 320 dp
            // gives the list, and scale 1.0 at 411 dp falls through to the grid.
            screenWidthDp < SCREEN_WIDTH_THRESHOLD -> {
                SecondaryNavTileAppsList(
                    modifier = modifier,
                    apps = apps,
                    onAppClick = onAppClick,
                    onApplyForProductsClick = onApplyForProductsClick,
                    onViewAllClick = onViewAllClick
                )
            }
            else -> {
                // The grid is chosen only when the font scale is at most 1.7 and the width is at
                // least 360 dp.
                SecondaryNavTileAppsGrid(
                    modifier = modifier,
                    apps = apps,
                    onAppClick = onAppClick,
                    onApplyForProductsClick = onApplyForProductsClick,
                    onViewAllClick = onViewAllClick
                )
            }
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    device = Devices.PHONE
)
/**
 * Renders only the loading placeholder inside FenletraTheme on a phone-sized canvas with a
 * background.
 */
private fun PreviewSecondaryNavTileLoadingState() {
    FenletraTheme {
        LoadingState()
    }
}

@Composable
@Preview(
    showBackground = true,
    device = Devices.PHONE
)
/**
 * Four sample apps with empty local keys and links feed the loaded state, and the list is passed
 * through SecondaryNavTile. This way the preview runs the same state dispatch and layout choice as
 * real callers.
 */
private fun PreviewSecondaryNavTileLoadedState() {
    val previewApps = listOf(
        App(
            id = "a4",
            title = "Pay Anyone",
            pictogramLocalKey = "",
            pictogramLightUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            pictogramDarkUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            link = ""
        ),
        App(
            id = "a5",
            title = "Pay to Mobile",
            pictogramLocalKey = "",
            pictogramLightUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            pictogramDarkUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            link = ""
        ),
        App(
            id = "a6",
            title = "Pay to BPAY®",
            pictogramLocalKey = "",
            pictogramLightUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            pictogramDarkUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            link = ""
        ),
        App(
            id = "a7",
            title = "Scheduled PayID payments",
            pictogramLocalKey = "",
            pictogramLightUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            pictogramDarkUrl = "baycu-SKteuZCQOEHrDrDbJDrh7utJO3cp1tSUi79-h6E33XP8",
            link = ""
        )
    )
    FenletraTheme {
        // The background colour comes from the theme's colour scheme, plus a 24 dp top padding,
        // and all callbacks are no-ops.
        SecondaryNavTile(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(top = 24.dp),
            state = ContainerState.Loaded(previewApps),
            onAppClick = { _, _, _ -> },
            onApplyForProductsClick = {},
            onViewAllClick = {}
        )
    }
}
