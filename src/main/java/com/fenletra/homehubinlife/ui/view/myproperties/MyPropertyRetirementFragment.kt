/*
 * Shows the Compose retirement screen inside a Hilt-injected fragment, with the view model
 * obtained through Hilt, and sends back and dismiss taps to navigation, where dismiss first
 * reports an event to the view model.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.homehubinlife.ui.view.compose.MyPropertyRetirementScreen
import com.fenletra.homehubinlife.ui.view.contract.MyPropertyRetirementView
import com.fenletra.homehubinlife.ui.viewmodel.MyPropertyRetirementViewModel
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPropertyRetirementFragment : Hilt_MyPropertyRetirementFragment(), Deeplinking {

    override val sessionName: String = "MyPropertyRetirement"

    /**
     * Pops the navigation back stack; when popBackStack returns false because nothing was popped,
     * it finishes the hosting activity, if one is attached.
     */
    private fun onBackButtonClicked() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    @Composable
    override fun ComposableContent() {
        val viewModel: MyPropertyRetirementViewModel = hiltViewModel()
        MyPropertyRetirementScreen(
            onBackClicked = { onBackButtonClicked() },
            onDismissClicked = {
                viewModel.onUiEvent(MyPropertyRetirementView.UiEvent.OnDismissClicked)
                onBackButtonClicked()
            }
        )
    }
}
