/*
 * Builds a Material 3 scaffold whose top bar holds only a close icon and an empty title. The
 * scaffold's inner padding goes to the caller's content so it lays out below the bar. The
 * container colour defaults to the theme's default surface, and the preview renders the scaffold
 * inside the app theme.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.NavIcon

/**
 * The modifier argument goes to the close icon, not to the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClickToPayScaffoldLumen(
    onNavIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = LumenTheme.colors.surfaceDefault,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The icon's modifier chains a focus requester with focusable so the icon can take focus. The
    // requester is wrapped in remember so each recomposition keeps the same instance.
    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = {
                    val painter = painterResource(LumenIcon.Close.size24)
                    val requester = remember { FocusRequester() }
                    NavIcon(
                        modifier = modifier
                            .focusRequester(requester)
                            .focusable(),
                        navIconImage = painter,
                        onClickAction = onNavIconClicked,
                        highlighted = false,
                        contentDescription = "close",
                    )
                },
                title = { },
            )
        },
        containerColor = containerColor,
    ) { paddingValues ->
        content(paddingValues)
    }
}

@Preview
@Composable
fun ClickToPayScaffoldLumenPreview() {
    FenletraTheme() {
        // The empty content lambda leaves the body blank, so the preview shows only the bar over
        // the container colour.
        ClickToPayScaffoldLumen(onNavIconClicked = {}) { paddingValues ->

        }
    }
}
