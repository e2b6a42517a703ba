/*
 * Hosts the cancel-order screen as Compose content inside a Hilt-injected fragment. It hands the
 * screen a view model and a dismiss callback that pops the navigation back stack.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.commsec.view.fragment.cancel.CancelOrderScreen
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecCancelOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommSecCancelOrderFragment : Hilt_CommSecCancelOrderFragment(), CommonDialogs {

    override val sessionName: String = "CommSecCancelOrder"

    @Composable
    override fun ComposableContent() {
        // The view model comes from Hilt, so its dependencies are injected and the same instance
        // is returned across recompositions.
        val viewModel: CommSecCancelOrderViewModel = hiltViewModel()
        CancelOrderScreen(
            viewModel = viewModel,
            dismissScreen = { findNavController().popBackStack() }
        )
    }

}
