/*
 * Renders the document-scan edit screen from the view model's state. It shows an error result when
 * either the document model or the page content is missing, and otherwise shows an edit form
 * chosen by document type. Every user action goes back to the view model as a UiEvent through
 * viewModel.onUiEvent. A NavigateBack operation state pops the back stack once and is then reset
 * to Idle through the view model.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.UiEvent
import com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel.DocScanEditViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out one document form in a column with horizontal page padding and fixed vertical spacing.
 * The content, the date-field flag and the event callback are passed unchanged to whichever form
 * the document type selects.
 */
@Composable
internal fun DocScanEditContent(
    model: DocumentModel,
    content: EditDetailsContent,
    modifier: Modifier,
    idvDateFieldUpliftEnabled: Boolean,
    onUiEvent: (UiEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
            ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        when (model) {
            is DocumentModel.DriversLicenceModel -> {
                DriversLicenceContent(model, content, idvDateFieldUpliftEnabled, onUiEvent)
            }
            is DocumentModel.MedicareModel -> {
                MedicareContent(model, content, idvDateFieldUpliftEnabled, onUiEvent)
            }
            is DocumentModel.PassportModel -> {
                PassportContent(model, content, idvDateFieldUpliftEnabled, onUiEvent)
            }
            is DocumentModel.BirthCertificateModel -> {
                TODO()
            }
        }
    }
}

@Composable
internal fun DocumentScanEditScreen(
    navController: NavController,
    viewModel: DocScanEditViewModel,
    rootNavigate: (IdvNavigation) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading .value here recomposes the screen on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    IdvScaffold(
        navController,
        true,
        icon = LumenIcon.Close,
    ) { contentModifier ->
        if (
            viewState.documentModel == null ||
            viewState.pageContent == null
        ) {
            // The URL is resolved during composition because stringResource is a composable call
            // and cannot run inside the onHelpClick lambda.
            val helpUrl = stringResource(R.string.get_help_url)
            ErrorScreen(
                modifier = Modifier,
                onUiEvent = viewModel::onUiEvent,
                onHelpClick = { rootNavigate(IdvNavigation.NavToLink(helpUrl)) },
            )
        } else {
            // The non-null assertions hold because this branch runs only after both fields were
            // checked against null on the same viewState.
            DocScanEditContent(
                model = viewState.documentModel!!,
                content = viewState.pageContent!!,
                modifier = contentModifier,
                idvDateFieldUpliftEnabled = viewState.idvDateFieldUpliftEnabled,
                onUiEvent = viewModel::onUiEvent,
            )
        }
    }

    // The effect restarts only when operationState changes. Resetting to Idle after the pop lets a
    // later NavigateBack count as a new key and run again.
    LaunchedEffect(key1 = viewState.operationState) {
        when (viewState.operationState) {
            is OperationState.Idle -> { /* no-op */ }
            is OperationState.NavigateBack -> {
                navController.popBackStack()
                viewModel.onUiEvent(UiEvent.ResetToIdleState)
            }
        }
    }
}

/**
 * Shows a critical result with two buttons. The primary button sends TryAgain. The tertiary button
 * sends TrackGetHelpClick before calling onHelpClick, so the tracking event is sent before the
 * help link opens.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onUiEvent: (UiEvent) -> Unit,
    onHelpClick: () -> Unit,
) {
    // Top and horizontal padding are added to the modifier the caller passes in, so caller
    // modifiers are applied first.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.idv_error_title),
        body = stringResource(R.string.idv_error_message),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.idv_error_primary_button_text),
                onClick = { onUiEvent(UiEvent.TryAgain) },
            ),
            ButtonData(
                label = stringResource(R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    onUiEvent(UiEvent.TrackGetHelpClick)
                    onHelpClick()
                },
            ),
        ),
        modifier = modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.paddingPageHorizontal,
        ),
    )
}

/**
 * Wraps the preview body in the app theme so theme values resolve in the preview.
 */
@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // The preview surface fills all available space.
    Surface(modifier = Modifier.fillMaxSize()) {
    }
}
