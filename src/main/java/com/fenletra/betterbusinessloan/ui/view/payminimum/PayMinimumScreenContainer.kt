package com.fenletra.betterbusinessloan.ui.view.payminimum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.betterbusinessloan.ui.contract.PayMinimumContract
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
internal fun PayMinimumScreenContainer(
    viewModel: PayMinimumScreenViewModel,
    onBackNavigation: () -> Unit,
    navigateToMinimumRepaymentScreen: () -> Unit,
    onCloseNavigation: () -> Unit,
    navigateToResultScreen: (ResultScreen) -> Unit
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // The remembered lambdas keep the same instance across recompositions, so PayMinimumScreen is
    // not recomposed just because of a new callback.
    val onClickNext: () -> Unit = remember {
        {
            viewModel.onUiEvent(PayMinimumContract.PayMinimumUiEvent.OnClickNext)
        }
    }
    val onClickWhatMinimumRepaymentInfoTile: () -> Unit = remember {
        {
            viewModel.onUiEvent(PayMinimumContract.PayMinimumUiEvent.OnClickWhatMinimumRepaymentInfoTile)
            navigateToMinimumRepaymentScreen()
        }
    }

    when {
        // The loader takes priority, so a pending result is acted on only after loading ends.
        viewState.showLoader -> {
            SpinnerFullScreenModal(
                true,
                remember { {} },
                viewState.payMinimumContent.loadingScreen.labelText
            )
        }

        viewState.navigateToResult != null -> {
            val resultScreen = viewState.navigateToResult!!
            // Navigation runs as an effect once the composition commits, once per result value.
            LaunchedEffect(resultScreen) {
                navigateToResultScreen(resultScreen)
                // Clearing the field only after navigating stops this branch from firing again
                // when the screen is composed later. It writes straight to the state object, so
                // nothing is emitted and no recomposition is triggered by the clear.
                viewState.navigateToResult = null
            }
        }

        else -> {
            PayMinimumScreen(
                viewState = viewState,
                onBackNavigation = onBackNavigation,
                onNext = onClickNext,
                navigateToMinimumRepaymentScreen = onClickWhatMinimumRepaymentInfoTile,
                onCloseNavigation = onCloseNavigation,
                onUiEvent = viewModel::onUiEvent
            )
        }
    }
}
