/*
 * Draws a top app bar on a Surface, with a title and a leading navigation button that passes its
 * clicks to the caller's callback. The bar's container takes the theme's default surface color,
 * and a preview renders the bar with its defaults.
 */
package com.fenletra.consent.ui.view.composables.common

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack

import com.fenletra.consent.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ConsentAppBar(
    title: String = "",
    navigationIcon: ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
    isNavigationIcon: Boolean = true,
    onNavigationClicked: () -> Unit,
) {
    Surface {
        TopAppBar(
            title = {
                Text20EmphasisLeft(title)
            },
            navigationIcon = {
                IconButton(onClick = onNavigationClicked) {
                    // When isNavigationIcon is false, the icon is only made fully transparent, so
                    // the IconButton still takes up space and still calls onNavigationClicked when
                    // tapped.
                    Icon(
                        navigationIcon,
                        contentDescription = stringResource(id = R.string.consent_navigate_back),
                        modifier = Modifier.alpha(if (isNavigationIcon) 1f else 0f)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LumenTheme.colors.surfaceDefault
            )
        )
    }
}

@Previews
@Composable
fun PreviewHeader() {
    // The preview relies on the empty default title and the back arrow, so only the icon is
    // visible.
    ConsentAppBar(
        onNavigationClicked = {}
    )
}
