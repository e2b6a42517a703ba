/*
 * Hosts the cycle settings Compose screen inside a fragment and wires its callbacks to navigation
 * and to the shared progress and error dialogs from CommonDialogs. A tapped setting goes through
 * getNavigationAction to pick a navigation destination. Back uses navigateUpOrFinish with the
 * hosting activity.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.categorybudget.ui.extensions.mapToFrequencyDto
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsItem
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs

class CycleSettingsFragment : BaseComposeFragment(), CommonDialogs {

    /**
     * Navigation arguments for this fragment, read lazily through isSingleAccountView.
     */
    private val args: CycleSettingsFragmentArgs by navArgs()

    @Composable
    override fun ComposableContent() {
        // The tracked accounts setting is hidden whenever the fragment was opened as a
        // single-account view.
        CycleSettingsScreen(
            hideTrackedAccounts = isSingleAccountView,
            onSettingsItemClick = { selectedItem -> findNavController().navigate(getNavigationAction(selectedItem)) },
            onNavigateBack = { findNavController().navigateUpOrFinish(activity) },
            hideProgressDialog = { hideProgressDialog(this) },
            forceShowProgressDialog = { forceShowProgressDialog(this) },
            showGenericError = { showGenericErrorAlertDialog(this) },
        )
    }

    private fun getNavigationAction(selectedItem: CycleSettingsItem): NavDirections {
        // This when is an expression with no else branch, so any new CycleSettingsItem subtype
        // fails to compile until it gets a destination here.
        val navDirections = when (selectedItem) {
            CycleSettingsItem.Frequency -> {
                CycleSettingsFragmentDirections.actionCycleSettingsToSelectCycleFrequency()
            }
            is CycleSettingsItem.ResetDate -> {
                // ResetDate carries the current settings, and its frequency is converted to the
                // DTO form before it is passed with the reset date as navigation arguments.
                val cycleSettings = selectedItem.cycleSettings
                CycleSettingsFragmentDirections.actionCylesSttingsToSetLimitStartDate(
                    cycleSettings.frequency.mapToFrequencyDto(),
                    cycleSettings.resetDate,
                )
            }
            CycleSettingsItem.TrackedAccounts -> {
                CycleSettingsFragmentDirections.actionCycleSettingsToAccountPreferences()
            }
        }
        return navDirections
    }

    /**
     * Fixed session name identifying this screen.
     */
    override val sessionName: String
        get() = "CycleSettingsFragment"

    private val isSingleAccountView: Boolean
        get() = args.isSingleAccountView
}
