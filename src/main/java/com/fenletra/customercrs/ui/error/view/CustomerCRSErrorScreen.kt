/*
 * Renders the CRS error page from the view model's state: a full-screen spinner while loading,
 * otherwise a critical result with a primary and a tertiary button. Each text and the help link
 * come from state.pageContent when set, falling back to string resources. Each button runs its
 * navigation callback first, then sends a tracking event to the view model. Back presses are
 * swallowed.
 */
package com.fenletra.customercrs.ui.error.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.customercrs.ui.R
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract
import com.fenletra.customercrs.ui.error.viewmodel.CustomerCRSErrorViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * The only call made to onPrimaryActionClick here passes true.
 */
@Composable
internal fun CustomerCRSErrorScreen(
    viewModel: CustomerCRSErrorViewModel,
    navigateBackToAddCountryScreen: () -> Unit,
    onPrimaryActionClick: (isForOkGotItButton: Boolean) -> Unit,
    openLink: (String) -> Unit,
    exitNavigation: () -> Unit
) {
    // Collecting with the lifecycle stops updates while the screen is below STARTED, and each new
    // state recomposes the page.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the onClick lambda that uses the URL.
    val branchHelpUrl = stringResource(R.string.branch_link_url)

    // While loading, only the spinner is shown and neither button exists.
    if (state.isLoading) {
        SpinnerFullScreenModal(true, null)
    } else {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Scrolling keeps both buttons reachable when long text overflows small screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each field falls back on its own, so pageContent with a null title still
                // supplies its other non-null values.
                ResultTemplate(
                    status = ResultStatus.Critical,
                    heading = state.pageContent?.title ?: stringResource(R.string.crs_error_page_title),
                    body = state.pageContent?.subtitleForOkGotIt ?: stringResource(R.string.crs_error_page_sub_title),
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing600
                    ),
                    buttons = persistentListOf(
                        ButtonData(
                            state.pageContent?.okButtonTitle ?: stringResource(R.string.ok_button),
                            onClick = {
                                if (state.isAemError) {
                                    // The cache-clear event is sent before exitNavigation leaves
                                    // the flow. isAemError is checked first, so it wins when both
                                    // flags are true.
                                    viewModel.onUiEvent(CustomerCRSErrorContract.CustomerCRSErrorUiEvent.ClearCrsCache)
                                    exitNavigation()
                                } else if (state.isCountryListError) {
                                    navigateBackToAddCountryScreen()
                                } else {
                                    // Reached only when neither error flag is set.
                                    onPrimaryActionClick(true)
                                }
                                viewModel.onUiEvent(CustomerCRSErrorContract.CustomerCRSErrorUiEvent.TrackOkButtonClick)
                            }
                        ),
                        ButtonData(
                            state.pageContent?.secondaryActionTitle ?: stringResource(R.string.branch_help_link),
                            type = ButtonData.ButtonType.Tertiary,
                            onClick = {
                                openLink(state.pageContent?.branchLink ?: branchHelpUrl)
                                viewModel.onUiEvent(CustomerCRSErrorContract.CustomerCRSErrorUiEvent.TrackGetHelpClick)
                            }
                        )
                    )
                )
            }
        }
    }

    // Back presses are consumed and ignored on this screen
    BackHandler {
    }
}
