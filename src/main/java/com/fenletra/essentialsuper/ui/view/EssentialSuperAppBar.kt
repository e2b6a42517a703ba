/*
 * Draws a themed top app bar. The parameters set its title, its shadow depth and its navigation
 * button. A preview renders it inside HoneycombTheme. The caller supplies the click handler, and
 * the bar keeps no state of its own.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The title and the navigation button carry test tags for UI tests. When navIcon.icon is null, no
 * button is drawn, so onNavigationClicked can never fire.
 */
@Composable
fun EssentialSuperAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    elevated: Boolean = true,
    navIcon: NavIcon = NavIcon.BACK,
    onNavigationClicked: () -> Unit,
) {
    // When elevated is true this uses the shadow2 dimension, otherwise shadow0. Modifier.shadow
    // then applies it on top of the caller's modifier.
    val elevationDp = dimensionResource(id = if (elevated) R.dimen.shadow2 else R.dimen.shadow0)

    TopAppBar(
        modifier = modifier.shadow(elevationDp),
        title = {
            Text20Left(title, modifier = Modifier.testTag("essentialSuperAppBarTitle"))
        },
        navigationIcon = {
            navIcon.icon?.let { icon ->
                IconButton(
                    modifier = Modifier.testTag("essentialSuperAppBarNavigationIcon"),
                    onClick = onNavigationClicked,
                    content = {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = navIcon.contentDescription,
                            tint = HoneycombTheme.colors.icon,
                        )
                    }
                )
            }
        }
    )
}

@Composable
@Preview
private fun EssentialSuperAppBar1Preview() {
    // The icon tint reads HoneycombTheme.colors.icon, so the preview needs this theme wrapper.
    HoneycombTheme {
        EssentialSuperAppBar(
            navIcon = NavIcon.BACK,
            title = "Essential Super",
            onNavigationClicked = { },
        )
    }
}
