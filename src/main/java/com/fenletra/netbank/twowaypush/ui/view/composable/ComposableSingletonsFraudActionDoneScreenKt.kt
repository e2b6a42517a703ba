package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.twowaypush.ui.viewmodel.FraudActionDoneViewModel

/**
 * Static composable lambdas used by FraudActionDoneScreen.
 *
 * lambda_3 renders FraudActionDoneScreen wired to FraudActionDoneViewModel with a no-op callback.
 */
object ComposableSingletonsFraudActionDoneScreenKt {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * viewModel() returns the FraudActionDoneViewModel held by the current ViewModelStoreOwner,
     * creating it on first use.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val homeStateViewModel = viewModel<FraudActionDoneViewModel>()
        val onDone: () -> Unit = remember { {} }
        FraudActionDoneScreen(homeStateViewModel, onDone)
    }
}
