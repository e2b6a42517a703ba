/*
 * Renders the summary screen from the view model's state and turns its submit outcome into one
 * navigation callback. Prefilled and Loading both show TravelDetailsView with the state's travel
 * summary; the submit action raises a local flag before sending SubmitClicked, and edit sends
 * EditClicked before calling onEditClicked. Error and Done show nothing and report the result only
 * while that flag is set.
 */
package com.fenletra.registertrip.ui.screens.summary.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.registertrip.ui.screens.summary.SummaryViewModel
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Done
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Empty
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Error
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryScreenState.Prefilled
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryUiEvent.EditClicked
import com.fenletra.registertrip.ui.screens.summary.contract.SummaryContract.SummaryUiEvent.SubmitClicked
import com.fenletra.registertrip.ui.utils.empty

/**
 * Container for summary screen.
 */
@Composable
fun SummaryContainer(
    viewModel: SummaryViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Set when the user submits, so the result state is only reported once per submission.
    var isSubmitted by remember { mutableStateOf(false) }
    // Collection stops while the lifecycle is below STARTED, so state changes in the background
    // are seen on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (viewState) {
        Empty -> {
            empty
        }

        is Prefilled -> {
            // The explicit cast is needed because a delegated local property cannot be smart cast
            // after the is check.
            val travelSummary = (viewState as Prefilled).travelSummary
            // Same callbacks as the Loading branch, differing only in passing false rather than
            // true as the second argument.
            TravelDetailsView(
                travelSummary,
                false,
                onBackClicked = onBackClicked,
                onNextClicked = {
                    isSubmitted = true
                    viewModel.onUiEvent(SubmitClicked)
                },
                onEditClicked = {
                    viewModel.onUiEvent(EditClicked)
                    onEditClicked()
                },
                modifier = modifier
            )
        }

        is SummaryScreenState.Loading -> {
            val travelSummary = (viewState as SummaryScreenState.Loading).travelSummary
            TravelDetailsView(
                travelSummary,
                true,
                onBackClicked = onBackClicked,
                onNextClicked = {
                    isSubmitted = true
                    viewModel.onUiEvent(SubmitClicked)
                },
                onEditClicked = {
                    viewModel.onUiEvent(EditClicked)
                    onEditClicked()
                },
                modifier = modifier
            )
        }

        // A failed submission calls onNextClicked(false); clearing the flag stops a later
        // recomposition in this state from calling it again.
        Error -> {
            if (isSubmitted) {
                onNextClicked(false)
                isSubmitted = false
            }
        }

        // Done reports true once per submit; reaching Done without a submit from this screen
        // triggers nothing.
        Done -> {
            if (isSubmitted) {
                onNextClicked(true)
                isSubmitted = false
            }
        }
    }
}
