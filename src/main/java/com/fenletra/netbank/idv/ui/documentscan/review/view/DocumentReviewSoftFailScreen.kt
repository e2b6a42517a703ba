/*
 * Builds the soft fail result screen inside IdvScaffold, plus a static preview of the same result
 * layout. Each of the screen's two buttons navigates first and then reports a tracking event to
 * DocumentScanSoftFailViewModel. The first button pops the local back stack. The second hands a
 * link destination to the root navigator through rootNavigate, not through navController. The
 * preview uses the same headings, body, padding and button labels, with empty click actions. It
 * has no scaffold, navigation or view model, so it can render on its own.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract
import com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanSoftFailViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.collections.immutable.persistentListOf

// Shows the soft fail result with options to go back and review the details or to open the help link
@Composable
@Suppress("LongMethod")
internal fun DocumentReviewSoftFailScreen(
    navController: NavController,
    viewModel: DocumentScanSoftFailViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // Back navigation is shown with a Close icon, and the modifier the scaffold provides is passed
    // on to the template with extra padding.
    IdvScaffold(
        navController = navController,
        showBackNavigation = true,
        icon = LumenIcon.Close
    ) { modifier ->
        val btnHref = stringResource(R.string.get_help_idv_verify_url)
        // The Critical status with error heading and body marks this as a failure result, not a
        // success.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(R.string.idv_verify_error_heading),
            body = stringResource(R.string.idv_verify_error_title),
            modifier = modifier.padding(LumenTheme.dimensions.spacing2x),
            buttons = persistentListOf(
                ButtonData(stringResource(R.string.idv_verify_error_button_text)) {
                    // The Boolean result of popBackStack is ignored, so the tracking event below
                    // is sent even when there was nothing to pop.
                    navController.popBackStack()
                    viewModel.onUiEvent(DocumentScanSoftFailContract.UiEvent.TrackReviewDetailsClick)
                },
                ButtonData(
                    label = stringResource(R.string.idv_error_link_button_text),
                    type = ButtonData.ButtonType.Tertiary
                ) {
                    // btnHref is resolved during composition, because stringResource can only be
                    // called there. The click lambda then reuses the captured value.
                    rootNavigate(IdvNavigation.NavToLink(btnHref))
                    viewModel.onUiEvent(DocumentScanSoftFailContract.UiEvent.TrackVisitBranchClick)
                }
            )
        )
    }
}

@Previews
@Composable
private fun DocReviewSoftFailPreview() {
    FenletraTheme {
        Surface {
            // The template and buttons are repeated here instead of calling
            // DocumentReviewSoftFailScreen, which needs a NavController and a view model.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = stringResource(R.string.idv_verify_error_heading),
                body = stringResource(R.string.idv_verify_error_title),
                modifier = Modifier.padding(LumenTheme.dimensions.spacing2x),
                buttons = persistentListOf(
                    ButtonData(stringResource(R.string.idv_verify_error_button_text)) {},
                    ButtonData(stringResource(R.string.idv_error_link_button_text), ButtonData.ButtonType.Tertiary) {}
                )
            )
        }
    }
}
