/*
 * Shows a full-page error state inside a top-app-bar scaffold whose close icon calls onClose.
 * Below the bar sit a heading, an image, a description and one primary button that calls
 * onPrimaryButtonClicked. onPageLaunched runs once when the screen enters composition, not on
 * every recomposition. The preview renders the screen with empty callbacks.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun FullPageErrorScreen(
    onClose: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onPageLaunched: () -> Unit,
) {
    // The Unit key never changes, so the callback runs once per entry into composition. It runs
    // again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        onPageLaunched()
    }

    // The empty title leaves the bar blank, so the close icon is the only control in it. UI tests
    // find the screen by this tag.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onClose,
        modifier = Modifier.testTag("clickToPayHubScreenView"),
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(com.fenletra.lumen.R.string.close_button_accessibility)
    ) {
        // Safe-drawing insets keep the content clear of the system bars and cutouts. The theme's
        // top spacing is applied after them, so it adds to the inset rather than replacing it.
        Column(
            modifier = Modifier
                .windowInsetsPadding(
                    insets = WindowInsets.safeDrawing
                )
                .padding(top = LumenTheme.dimensions.spacing700),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyStateMessage(
                heading = stringResource(
                    R.string.error_somethings_gone_wrong
                ),
                image = EmptyStateImage.Drawable(
                    R.drawable.click_to_pay_error
                ),
                description = stringResource(
                    R.string.error_try_again_a_little_later
                ),
                button = ButtonData(
                    label = stringResource(
                        R.string.error_ok
                    ),
                    type = ButtonData.ButtonType.Primary,
                    onClick = onPrimaryButtonClicked
                )
            )

        }
    }
}

@LightDarkPreview
@Composable
fun ExploreErrorScreenPreview() {
    // The preview wraps the screen in FenletraTheme because the LumenTheme dimensions it reads
    // come from the theme.
    FenletraTheme {
        // The empty lambdas mean the launch callback and the button do nothing in the preview.
        FullPageErrorScreen(
            onClose = { },
            onPrimaryButtonClicked = {},
            onPageLaunched = {}
        )
    }
}
