/*
 * Draws the top app bar for insurance screens, with a left-aligned title, an optional navigation
 * button and a shadow beneath it. The NavIcon value supplies the button's drawable and content
 * description, the Honeycomb theme supplies its tint, and the caller supplies the click handler.
 */
package com.fenletra.netbank.ui.insurance.view.composable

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
 * When icon.icon is null, no button is drawn, so onNavigationClicked can never be called.
 */
@Composable
fun InsuranceAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    showShadow: Boolean = true,
    icon: NavIcon = NavIcon.BACK,
    onNavigationClicked: () -> Unit
) {
    // With showShadow false, the shadow modifier stays in place and uses the shadow0 dimension
    // instead.
    val shadowStrength = dimensionResource(if (showShadow) R.dimen.shadow2 else R.dimen.shadow0)

    // Because clip is false, the bar's content is not clipped to the shadow's shape. The test tags
    // let UI tests find the title and the button.
    TopAppBar(
        title = { Text20Left(title, modifier = Modifier.testTag("insuranceAppBarTitle")) },
        modifier = modifier.shadow(elevation = shadowStrength, clip = false),
        navigationIcon = {
            icon.icon?.let { iconResource ->
                IconButton(
                    onClick = onNavigationClicked, modifier = Modifier.testTag("insuranceAppBarNavigationIcon")
                ) {
                    Icon(
                        painter = painterResource(id = iconResource),
                        contentDescription = icon.contentDescription,
                        tint = HoneycombTheme.colors.icon
                    )
                }
            }
        },
    )
}

@Preview
@Composable
private fun InsuranceAppBar1Preview() {
    HoneycombTheme {
        // The preview keeps every default: an empty title, the back icon, the shadow on, and a
        // click handler that does nothing.
        InsuranceAppBar {

        }
    }
}
