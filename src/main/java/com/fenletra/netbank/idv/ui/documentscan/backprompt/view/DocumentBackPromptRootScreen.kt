/*
 * Shows the prompt to scan the back of an identity document, or a critical error screen when the
 * view model has no page content, and turns the view model's operation state into navigation. The
 * root screen collects the view state and passes one event callback to both the content and the
 * error screen. Taps become events for the view model, which answers by changing the operation
 * state. HandleOperationState watches that state, sends the user to the back-side scan, and then
 * asks the view model to reset to idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonData.ButtonType
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract.DocumentBackPromptUiEvent
import com.fenletra.netbank.idv.ui.documentscan.backprompt.model.DocumentBackPromptContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel.DocumentBackPromptViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless layout: it reads only the given state and reports taps through onUiEvent, which lets
 * both the preview and the root screen drive it.
 */
@Composable
internal fun DocumentBackPromptContent(
    modifier: Modifier,
    state: DocumentBackPromptContract.DocumentBackPromptState,
    onUiEvent: (DocumentBackPromptContract.DocumentBackPromptUiEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Picks the URL from the system theme on each composition, so switching between dark and
        // light mode swaps the illustration.
        val selectedImageUrl = if (isSystemInDarkTheme()) {
            state.pageModel.illustrationImage.darkImageUrl
        } else {
            state.pageModel.illustrationImage.lightImageUrl
        }
        // The minimum height from the dimension resource keeps at least that much space for the
        // image even before it has loaded; crossfade fades the loaded image in.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(selectedImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = state.pageModel.accessibilityTextForImage,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_document_image_height))
                .testTag("documentBackPromptImage")
        )

        // The single button sends NextClick with the CTA's interactionKey. Any navigation that
        // follows comes back through operationState, not from this callback.
        PrimaryHeadingContentTemplate(
            heading = state.pageModel.title,
            body = state.pageModel.subTitle,
            buttons = persistentListOf(
                ButtonData(
                    label = state.pageModel.startCta.text,
                    onClick = {
                        onUiEvent(DocumentBackPromptUiEvent.NextClick(state.pageModel.startCta.interactionKey))
                    },
                ),
            ),
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing150)
        )
    }
}

/**
 * Preview with fixed sample content and a no-op event handler, so no view model is needed.
 */
@Previews
@Composable
fun DocumentBackPromptPreview() {
    FenletraTheme {
        DocumentBackPromptContent(
            modifier = Modifier,
            state = DocumentBackPromptContract.DocumentBackPromptState(
                DocumentScanBackPromptContent(
                    title = "Now scan the back of your driver licence",
                    subTitle = "Turn your licence over and scan the back.",
                    accessibilityTextForImage = "The back of a driver licence",
                    startCta = CtaContent(text = "Scan the back", interactionKey = "scan-back"),
                    illustrationImage = DocumentImage(
                        lightImageUrl = "https://images.example/drivers_licence_back_light.jpg",
                        darkImageUrl = "https://images.example/drivers_licence_back_dark.jpg"
                    )
                )
            )
        ) {}
    }
}

/**
 * Wires the view model to the UI: a null documentScanState selects the error screen, and
 * rootNavigate handles both the help link and the scan navigation.
 */
@Composable
fun DocumentBackPromptRootScreen(
    controller: NavController,
    model: DocumentBackPromptViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // Collection follows the lifecycle, so state updates are only observed while the screen is at
    // least started.
    val viewState = model.viewState.collectAsStateWithLifecycle().value
    // One lambda is shared by the content, the error screen and HandleOperationState, so every
    // event reaches the same view model method.
    val onUiEvent = { event: DocumentBackPromptUiEvent -> model::onUiEvent.invoke(event) }
    // The back arrow appears only with real content; the error screen has none.
    IdvScaffold(
        navController = controller,
        showBackNavigation = viewState.documentScanState != null
    ) { modifier ->
        viewState.documentScanState?.let { state ->
            DocumentBackPromptContent(
                modifier =
                    modifier.padding(
                        start = LumenTheme.dimensions.spacing2x,
                        top = LumenTheme.dimensions.spacingHalf,
                        end = LumenTheme.dimensions.spacing2x
                    ),
                state = state,
                onUiEvent = onUiEvent
            )
        } ?: run {
            // The URL is read here because stringResource is composable and cannot be called
            // inside the onClick lambda below.
            val url = stringResource(id = R.string.get_help_url)
            ErrorScreen(
                modifier =
                    modifier.padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x
                    ),
                onUiEvent = onUiEvent,
                onGetHelpClick = {
                    rootNavigate(IdvNavigation.NavToLink(url))
                }
            )
        }
    }
    // Called outside the scaffold, so navigation is handled whether the content or the error
    // screen is showing.
    HandleOperationState(
        state = viewState.operationState,
        onNavigate = rootNavigate,
        onUiEvent = onUiEvent
    )
}

/**
 * Try again sends TryAgain to the view model. Get help first sends TrackGetHelpClick, then opens
 * the help link through the root navigator.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onUiEvent: (DocumentBackPromptUiEvent) -> Unit,
    onGetHelpClick: () -> Unit
) {
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(id = R.string.idv_error_title),
        body = stringResource(id = R.string.idv_error_message),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(id = R.string.idv_error_primary_button_text),
                onClick = { onUiEvent(DocumentBackPromptUiEvent.TryAgain) }
            ),
            ButtonData(
                label = stringResource(id = R.string.idv_error_link_button_text),
                type = ButtonType.Tertiary,
                onClick = {
                    onUiEvent(DocumentBackPromptUiEvent.TrackGetHelpClick)
                    onGetHelpClick()
                }
            )
        ),
        modifier = modifier
    )
}

@Composable
private fun HandleOperationState(
    state: DocumentBackPromptContract.OperationState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (DocumentBackPromptUiEvent) -> Unit
) {
    // Keyed on the state value, so the block runs again only when operationState changes to a
    // value that is not equal to the previous one.
    LaunchedEffect(state) {
        when (state) {
            is OperationState.Idle -> {}

            is OperationState.NavigateToDocBackPageScan -> {
                // Only the document type comes from the state; isBackSide is always true here,
                // since this screen comes before the back-side scan.
                onNavigate(
                    IdvNavigation.NavToDocScan(
                        documentType = state.documentType,
                        isBackSide = true
                    )
                )
            }
        }
        // Runs after every branch, Idle included. Once the view model applies it, the key returns
        // to Idle, so a later NavigateToDocBackPageScan counts as a change and navigates again.
        onUiEvent(DocumentBackPromptUiEvent.ResetToIdleState)
    }
}
