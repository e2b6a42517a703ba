/*
 * Shows the outcome screen of a transaction approval: a scaffold with a close toolbar whose body
 * switches on the view model's current state. Approved state renders its template through
 * ShowTemplate, loading draws a full-surface spinner, and failure only logs. Deeplink events
 * coming back from the template are filtered here before reaching the caller's navigation
 * callback.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionApprovedContract.TransactionApprovedViewState
import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.Toolbar
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.ShowTemplate
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionApprovedViewModel
import com.fenletra.lumen.R
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import timber.log.Timber

/**
 * Paints the whole surface in the theme's default colour behind a centred spinner, so nothing else
 * shows while loading.
 */
@Composable
private fun LoadingScreen() =
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault),
    ) { Spinner(modifier = Modifier.align(Alignment.Center)) }

/**
 * Both listeners default to no-ops, so callers may pass only the one they need.
 */
@Composable
internal fun ShowTransactionApprovedScreen(
    template: Template,
    onClickListener: (ChildItem, Int) -> Unit = { _, _ -> },
    onClickDeeplinkListener: (String, shouldFinishActivity: Boolean, Int) -> Unit = { _, _, _ -> },
) {
    // The deeplink listener is handed to ShowTemplate as onEvent, with its event code as the last
    // argument.
    ShowTemplate(
        template = template,
        openTemplateClickListener = onClickListener,
        onEvent = onClickDeeplinkListener,
    )
}

@Composable
fun TransactionApprovedScreen(
    viewModel: TransactionApprovedViewModel,
    navigateUp: () -> Unit,
    navigateToDestination: (deeplink: String, shouldFinishActivity: Boolean) -> Unit,
) {
    // The scaffold's padding is applied to the surface so the content sits below the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                navigateUp = navigateUp,
                icon = LumenIcon.Close,
                contentDescription = stringResource(R.string.close_button_accessibility),
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            // Collection pauses while the lifecycle is below started, and reading value recomposes
            // this block on each new state.
            val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
            when (viewState) {
                is TransactionApprovedViewState.TransactionApprovedScreenState -> {
                    val template = viewState.template

                    // onClickListener is left at its default, so template item clicks do nothing
                    // on this screen.
                    ShowTransactionApprovedScreen(
                        template = template,
                        onClickDeeplinkListener = { deeplink, shouldFinishActivity, eventCode ->
                            // Only event code 1 navigates to the deeplink destination
                            when (eventCode) {
                                // The event code is consumed here and not passed on, while
                                // shouldFinishActivity goes through unchanged.
                                1 ->
                                    navigateToDestination(deeplink, shouldFinishActivity)
                            }
                        },
                    )
                }

                is TransactionApprovedViewState.Loading -> LoadingScreen()

                is TransactionApprovedViewState.AEMFailureState -> {
                    // No UI is drawn for this state, leaving a blank surface with only the
                    // toolbar's close action.
                    Timber.e("TransactionApprovedScreen::AEMFailureState")
                }
            }
        }
    }
}
