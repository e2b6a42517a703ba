/*
 * Renders a row of text tabs over a bottom divider. Up to three titles get a fixed row, and more
 * titles get a horizontally scrollable row. TabBar wraps the row in a Box with the surface
 * background. Both row variants use a transparent container, the same content color and a thin
 * indicator, and both hand tab creation to Tabs, which reports clicks by index. Selection is
 * hoisted: nothing here changes selectedTabIndex, so the caller must update it from onClick.
 */
package com.fenletra.lumen.tabs

import kotlinx.collections.immutable.ImmutableList
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * [TabBar] is a Composable that show a default fixed [TabRow] for a list of [String] tabs
 * if up to 3 tabs or a scrollable [TabRow] if its more than 3 tabs
 * with default [Tab] and handle tab navigation.
 *
 * @param selectedTabIndex index of the current tab
 * @param titles list of strings that is label for each tab
 * @param onClick the callback to be invoked when this tab is clicked
 */
@Composable
fun TabBar(
    selectedTabIndex: Int,
    titles: ImmutableList<String>,
    onClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(LumenTheme.colors.surfaceDefault)
    ) {
        // The divider is placed first and aligned to the bottom, so the tab row drawn after it in
        // the Box sits on top. Each row passes divider = {} so only this one line appears.
        Divider(modifier = Modifier.align(Alignment.BottomCenter))

        when {
            // For example, three titles take the fixed branch and four titles take the scrollable
            // one.
            titles.size > FixedTabsLimit -> {
                // An edgePadding of 0.dp keeps the first tab flush with the start edge instead of
                // inset.
                SecondaryScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    edgePadding = 0.dp,
                    containerColor = Color.Transparent,
                    contentColor = LumenTheme.colors.onSurfaceDefault,
                    divider = {},
                    tabs = { Tabs(titles, selectedTabIndex, onClick) },
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(selectedTabIndex),
                            height = LumenTheme.dimensions.strokeWeight025,
                            color = LumenTheme.colors.borderDefault,
                        )
                    },
                )
            }

            else -> {
                // Setting matchContentSize to false makes the indicator span the whole tab width
                // rather than only its text.
                SecondaryTabRow(
                    selectedTabIndex = selectedTabIndex,
                    containerColor = Color.Transparent,
                    contentColor = LumenTheme.colors.onSurfaceDefault,
                    divider = {},
                    tabs = { Tabs(titles, selectedTabIndex, onClick) },
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(selectedTabIndex, matchContentSize = false),
                            height = LumenTheme.dimensions.strokeWeight025,
                            color = LumenTheme.colors.borderDefault,
                        )
                    },
                )
            }
        }
    }
}

@Previews
@Composable
fun TabBarFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun TabBarBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * The Scaffold padding is left unused, so the bar draws at the very top; the suppression covers
 * that.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun PreviewContent() {
    // Four titles exceed FixedTabsLimit, so both previews show the scrollable row.
    Scaffold { paddingValues ->
        TabBar(
            selectedTabIndex = 0,
            titles = persistentListOf(
                "All tabs",
                "Purchases - Can wrap onto a second line.",
                "Transactions - Can wrap onto a second line.",
                "Fees - Can wrap onto a second line.",
            ),
            onClick = {},
        )
    }
}

@Composable
private fun Tabs(
    tabs: ImmutableList<String>,
    selectedTabIndex: Int,
    onClick: (index: Int) -> Unit,
) {
    // Each tab's index is its title's list position, so onClick reports the same index the caller
    // passes back as selectedTabIndex.
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = index == selectedTabIndex,
            onClick = { onClick(index) },
            title = title,
        )
    }
}

/**
 * The largest title count that still gets the fixed row.
 */
private const val FixedTabsLimit = 3
