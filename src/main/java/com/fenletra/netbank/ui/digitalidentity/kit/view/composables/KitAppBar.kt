/*
 * Draws a Material 3 top app bar inside a Surface, with the given title, a navigation button and
 * colours taken from the Honeycomb theme. Nothing is kept between calls: every tap on the
 * navigation button goes straight to the caller's onNavigationClicked lambda.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.digitalidentity.R

/**
 * With every default left in place, the bar shows an empty title and a back arrow.
 * onNavigationClicked is the only argument a caller must pass.
 */
@Composable
fun KitAppBar(
    title: String = "",
    navigationIcon: ImageVector = Icons.AutoMirrored.Default.ArrowBack,
    isNavigationIcon: Boolean = true,
    onNavigationClicked: () -> Unit,
) {
    Surface {
        TopAppBar(
            title = { Text20EmphasisLeft(title) },
            navigationIcon = {
                IconButton(onClick = onNavigationClicked) {
                    // The content description always comes from the navigate_back string, whatever
                    // icon is passed in. Only the alpha changes, so a hidden icon still sits
                    // inside its IconButton, still takes taps and still calls onNavigationClicked.
                    Icon(
                        imageVector = navigationIcon,
                        contentDescription = stringResource(R.string.navigate_back),
                        // The icon stays in place but is invisible when not wanted
                        modifier = Modifier.alpha(if (isNavigationIcon) 1f else 0f)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = HoneycombTheme.colors.background,
                navigationIconContentColor = HoneycombTheme.colors.icon,
                titleContentColor = HoneycombTheme.colors.text
            )
        )
    }
}
