/*
 * Renders a scrollable disclaimer page with a heading and body inside a themed scaffold whose back
 * action calls the caller's handler. The page name is reported once through the analytics callback
 * when the screen first enters composition. The preview supplies fixed text and no-op callbacks.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
internal fun DisclaimerScreen(
    title: String,
    body: String,
    page: String,
    onBackClicked: () -> Unit,
    onPageLoadAnalytics: (pageName: String) -> Unit
) {
    FenletraTheme {
        // The bar title is left blank, and the title text appears as the heading in the scrolling
        // content instead.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackClicked
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddings)
                    .padding(LumenTheme.dimensions.spacing200)
                    .verticalScroll(rememberScrollState())
            ) {
                TextHeadingSecondary(title)
                TextBody(
                    text = body,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                )
            }
        }
    }

    // Keyed on Unit, so analytics fires once per entry into composition rather than on every
    // recomposition; a page value that changes while the screen is shown is not reported again.
    LaunchedEffect(key1 = Unit) {
        onPageLoadAnalytics(page)
    }
}

@Composable
internal fun DisclaimerScreenPreview() {
    DisclaimerScreen(
        title = "Disclaimer",
        body = "This is a disclaimer",
        page = "Disclaimer",
        onBackClicked = {},
        onPageLoadAnalytics = {}
    )
}
