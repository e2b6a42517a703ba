/*
 * Hosts the competition confirmation screen in a fragment. ComposableContent gets a
 * CompetitionConfirmationViewModel from viewModel() and passes it to CompetitionConfirmationRoot.
 * That root centres CompetitionConfirmationScreen in a Box and gives it a back callback that
 * finishes the host activity.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view.screen.CompetitionConfirmationScreen
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel.CompetitionConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CompetitionConfirmationFragment : Hilt_CompetitionConfirmationFragment(), Deeplinking {

    override val sessionName: String = "CompetitionConfirmation"

    /**
     * Back closes the whole host activity instead of popping a back stack. If the activity is not
     * a NavigationHostActivity, the safe cast yields null and nothing happens.
     */
    private fun navigateBack() {
        (activity as? NavigationHostActivity)?.finish()
    }

    @Composable
    fun CompetitionConfirmationRoot(
        modifier: Modifier = Modifier,
        viewModel: CompetitionConfirmationViewModel
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CompetitionConfirmationScreen(viewModel) { navigateBack() }
        }
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() scopes the model to the nearest ViewModelStoreOwner, so each recomposition
        // reuses the same instance rather than creating a new one.
        val model: CompetitionConfirmationViewModel = viewModel()
        CompetitionConfirmationRoot(viewModel = model)
    }
}
