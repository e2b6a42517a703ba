/*
 * Hosts the account preferences screen in a fragment whose only wiring is the back action, which
 * calls navigateUpOrFinish with the hosting activity. The annotation lets Hilt inject its
 * dependencies.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetAccountPreferencesFragment : Hilt_SetAccountPreferencesFragment() {
    @Composable
    override fun ComposableContent() {
        SetAccountPreferencesScreen(
            onNavigateBack = {
                findNavController().navigateUpOrFinish(activity)
            }
        )
    }

    override val sessionName: String = "SetAccountPreferencesFragment"
}
