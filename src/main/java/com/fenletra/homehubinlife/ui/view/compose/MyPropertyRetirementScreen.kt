/*
 * Shows a full-page notice inside a top-app-bar scaffold: an image, a heading, a body text and two
 * buttons, stacked in one LazyColumn item. The public composable only forwards its two callbacks
 * to the private content composable, which owns the layout. The back arrow and the primary button
 * both call onBackClicked, so they leave the screen the same way, and only the tertiary button
 * calls onDismissClicked. Test tags on the title, description and both buttons give UI tests
 * stable handles.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Holds no state and passes both callbacks through unchanged, so navigation and any handling of a
 * dismissal stay with the caller.
 */
@Composable
public fun MyPropertyRetirementScreen(
    onBackClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    RetirementScreenContent(
        onBackClicked = onBackClicked,
        onDismissClicked = onDismissClicked
    )
}

@Preview
@Composable
public fun MyPropertyRetirementScreenPreview(viewState: LoanOnboardingView.UiState.Loaded) {
    // Renders the screen in the app theme with no-op callbacks, so the preview shows the layout
    // without any navigation.
    FenletraTheme {
        MyPropertyRetirementScreen(
            onBackClicked = {},
            onDismissClicked = {}
        )
    }
}

@Composable
private fun RetirementScreenContent(
    onBackClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // Scrolling is left to the LazyColumn (the scaffold does not scroll); a lazy list inside
    // another vertical scroll container gets unbounded height, which Compose rejects at runtime.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentPadding = paddingValues
        ) {
            // A single item holds every element, so they are composed and scrolled as one block
            // rather than lazily one by one.
            item {
                // A null contentDescription keeps the image out of accessibility focus, so screen
                // readers start at the heading.
                Image(
                    painter = painterResource(id = UiResources.drawable.ic_my_property_retirement_message),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit,
                )
                // Heading semantics let screen readers jump straight to the title, and the top
                // spacing separates it from the image.
                TextHeadingPrimary(
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(top = LumenTheme.dimensions.spacing300)
                        .testTag("MyPropertyRetirementScreenTitle"),
                    text = stringResource(UiResources.string.my_property_retirement_title)
                )
                TextBody(
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                        .testTag("MyPropertyRetirementScreenDescription"),
                    text = stringResource(UiResources.string.my_property_retirement_description)
                )
                // Reuses onBackClicked, so "remind me later" behaves exactly like the back arrow
                // and never triggers onDismissClicked.
                ButtonPrimary(
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .testTag("MyPropertyRetirementScreenRemindMeLaterButton"),
                    text = stringResource(UiResources.string.remind_me_later),
                    onClick = onBackClicked
                )
                // Vertical padding, rather than top-only, also leaves space under this last
                // element before the end of the list.
                ButtonTertiary(
                    modifier = Modifier
                        .padding(vertical = LumenTheme.dimensions.spacing200)
                        .testTag("MyPropertyRetirementScreenDismissButton"),
                    text = stringResource(UiResources.string.dismiss),
                    onClick = onDismissClicked
                )
            }
        }
    }
}
