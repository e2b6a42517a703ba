/*
 * Builds navigation targets from this screen; actionToControlInfo wraps action_to_controlInfo with
 * no arguments, the same action id the fragment's onNext uses.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenletra.savings.smartsavings.ui.R

class SmarterInfoFragmentDirections private constructor() {
    companion object {
        fun actionToControlInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_controlInfo)
    }
}
