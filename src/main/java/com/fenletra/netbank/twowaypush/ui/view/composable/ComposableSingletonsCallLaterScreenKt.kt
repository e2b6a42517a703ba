package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.twowaypush.ui.viewmodel.CallLaterViewModel

/**
 * Static composable lambdas used by CallLaterScreen.
 *
 * lambda_3 renders CallLaterScreen wired to CallLaterViewModel with a no-op callback.
 */
object ComposableSingletonsCallLaterScreenKt {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * viewModel() is scoped to the nearest ViewModelStoreOwner, so repeated calls within one owner
     * return the same CallLaterViewModel.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val homeStateViewModel = viewModel<CallLaterViewModel>()
        val onCallUs: () -> Unit = remember { {} }
        CallLaterScreen(homeStateViewModel, onCallUs)
    }
}
