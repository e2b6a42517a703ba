/*
 * Renders a Screen as a large top app bar titled with its title above a scrolling list of its
 * components, each drawn by TravelHubHomeListViewItem. The back click goes to onNavigateBack, and
 * every item's button clicks are forwarded unchanged to onButtonClicked.
 */
package com.fenletra.travelhubhome.ui.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.travelhubhome.ui.model.ActionItems
import com.fenletra.travelhubhome.ui.model.Screen

/**
 * Displays a list of components with a large top app bar with a back button and title.
 */
@Composable
internal fun TravelHubHomeScreen(
    viewItem: Screen,
    onNavigateBack: () -> Unit,
    onButtonClicked: (action: ActionItems) -> Unit = {},
) {
    // The padding values the scaffold passes to pageContent are applied before fillMaxSize, so the
    // list fills only the area the scaffold leaves for content.
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag(
            "homeAppBar",
        ),
        title = viewItem.title,
        onBackClicked = onNavigateBack,
        pageContent = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(
                        paddingValues = paddingValues,
                    )
                    .fillMaxSize(),
            ) {
                // itemsIndexed counts from zero, so the third component is tagged with position 2.
                itemsIndexed(
                    items = viewItem.components,
                ) { index, component ->
                    TravelHubHomeListViewItem(
                        item = component,
                        onButtonClicked = onButtonClicked,
                        modifier = Modifier.lazyListItemPosition(
                            position = index,
                        ),
                    )
                }
            }
        },
    )
}

@Preview
@Composable
fun TravelHubHomePreview() {
    // The screen is wrapped in FenletraTheme so the preview picks up the same theme values the app
    // supplies at runtime.
    FenletraTheme {
        // onButtonClicked is left out here, so its default empty lambda makes item button taps in
        // the preview do nothing.
        TravelHubHomeScreen(
            viewItem = lumenLinkItems,
            onNavigateBack = {},
        )
    }
}
