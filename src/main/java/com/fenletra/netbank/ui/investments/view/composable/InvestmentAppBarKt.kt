/*
 * Draws a themed top app bar with a single-line bold title and an optional navigation button for
 * the investment screens. InvestmentAppBar hands the title to the private TitleText and builds the
 * navigation slot from the NavIcon's drawable. Both pieces carry the test tag constants so tests
 * can find them. The colours come from HoneycombTheme, so callers must be composed inside that
 * theme, as the two previews are.
 */
package com.fenletra.netbank.ui.investments.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Test tags for the navigation button and the title node; tests that look these nodes up by tag
 * depend on the exact strings.
 */
const val INVESTMENT_APP_BAR_ICON_TEST_TAG = "investmentAppBarNavigationIcon"
const val INVESTMENT_APP_BAR_TEST_TAG = "investmentAppBarTitle"

/**
 * The title defaults to empty and navIcon defaults to BACK. When elevated is true the bar uses the
 * standard TopAppBar elevation; when false it uses 0.dp, which gives a flat bar.
 */
@Composable
fun InvestmentAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    elevated: Boolean = true,
    navIcon: NavIcon = NavIcon.BACK,
    onNavigationClicked: () -> Unit
) {
    TopAppBar(
        title = { TitleText(Modifier.testTag(INVESTMENT_APP_BAR_TEST_TAG), title) },
        modifier = modifier,
        navigationIcon = {
            // The navigation button is only shown when the nav icon has a drawable
            val icon = navIcon.icon
            if (icon != null) {
                // The click callback is attached only here, so when navIcon.icon is null nothing
                // on this bar ever calls onNavigationClicked.
                IconButton(
                    onClick = onNavigationClicked,
                    modifier = Modifier.testTag(INVESTMENT_APP_BAR_ICON_TEST_TAG),
                    content = {
                        Icon(
                            painter = painterResource(
                                icon
                            ),
                            contentDescription = navIcon.contentDescription,
                            tint = HoneycombTheme.colors.icon
                        )
                    }
                )
            }
        },
        backgroundColor = HoneycombTheme.colors.background,
        contentColor = HoneycombTheme.colors.text,
        elevation = if (elevated) AppBarDefaults.TopAppBarElevation else 0.dp
    )
}

/**
 * Shows a short title with elevated set to false, which previews the flat 0.dp bar.
 */
@Preview("InvestmentAppBar")
@Composable
private fun InvestmentAppBar1Preview() {
    HoneycombTheme {
        Column(modifier = Modifier.background(HoneycombTheme.colors.background).fillMaxWidth()) {
            InvestmentAppBar(
                title = "AppBar Title",
                elevated = false,
                onNavigationClicked = {}
            )
        }
    }
}

/**
 * Shows a title too long for one line, which previews the ellipsis truncation from TitleText.
 */
@Preview("InvestmentAppBar")
@Composable
private fun InvestmentAppBar2Preview() {
    HoneycombTheme {
        Column(modifier = Modifier.background(HoneycombTheme.colors.background).fillMaxWidth()) {
            InvestmentAppBar(
                title = "This is a really really really long app bar title",
                onNavigationClicked = {}
            )
        }
    }
}

@Composable
private fun TitleText(modifier: Modifier = Modifier, title: String) {
    // maxLines = 1 with Ellipsis cuts long titles visually. The semantics block sets
    // contentDescription to the whole title, so accessibility services still get the full string.
    // mergeDescendants = false keeps this text as its own semantics node.
    Text(
        text = title,
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = title
        },
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = HoneycombTheme.colors.text,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CBABeaconSans
        )
    )
}
