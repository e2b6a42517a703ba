/*
 * Renders the opt-out confirmation UI with Compose. The view-model entry point collects the view
 * model's state and passes it, along with the view model's event handler, to a stateless renderer.
 * The renderer draws nothing while loading and shows the result screen once success content
 * arrives. The result screen sends a GoBack event from the close icon and an OkClicked event from
 * its single button, leaving all navigation to whoever handles those events. The preview entry
 * point feeds sample states through the same stateless renderer.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract
import com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.ShoppingHubOptOutSuccessViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * Receives each state supplied by UiStateParams and wraps the stateless renderer in the app theme
 * and a full-size surface; events are discarded, so the preview has no behavior.
 */
@Composable
fun Previews(
    @PreviewParameter(UiStateParams::class) state: ShoppingHubOptOutSuccessContract.UiState,
) {
    FenletraTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            ShoppingHubOptOutSuccess(
                state = state,
                onUiEvent = {},
            )
        }
    }
}

@Composable
fun ShoppingHubOptOut(viewModel: ShoppingHubOptOutSuccessViewModel) {
    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Delegating with `by` unwraps the collected State, so the renderer gets a plain UiState
        // and recomposes each time the view model emits a new one.
        val state by viewModel.viewState.collectAsState()
        ShoppingHubOptOutSuccess(
            state = state,
            onUiEvent = viewModel::onUiEvent,
        )
    }
}

@Composable
internal fun ShoppingHubOptOutSuccess(
    state: ShoppingHubOptOutSuccessContract.UiState,
    onUiEvent: (ShoppingHubOptOutSuccessContract.UiEvent) -> Unit,
) {

    // Binding the subject to a local gives a smart cast in each branch, so the success branch can
    // read content directly without a cast.
    when (val optOutState = state.optOutState) {
        is ShoppingHubOptOutSuccessContract.OptOutState.Loading -> {
            // Nothing is shown while loading.
        }

        is ShoppingHubOptOutSuccessContract.OptOutState.OptOutSuccess -> {
            /**
             * Display the success screen.
             */
            ShoppingHubOptOutSuccessScreen(
                content = optOutState.content,
                onUiEvent = onUiEvent,
            )
        }
    }
}

/**
 * The opt-out confirmation screen.
 *
 * @param content The title, description and primary action label to display.
 * @param onUiEvent The function to handle UI events.
 */
@Composable
fun ShoppingHubOptOutSuccessScreen(
    content: OffersOptOutContent,
    onUiEvent: (ShoppingHubOptOutSuccessContract.UiEvent) -> Unit,
) {
    // Safe-drawing insets keep the close icon and result clear of the status bar, display cutouts
    // and navigation bar.
    Column(
        modifier = Modifier
            .testTag("ShoppingHubOptOutSuccessScreen")
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty title leaves only the close icon in the bar, and its back callback sends
        // GoBack; the scaffold's innerPadding is applied to the Box below so the result is not
        // drawn underneath the bar.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = { onUiEvent(ShoppingHubOptOutSuccessContract.UiEvent.GoBack) },
            modifier = Modifier.testTag(ShoppingHubOptOutTag.TOP_APP_BAR),
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = "Close",
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .testTag(ShoppingHubOptOutTag.RESULT_TEMPLATE),
                contentAlignment = Alignment.Center,
            ) {
                // Shows the success status with heading and body taken from content, plus exactly
                // one button labelled from content that sends OkClicked.
                ResultTemplate(
                    status = ResultStatus.Success,
                    heading = content.title,
                    body = content.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                            vertical = LumenTheme.dimensions.spacing200,
                        ),
                    buttons = persistentListOf(
                        ButtonData(
                            label = content.primaryActionLabel,
                            onClick = { onUiEvent(ShoppingHubOptOutSuccessContract.UiEvent.OkClicked) },
                        ),
                    ),
                )
            }
        }
    }
}
