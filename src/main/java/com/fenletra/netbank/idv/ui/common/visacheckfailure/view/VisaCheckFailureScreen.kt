/*
 * Renders the visa check failure page: while the view model's state reports loading it shows a
 * full-screen spinner, and otherwise it hands the loaded error content to an error template.
 * Button clicks become UI events for the view model, and link destinations are passed up through
 * rootNavigate rather than handled here.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.visacheckfailure.model.VisaCheckFailureContract.VisaCheckFailureUiEvent
import com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel.VisaCheckFailureViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

@Composable
fun VisaCheckFailureScreen(
    navController: NavController,
    viewModel: VisaCheckFailureViewModel,
    rootNavigate: (IdvNavigation) -> Unit,
) {
    IdvScaffold(navController, false) { modifier ->
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // Every click path goes through this wrapper, so the view model receives each button press
        // before any navigation is requested.
        val onEvent: (VisaCheckFailureUiEvent) -> Unit = {
            viewModel.onUiEvent(it)
        }

        // The view model starts with isLoading true and sets it back to false after both a
        // successful and a failed load, so the spinner shows during the first load and during each
        // retry.
        if (viewState.isLoading) {
            SpinnerFullScreenModal(true, null)
        } else {
            ErrorTemplate(
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing200
                ),
                content = viewState.errorContent,
                primaryButtonClick = { pageName: String, ctaContent: CtaContent ->
                    val url = ctaContent.url
                    if (url != null) {
                        // A primary button that carries a URL is the visa immigration action, so
                        // the click is tracked and the URL is then opened as a link.
                        onEvent(
                            VisaCheckFailureUiEvent.TrackVisaImmigrationButtonClick(
                                pageName,
                                ctaContent.interactionKey,
                            ),
                        )
                        rootNavigate(IdvNavigation.NavToLink(url))
                    } else {
                        // Without a URL the primary button means try again, and the view model
                        // answers this event by showing the spinner and reloading the content.
                        onEvent(
                            VisaCheckFailureUiEvent.TrackTryAgainClick(
                                pageName,
                                ctaContent.interactionKey,
                            ),
                        )
                    }
                },
                linkButtonClick = { pageName: String, ctaContent: CtaLinkContent ->
                    onEvent(
                        VisaCheckFailureUiEvent.TrackGetHelpClick(
                            pageName,
                            ctaContent.interactionKey,
                        ),
                    )
                    rootNavigate(IdvNavigation.NavToLink(ctaContent.url))
                },
            )
        }
    }
}
